/*
 * Holds one order id and, when invoked as a suspend lambda, builds a JSON body from it and returns
 * the API's cancel-order response.
 */
package com.example.lib_main.view_model

import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.BaseResponse
import com.example.lib_framework.model.OrderBean
import com.example.lib_net.manager.ApiManager

internal class ViewModelContractCancelOrderClosure2(
    private val orderId: String
) : suspend () -> BaseResponse<OrderBean> {

    override suspend fun invoke(): BaseResponse<OrderBean> {
        val jsonObject = JSONObject()
        jsonObject["order_sys_id"] = orderId
        return ApiManager.api.cancelOrder(jsonObject)
    }
}
