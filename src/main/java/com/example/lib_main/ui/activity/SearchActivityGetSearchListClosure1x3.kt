/*
 * Collects each emitted search result list and replaces the contents of the activity's search
 * adapter with it.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.model.ContractInfoBean

import kotlinx.coroutines.flow.FlowCollector

class SearchActivityGetSearchListClosure1x3<T>(private val activity: SearchActivity) : FlowCollector<List<ContractInfoBean>> {
    override suspend fun emit(value: List<ContractInfoBean>) {
        activity.searchAdapter.setList(value)
    }
}
