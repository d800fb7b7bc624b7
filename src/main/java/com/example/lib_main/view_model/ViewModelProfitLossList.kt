/*
 * Cancels and modifies orders from a list, and each call returns a LiveData that the caller
 * observes for the outcome. Both calls go through BaseViewModel.launchFlow with an error callback
 * that first runs the interface default and then sets the matching LiveData to null. A failed
 * modify also shows the server's error text as a toast.
 */
package com.example.lib_main.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.OrderBean
import com.example.lib_framework.toast.ToastTool
import com.example.lib_net.callback.IApiErrorCallback
import com.example.lib_net.manager.ApiManager
import com.example.lib_net.viewmoudel.BaseViewModel

class ViewModelProfitLossList : BaseViewModel() {

    /**
     * There is one holder per action, shared across calls, so a later cancel replaces the value an
     * earlier observer sees.
     */
    val cancelOrderLiveData = MutableLiveData<OrderBean?>()

    val modifyOrderLiveData = MutableLiveData<OrderBean?>()

    /**
     * The id is wrapped in a body with the single key order_sys_id, so an id of "123" becomes
     * {"order_sys_id":"123"}.
     */
    fun cancelOrder(orderId: String,showLoading: (Boolean) -> Unit): LiveData<OrderBean?> {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                cancelOrderLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                cancelOrderLiveData.value = null
            }
        }, requestBlock = {
            ApiManager.getApi().cancelOrder(JSONObject().fluentPut("order_sys_id", orderId))
        }, showLoading, successBlock = {

        })
        return cancelOrderLiveData
    }

    fun modifyOrder(
        orderId: String,
        jsonObject: JSONObject,
        showLoading: (Boolean) -> Unit
    ): LiveData<OrderBean?> {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // The error text is shown before the result is cleared, and login failures skip
                // the toast.
                ToastTool.showTips(error)
                modifyOrderLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                modifyOrderLiveData.value = null
            }
        }, requestBlock = {
            ApiManager.getApi().modifyOrder(jsonObject)
        }, showLoading, successBlock = {

        })
        return modifyOrderLiveData
    }
}
