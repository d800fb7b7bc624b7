/*
 * Runs as a suspend block in a coroutine scope. It replaces the fragment's full contract list,
 * then scans that list and sets currentContractIndex to the entry whose id equals the current
 * contract's id.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.helper.ContractDataProvide
import kotlinx.coroutines.CoroutineScope

/**
 * 拉取合约列表并定位当前合约下标：
 * 1. 拉取最新的全量合约列表
 * 2. 根据当前合约 ID 在列表中找到所在位置
 * 3. 记录下标
 */
internal class KLineChartFragmentInitDataClosure2x1(
    private val fragment: KLineChartFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.allContractList = ContractDataProvide.getContractTotalList()
        // The loop never stops early, so with duplicate ids the last match wins, and with no match
        // the index keeps its earlier value.
        fragment.allContractList.forEachIndexed { index, bean ->
            if (fragment.contractInfoBean.id == bean.id) {
                fragment.currentContractIndex = index
            }
        }
    }
}
