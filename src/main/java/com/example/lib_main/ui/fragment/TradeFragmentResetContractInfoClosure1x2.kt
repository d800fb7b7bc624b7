/*
 * Error handler for the contract lookup flow: it discards the throwable and emits nothing, so no
 * new contract is applied.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ContractInfoBean

import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentResetContractInfoClosure1x2 :
    suspend (FlowCollector<ContractInfoBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContractInfoBean>, e: Throwable) {
        // Errors are ignored.
    }
}
