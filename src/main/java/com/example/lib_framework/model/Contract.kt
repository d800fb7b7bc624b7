package com.example.lib_framework.model

/**
 * @param code 合约名称
 * @param id 合约ID
 * @param status 合约状态
 * @param deliveryMonth 交割月份
 * @param expirationDate 到期日
 * @param instrumentId 品种ID
 * @param lastTradeDate 最后交易日
 * @param relatedId 相关ID
 * @param version 版本
 * */
data class Contract(
    val code: String,
    val deliveryMonth: Int,
    val expirationDate: String,
    val id: Int,
    val instrumentId: Int,
    val lastTradeDate: String,
    val relatedId: Int,
    val status: Int,
    val version: Int
)
