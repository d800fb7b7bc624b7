package com.example.lib_framework.model

/**
accountId	账户编号
baseCommission	基础佣金
clientAccountId	客户账户编号
commission	佣金
contractCode	合同编号
contractId	合约id
contractNum	合约数量
currencyId	货币id
executeLot	成交下单量
executePrice	成交价
 */
data class TradeExecutionBean(
    val accountId: String="",
    val agentId: Int=0,
    val baseCommission: String="",
    val clientAccountId: String="",
    var commission: String="",
    var contractCode: String="",
    val contractId: Int=0,
    var tickSize: String="",
    val currencyId: Int=0,
    val executeAmount: String="",
    val executeDate: String="",
    var executeLot: String="",
    var pl: String="",
    var executePrice: String="",
    var contractNum: Int=0,
    var executeTime: String="",
    val executeType: Int=0,
    val id: String="",
    val instrumentId: Int=0,
    val itId: Int=0,
    val orderId: String="",
    val orderType: Int=0,
    val placeType: Int=0,
    var side: Int=0,
    val version: Int=0
)
