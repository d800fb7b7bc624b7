package com.example.lib_framework.model

/**
 * Every field is mutable and has a default, so an instance can be built empty and filled in later;
 * orderLot defaults to one lot and orderSide to 1.
 */
data class DrawLineInfo(
    var orderId :String = "", // 订单编号
    var contractId :String = "", // 合约编号
    var contractCode :String = "", // 合约code
    var price :String = "", // 订单价格（触发价格）
    var orderLot :String = "1", // 订单手数
    var orderSide :Int = 1, // 订单方向
    var change :Boolean = false,
    var y :Float = 0f,
    var show: Boolean = true
)
