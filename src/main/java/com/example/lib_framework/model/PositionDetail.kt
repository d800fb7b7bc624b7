package com.example.lib_framework.model

import java.io.Serializable

//持仓合约
data class PositionDetail(

    val accountId: String = "",
    val agentId: Int = 0,
    var closedLot: String = "",
    var contractCode: String = "",
    var contractNo: String = "",
    var contractSize: String = "0",
    var tickSize: String = "0",
    var orderDefaultNum: String = "0",
    val contractId: String = "",
    var contractNum: Int = 0,
    val currency: Int = 0,
    var currencyName: String = "",
    val id: String = "",
    var exchangeNo: String = "",
    val instrumentId: Int = 0,
    var instrumentNo: String = "",
    var instrumentType: Int = 0,
    val itId: Int = 0,
    val openDate: String = "",
    var openLot: String = "",
    var openPrice: String = "0",//开仓价
    val openTime:String = "",
    val orderId: String = "",
    val pl: String = "",
    var side: Int = 0,
    val status: Int = 0,
    var lastPrice: String = "0",
    var margin: Double = 0.0,
    var floatingProfitAndLoss: String = "0",//浮动盈亏
    var spread: String = "0",
    var isSel: Boolean = false

) : Serializable {

}
