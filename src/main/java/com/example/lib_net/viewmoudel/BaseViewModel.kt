/*
 * Each launchFlow call runs one suspending request in viewModelScope and sorts its BaseResponse
 * into a login-failure, error or success callback. The request itself runs on Dispatchers.IO,
 * while showLoading, the error callbacks and successBlock run in the collecting coroutine of
 * viewModelScope. Loading is switched on before the request and off once the flow completes,
 * whether it succeeded, threw or was cancelled.
 */
package com.example.lib_net.viewmoudel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.lib_framework.model.BaseResponse
import com.example.lib_net.callback.IApiErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    companion object {
        // errorCode of a request made without a valid login
        const val LOGIN_FAIL_CODE = 401
    }

    fun <T> launchFlow(
        errorBack: IApiErrorCallback,
        requestBlock: suspend () -> BaseResponse<T>,
        showLoading: (Boolean) -> Unit,
        successBlock: (T) -> Unit
    ) = viewModelScope.launch {
        // catch sits after onCompletion, so loading is already off when onError(null, message)
        // runs. catch only sees exceptions from upstream, so a throw inside successBlock is not
        // turned into onError.
        flow { emit(requestBlock()) }
            .flowOn(Dispatchers.IO)
            .onStart { showLoading(true) }
            .onCompletion { showLoading(false) }
            .catch { errorBack.onError(null, it.message) }
            .collect {
                when {
                    // This is checked before isFailed, so a response with code 401 goes to
                    // onLoginFail even when isFailed is also true.
                    it.errorCode == LOGIN_FAIL_CODE -> errorBack.onLoginFail(it.errorCode, it.errorMsg)
                    it.isFailed -> errorBack.onError(it.errorCode, it.errorMsg)
                    else -> successBlock(it.data)
                }
            }
    }
}
