/*
 * Accepts an order and does nothing with it, as a no-op callback.
 */
package com.example.lib_main.view_model

import com.example.lib_framework.model.OrderBean

internal object ViewModelContractCancelOrderClosure3 : (OrderBean) -> Unit {

    override fun invoke(orderBean: OrderBean) {
    }
}
