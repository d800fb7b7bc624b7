package com.example.lib_login.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.LoginBean
import com.example.lib_net.callback.IApiErrorCallback
import com.example.lib_net.manager.ApiManager
import com.example.lib_net.viewmoudel.BaseViewModel

/**
 * Sends a login request built from the account, password, login value and a fixed trade address
 * and port, then posts the result to loginLiveData. Error and login-failure callbacks post null
 * instead, so observers must handle null.
 */
class ViewModelLogin : BaseViewModel() {
    val loginLiveData: MutableLiveData<LoginBean> = MutableLiveData()

    /**
     * Returns the same shared loginLiveData on every call, so a caller still observing it also
     * receives the results of later logins.
     */
    fun login(account: String, password: String,login: Int, showLoading: (Boolean) -> Unit) : LiveData<LoginBean> {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                loginLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                loginLiveData.value = null
            }

        }, {
            ApiManager.api.login(JSONObject().apply {
                put("account", account)
                put("password", password)
                put("login", login)
                put("trade_ip", "203.0.113.10")
                put("trade_port", "8383")
            })
        }, showLoading) {
            loginLiveData.value = it
        }
        return loginLiveData
    }
}
