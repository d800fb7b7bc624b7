/*
 * Sends a condition order to the server through the shared API client, run inside BaseViewModel's
 * launchFlow with the caller's loading callback.
 */
package com.example.lib_main.view_model

import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.toast.ToastTool
import com.example.lib_net.callback.IApiErrorCallback
import com.example.lib_net.manager.ApiManager
import com.example.lib_net.viewmoudel.BaseViewModel

class ViewModelConditionOrder : BaseViewModel() {

    /**创建订单*/
    fun createOrder(
        jsonObject: JSONObject,
        showLoading: (isShow: Boolean) -> Unit,
        showTip: Boolean=true
    ) {
        // On a login failure the inherited handling runs first, then the error text is shown as a
        // toast.
        launchFlow(errorBack = object : IApiErrorCallback{
            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                ToastTool.showTips(error)
            }
        }, requestBlock = { //请求体
            ApiManager.api.createOrder(jsonObject)
        }, showLoading = showLoading, successBlock = { responseData ->
        })
    }


}
