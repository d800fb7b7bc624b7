/*
 * Defines immutable and mutable data classes for a nested account-and-positions message: an
 * envelope holds a Data payload, which groups one Account, a mutable list of Order entries and a
 * list of PositionDetail entries. Equality, copy and toString come from the data classes. Only
 * Order and PositionDetail implement Serializable. Most prices and quantities are kept as Strings,
 * so callers parse them before any arithmetic.
 */
package com.example.lib_framework.model

import java.io.Serializable

/**
 * The envelope has a String snapshot, and Data has a separate Boolean snapshot. They are two
 * distinct fields, and nothing here links them.
 */
data class WsPositionBean(
    val action: String,
    val `data`: Data,
    val event: String,
    val id: String,
    val result: String,
    val snapshot: String
) {
    /**
     * Only orders is a MutableList, so entries can be added or removed in place; positionDetails
     * is a read-only List. Data and Account do not implement Serializable, unlike Order and
     * PositionDetail.
     */
    data class Data(
        val account: Account,
        val orders: MutableList<Order>,
        val positionDetails: List<PositionDetail>,
        val snapshot: Boolean
    ) {
        /**
         * Every field is a val, so changing an Account means calling copy; equality compares all
         * seven fields.
         */
        data class Account(
            val agentId: Int,
            val id: String,
            val itId: Int,
            val loginId: String,
            val marginStatus: Int,
            val status: Int,
            val version: Int
        )

        /*多空单 tpprice止盈 slprice止损*/
        data class Order(
            var accountId: String = "",
            var agentId: Int = 0,
            var cancelLot: Int = 0,
            var clientAccountId: String = "",
            var contractCode: String = "",
            var contractId: String = "",
            val commodity_no: String = "",   //品种名
            val contract_no: String = "",    //品种
            val exchange_no: String = "",    //交易所
            var currencyId: Int = 0,
            var exchangeOrderId: String = "",
            var executeLot: Int = 0,
            var executePrice: String = "",
            var expireType: Int = 0,
            var fillStatus: Int = 0,
            var id: String = "",
            var instrumentId: Int = 0,
            var itId: Int = 0,
            var lpExecutePrice: String = "",
            var lpExecuteQty: Int = 0,
            var lpOrderStatus: Int = 0,
            var modifyType: Int = 0,
            var orderDate: String = "",
            var orderLot: Int = 0,
            var orderPrice: String = "",
            var tpPrice: String? = "",
            var closeTpPx: String = "",
            var slPrice: String? = "",
            var closeSlPx: String = "",
            var triggerType: Int = 0,
            var triggerPrice: String? = "",
            var orderStatus: String = "",
            var orderTime: Long = 0,
            var orderType: Int = 0,
            var placeType: Int = 0,
            var positionDetailId: String = "",
            var side: Int = 0,
            var tradeType: Int = 0,
            var version: Int = 0
        ) : Serializable

        /**
         * Every parameter has a default, so an instance can be built with no arguments. Price-like
         * Strings such as openPrice, lastPrice and spread default to "0", not to an empty string,
         * so parsing a default yields zero. isSel is a var that starts false, so it can be flipped
         * without a copy.
         */
        data class PositionDetail(
            val accountId: String = "",
            val agentId: Int = 0,
            var closedLot: String = "",
            var contractCode: String = "",
            var contractSize: String = "0",
            var tickSize: String = "0",
            var orderDefaultNum: String = "0",
            val contractId: Int = 0,
            var contractNum: Int = 0,
            val currency: Int = 0,
            var currencyName: String = "",
            val id: String = "",
            val instrumentId: Int = 0,
            val itId: Int = 0,
            val openDate: String = "",
            var openLot: String = "",
            var openPrice: String = "0",
            val openTime: String = "",
            val orderId: String = "",
            val pl: String = "",
            var side: Int = 0,
            val status: Int = 0,
            var lastPrice: String = "0",
            var margin: Double = 0.0,
            var floatingProfitAndLoss: String = "0",
            var spread: String = "0",
            var isSel: Boolean = false,
        ) : Serializable
    }
}
