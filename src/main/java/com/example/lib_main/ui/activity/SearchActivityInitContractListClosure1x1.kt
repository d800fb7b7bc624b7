/*
 * Fetches the full contract list once from ContractDataProvide, caches it on the activity as
 * allContractList and then emits that same list as the flow's single value.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.model.ContractInfoBean

import kotlinx.coroutines.flow.FlowCollector

internal class SearchActivityInitContractListClosure1x1(
    private val activity: SearchActivity
) : suspend (FlowCollector<List<ContractInfoBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ContractInfoBean>>) {
        // The list is stored before it is emitted, so allContractList is already set when any
        // collector receives the value.
        activity.allContractList = ContractDataProvide.getContractTotalList()
        collector.emit(activity.allContractList)
    }
}
