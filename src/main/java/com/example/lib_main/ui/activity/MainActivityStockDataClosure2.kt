package com.example.lib_main.ui.activity

import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.model.ExchangeBean

internal object MainActivityStockDataClosure2 : () -> List<ExchangeBean> {
    override fun invoke(): List<ExchangeBean> = ContractDataProvide.getExchangeData()
}
