package com.example.lib_framework.model

//模版
data class RateTemplate(
    val askAdjustValue: Int,
    val bidAdjustValue: Int,
    val currencyPairId: Int,
    val id: Int,
    val rate: String,
    val rateType: Int,
    val version: Int
)
