/*
 * Suspend closure that, when invoked, calls the API's getTradePosition with an empty JSON request
 * and returns its response unchanged.
 */
package com.example.lib_main.view_model

import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.BaseBean
import com.example.lib_framework.model.BaseResponse
import com.example.lib_net.manager.ApiManager

// 查询持仓
internal class ViewModelContractGetTradPositionDataClosure2() : suspend () -> BaseResponse<BaseBean> {
    override suspend fun invoke(): BaseResponse<BaseBean> {
        // A new empty object is built on each call, so no filter is sent.
        var jsonObject = JSONObject()
        val response = ApiManager.getApi().getTradePosition(jsonObject)
        return response
    }

}
