/*
 * Receives each newly chosen contract, ends the current subscription, disables both switch arrows
 * and then applies the contract through updateContractInfo.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ContractInfoBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 合约切换收集器：
 * 1) 接收到新合约之后取消订阅并禁用切换按钮；
 * 2) 更新合约信息。
 */
internal class KLineChartFragmentInitViewClosure1x4x1x3(
    private val fragment: KLineChartFragment
) : FlowCollector<ContractInfoBean> {
    override suspend fun emit(value: ContractInfoBean) {
        // Unsubscribing comes before updateContractInfo, so the old subscription is ended before
        // the new contract is applied.
        fragment.unSubscribe()
        // Nothing in this class turns the arrows back on.
        fragment.bindView.ivTriangleLeft.isEnabled = false
        fragment.bindView.ivTriangleRight.isEnabled = false
        fragment.updateContractInfo(value)
    }
}
