/*
 * Acts as the final collector of a contract update flow, writing each emitted item into the
 * fragment's contract adapter.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.NotifyData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集：
 *  1、更新合约列表中第 position 条数据
 */
class OnEventContractCollector(
    private val fragment: OptionalFragment,
): FlowCollector<NotifyData<ContractInfoBean>> {
    override suspend fun emit(value: NotifyData<ContractInfoBean>) {
        // Replaces the adapter's row at value.position with value.data.
        fragment.contractAdapter.setData(value.position, value.data)
    }
}
