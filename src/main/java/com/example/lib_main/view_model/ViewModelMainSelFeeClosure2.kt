/*
 * Suspend request step that calls the API's selFee with an empty JSON object and returns its
 * BaseResponse.
 */
package com.example.lib_main.view_model

import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.BaseBean
import com.example.lib_framework.model.BaseResponse
import com.example.lib_net.manager.ApiManager

internal class ViewModelMainSelFeeClosure2 : suspend () -> BaseResponse<BaseBean> {

    override suspend fun invoke(): BaseResponse<BaseBean> =
        ApiManager.getApi().selFee(JSONObject())
}
