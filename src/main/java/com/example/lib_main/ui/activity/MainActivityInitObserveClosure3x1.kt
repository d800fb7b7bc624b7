/*
 * Builds the contract lists away from the collecting thread. The flow body runs loadContractList
 * on Dispatchers.IO. Its single emitted main-contract list then reaches ContractInfoCollector,
 * which updates the activity in the collecting coroutine's context.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.MainContractBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class MainActivityInitObserveClosure3x1(
    private val activity: MainActivity,
    private val mainContract: List<MainContractBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow<MutableList<ContractInfoBean>> {
            loadContractList(activity, mainContract)
        }.flowOn(Dispatchers.IO)
            .collect(ContractInfoCollector(activity))
    }
}
