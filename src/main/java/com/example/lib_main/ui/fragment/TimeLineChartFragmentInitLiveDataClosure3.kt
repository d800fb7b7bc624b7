/*
 * Receives an OrderBean and takes no action with it.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.OrderBean

object TimeLineChartFragmentInitLiveDataClosure3 : (OrderBean) -> Unit {
    override fun invoke(orderBean: OrderBean) {

    }
}
