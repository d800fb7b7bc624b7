/*
 * Instrument record made mostly of nullable strings; exchangeName, cn, code, en, tw and
 * contractInfoBean are mutable, and cn, code, en and tw default to empty strings.
 */
package com.example.lib_framework.model

data class InstrumentBeanItem(
    val contractSize: String?,
    val displayOrder: String?,
    var exchangeName: String?,
    val exchange: Int?,
    val id: Int,
    val majorContract: String?,
    val tickSize: String,
    val tradingCurrency: String?,
    var cn: String? = "",
    var code: String? = "",
    var en: String? = "",
    var tw: String? = "",
     val version: String?,
     var contractInfoBean: MutableList<ContractInfoBean>
)
