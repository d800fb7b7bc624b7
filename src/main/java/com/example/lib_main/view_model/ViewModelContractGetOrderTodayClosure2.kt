/*
 * Suspend closure that, when invoked, calls the API's getOrderToday with an empty JSON request and
 * returns its response unchanged.
 */
package com.example.lib_main.view_model

import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.BaseBean
import com.example.lib_framework.model.BaseResponse
import com.example.lib_net.manager.ApiManager

// 查询今日委托
internal class ViewModelContractGetOrderTodayClosure2() : suspend () -> BaseResponse<BaseBean> {
    override suspend fun invoke(): BaseResponse<BaseBean> {
        // A new empty object is built on each call, so no parameters are sent.
        var jsonObject = JSONObject()
        val response = ApiManager.getApi().getOrderToday(jsonObject)
        return response
    }

}
