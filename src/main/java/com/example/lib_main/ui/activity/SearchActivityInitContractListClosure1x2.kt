/*
 * Acts as the error handler for the contract-list flow. It shows the network-error string as a
 * toast, ignores both the throwable and the collector, and emits nothing, so the flow ends
 * normally after the toast.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

import kotlinx.coroutines.flow.FlowCollector

internal class SearchActivityInitContractListClosure1x2(
    private val activity: SearchActivity
) : suspend (FlowCollector<List<ContractInfoBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ContractInfoBean>>, e: Throwable) {
        activity.toast(UiUtil.getResString(activity, R.string.s_network_error))
    }
}
