/*
 * Receives the main-contract list emitted by loadContractList and appends it to the main-exchange
 * contract list. It then rebuilds the activity's top tabs from its stock data and hides the
 * loading indicator.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.helper.Exchange
import com.example.lib_framework.model.ContractInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class ContractInfoCollector(private val activity: MainActivity) : FlowCollector<MutableList<ContractInfoBean>> {
    override suspend fun emit(value: MutableList<ContractInfoBean>) {
        // If no list is stored under the negated main-exchange id, nothing is appended, but the
        // tabs are still rebuilt.
        ContractListProvide.list[-Exchange.MAIN.id]?.addAll(value)
        activity.exchangeList = activity.stockData
        activity.initTopTab(activity.exchangeList)
        activity.dismissLoading()
    }
}
