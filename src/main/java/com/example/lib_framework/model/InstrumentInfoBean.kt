/*
 * Mutable record for one instrument and its ContractInfoBean list.
 */
package com.example.lib_framework.model

/**
 * All parameters default, so it builds without arguments, each instance getting its own new list.
 */
data class InstrumentInfoBean(
    var cn: String = "",
    var code: String = "",
    var en: String = "",
    var contractSize: String = "",
    var tickSize: String = "",
    var tradeCurrency: String = "",
    var exchangeNo: String = "",
    var id: Int = 0,
    var tw: String = "",
    var version: Int = 0,
    var isSel: Boolean = false,
    var contractInfoBean: MutableList<ContractInfoBean> = mutableListOf()
)
