/*
 * Error callback that runs the interface defaults; only login failures also toast the error text,
 * and plain errors show nothing extra.
 */
package com.example.lib_main.view_model

import com.example.lib_framework.toast.ToastTool
import com.example.lib_net.callback.IApiErrorCallback

class ViewModelMainSelVarietyClosure internal constructor() : IApiErrorCallback {

    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
    }

    override fun onLoginFail(code: Int?, error: String?) {
        super.onLoginFail(code, error)
        ToastTool.showTips(error)
    }

}
