/*
 * Suspend closure that sends the JSON request given at construction to the API's selEarnest and
 * returns its response unchanged.
 */
package com.example.lib_main.view_model

import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.BaseBean
import com.example.lib_framework.model.BaseResponse
import com.example.lib_net.manager.ApiManager

internal class ViewModelContractSelEarnestClosure2(private val jsonObject: JSONObject) : suspend () -> BaseResponse<BaseBean> {
    override suspend fun invoke(): BaseResponse<BaseBean> {
        // The object is held by reference, so changes made before invoke are sent.
        val response = ApiManager.getApi().selEarnest(jsonObject)
        return response
    }

}
