package com.example.lib_framework.model

/**
 * 合约列表
 */
data class ContractBeanItem(
    val code: String?,//合约代码
    val deliveryMonth: String?,//到期月
    val expirationDate: String?,//到期日
    val id: Int,//id
    val instrumentId: Int?,//商品id
    val lastTradeDate: String?,//最后交易时间
    val relatedId: String?,
    val status: String?,
    val version: String?,
    var isMajor: Boolean = false,  //默认非主力合约
    var collected: Boolean = false  //默认未收藏
)
