/*
 * Receives an OrderBean as an observer callback and takes no action on it.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.OrderBean

internal object KLineChartFragmentInitObserveClosure4 : (OrderBean) -> Unit {
    override fun invoke(orderBean: OrderBean) {
    }
}
