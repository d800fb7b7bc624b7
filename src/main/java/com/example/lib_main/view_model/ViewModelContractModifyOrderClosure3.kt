/*
 * Callback that takes an OrderBean and does nothing with it.
 */
package com.example.lib_main.view_model

import com.example.lib_framework.model.OrderBean

internal object ViewModelContractModifyOrderClosure3 : (OrderBean) -> Unit {
    override fun invoke(bean: OrderBean) {
    }

}
