/*
 * Callback that ignores the returned order and only shows the submit tip string as a toast.
 */
package com.example.lib_main.view_model

import com.example.lib_framework.model.OrderBean
import com.example.lib_framework.toast.ToastTool
import com.example.lib_main.R

internal object ViewModelContractCreateOrderClosure3 : (OrderBean) -> Unit {

    override fun invoke(orderBean: OrderBean) {
        ToastTool.showTips(R.string.s_submit)
    }
}
