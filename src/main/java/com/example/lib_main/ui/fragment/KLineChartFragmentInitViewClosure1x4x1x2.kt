/*
 * Handles any error from the contract-switch flow by showing the network error string as a toast,
 * whatever the type of the Throwable.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理网络错误：显示错误提示
 */
internal class KLineChartFragmentInitViewClosure1x4x1x2(
    private val fragment: KLineChartFragment
) : suspend (FlowCollector<ContractInfoBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContractInfoBean>, e: Throwable) {
        // requireContext throws if the fragment is no longer attached to a context.
        fragment.toast(UiUtil.getResString(fragment.requireContext(), R.string.s_network_error))
    }
}
