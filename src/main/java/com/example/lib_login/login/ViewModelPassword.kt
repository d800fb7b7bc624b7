/*
 * Sends the old and new password to the change-password API and reports the result through one
 * shared LiveData. The call to launchFlow passes an error callback, a block that builds the
 * request, the caller's loading toggle and a block that handles success, and the method then
 * returns the field.
 */
package com.example.lib_login.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.BaseBean
import com.example.lib_net.callback.IApiErrorCallback
import com.example.lib_net.manager.ApiManager
import com.example.lib_net.viewmoudel.BaseViewModel

class ViewModelPassword : BaseViewModel() {
    /**
     * Every changePassword call returns this same instance, so an observer attached after one call
     * also receives the results of later calls.
     */
    val liveData = MutableLiveData<BaseBean>()

    /**
     * 修改密码
     */
    fun changePassword(
        oldPassword: String,
        newPassword: String,
        showLoading: (Boolean) -> Unit
    ): LiveData<BaseBean> {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // Both failure paths publish null rather than a bean, so observers must read null
                // as a failed change.
                liveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                liveData.value = null
            }
        }, {
            // The request body is a JSON object with the keys old_password and new_password,
            // filled straight from the arguments.
            val params = JSONObject()
            params["old_password"] = oldPassword
            params["new_password"] = newPassword
            ApiManager.api.changePassword(params)
        }, showLoading, {
            liveData.value = it
        })

        return liveData
    }
}
