/*
 * Steps the fragment back one contract in its full list, wrapping from the first entry to the
 * last. It stores that contract as current and emits it to the flow's collector.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ContractInfoBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上一个合约请求：
 * 1. 更新当前合约下标（首个时回到末尾）
 * 2. 发送上一个合约信息
 */
internal class KLineChartFragmentInitViewClosure1x4x1x1(
    private val fragment: KLineChartFragment
) : suspend (FlowCollector<ContractInfoBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContractInfoBean>) {
        // With 5 contracts, index 0 wraps to 4 and index 3 becomes 2. The list must be non-empty,
        // because an empty one yields index -1.
        fragment.currentContractIndex = if (fragment.currentContractIndex == 0) fragment.allContractList.size - 1 else fragment.currentContractIndex - 1
        fragment.contractInfoBean = fragment.allContractList[fragment.currentContractIndex]
        collector.emit(fragment.contractInfoBean)
    }
}
