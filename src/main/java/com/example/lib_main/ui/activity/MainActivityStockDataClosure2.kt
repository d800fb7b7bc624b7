/*
 * Returns the exchange list from ContractDataProvide as a function object that takes no arguments.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.model.ExchangeBean

internal object MainActivityStockDataClosure2 : () -> MutableList<ExchangeBean> {
    override fun invoke(): MutableList<ExchangeBean> = ContractDataProvide.getExchangeData()
}
