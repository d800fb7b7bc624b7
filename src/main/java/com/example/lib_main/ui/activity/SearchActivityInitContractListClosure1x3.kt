/*
 * Receives the contract list and keeps it only when the activity's aRouter equals the
 * condition-order route.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.model.ContractInfoBean

import kotlinx.coroutines.flow.FlowCollector

internal class SearchActivityInitContractListClosure1x3(private val activity: SearchActivity) : FlowCollector<List<ContractInfoBean>> {
    override suspend fun emit(value: List<ContractInfoBean>) {
        // On a match, the same list becomes both searchList and showList and is shown by the
        // adapter. For any other route the value is dropped silently.
        if (activity.aRouter == "/main/activity/condition_order") {
            activity.searchList = value
            activity.showList = value
            activity.searchAdapter.setList(value)
        }
    }
}
