/*
 * Suspend closure that sends the JSON request given at construction to the API's modifyOrder and
 * returns the OrderBean response unchanged.
 */
package com.example.lib_main.view_model

import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.BaseResponse
import com.example.lib_framework.model.OrderBean
import com.example.lib_net.manager.ApiManager

// 改单
internal class ViewModelContractModifyOrderClosure2(private val jsonObject: JSONObject) : suspend () -> BaseResponse<OrderBean> {
    override suspend fun invoke(): BaseResponse<OrderBean> {
        // The object is held by reference, so changes the caller makes before invoke go out.
        val response = ApiManager.getApi().modifyOrder(jsonObject)
        return response
    }

}
