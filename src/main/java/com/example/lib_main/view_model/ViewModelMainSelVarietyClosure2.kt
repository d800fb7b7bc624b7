/*
 * Suspend request step that fetches instrument data through the API's getInstrument with no
 * request body and returns its BaseResponse.
 */
package com.example.lib_main.view_model

import com.example.lib_framework.model.BaseBean
import com.example.lib_framework.model.BaseResponse
import com.example.lib_net.manager.ApiManager

internal class ViewModelMainSelVarietyClosure2 : suspend () -> BaseResponse<BaseBean> {

    /**
     * 获取品种信息
     */
    override suspend fun invoke(): BaseResponse<BaseBean> =
        ApiManager.getApi().getInstrument()
}
