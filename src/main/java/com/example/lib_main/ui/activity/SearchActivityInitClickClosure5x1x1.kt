package com.example.lib_main.ui.activity

import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.model.ContractInfoBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Toggles the collected state of the item at [position], updates the optional contracts
 * accordingly and emits the shown list.
 */
class SearchActivityInitClickClosure5x1x1(private val activity: SearchActivity, private val position: Int) :
    suspend (FlowCollector<List<ContractInfoBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ContractInfoBean>>) {
        // An out-of-range position flips nothing, yet the unchanged list is still emitted.
        activity.showList.forEachIndexed { index, it ->
            if (index == position) {
                it.collected = !it.collected
                // This tests the already flipped value, so collecting adds the contract and
                // uncollecting removes it.
                if (it.collected) {
                    ContractManager.addOptionalContract(it)
                } else {
                    ContractManager.removeOptionalContract(it)
                }
            }
        }
        collector.emit(activity.showList)
    }
}
