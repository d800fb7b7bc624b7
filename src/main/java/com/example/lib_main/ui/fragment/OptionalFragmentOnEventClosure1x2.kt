/*
 * Has the shape of a Flow catch block and ignores both arguments, so any throwable handed to it is
 * dropped and nothing is emitted.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.NotifyData
import kotlinx.coroutines.flow.FlowCollector

internal class OptionalFragmentOnEventClosure1x2 :
    suspend (FlowCollector<NotifyData<ContractInfoBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NotifyData<ContractInfoBean>>, e: Throwable) {
        // quote errors are ignored
    }
}
