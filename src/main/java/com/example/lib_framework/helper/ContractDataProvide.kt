package com.example.lib_framework.helper

import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.ExchangeBean

/** 交易所列表 (MAIN 在前, 默认选中) 与全部合约 */
object ContractDataProvide {
    /** a new list each time: the main screen fills its own on each login */
    fun getExchangeData(): MutableList<ExchangeBean> =
        Exchange.values().map { ExchangeBean(it.id, it.title, mutableListOf(), it == Exchange.MAIN) }.toMutableList()

    /** 各品种的合约 (正 id; 负 id 是交易所的"全部") */
    fun getContractTotalList(): MutableList<ContractInfoBean> =
        ContractListProvide.list.filterKeys { it > 0 }.values.flatten().toMutableList()
}
