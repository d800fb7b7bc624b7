/*
 * Fetches version information and publishes it through verLiveData. checkVersion passes launchFlow
 * an error callback, the request, the loading toggle and a success block, and each of these writes
 * to that same LiveData.
 */
package com.example.lib_main.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.lib_framework.model.VersionBean
import com.example.lib_net.callback.IApiErrorCallback
import com.example.lib_net.manager.ApiManager
import com.example.lib_net.viewmoudel.BaseViewModel

class ViewModelSplash : BaseViewModel() {
    val verLiveData = MutableLiveData<VersionBean>()
    fun checkVersion(showLoading: (Boolean) -> Unit): LiveData<VersionBean> {
        launchFlow(object :IApiErrorCallback{
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // An error or a login failure posts null, so observers must handle a null value.
                verLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                verLiveData.value = null
            }
        }, { ApiManager.api.checkVersion() }, showLoading, {
            // Only the first element is published; a null or empty list posts nothing.
            if (!it.isNullOrEmpty()) {
                verLiveData.value = it[0]
            }

        })
        return verLiveData
    }
}
