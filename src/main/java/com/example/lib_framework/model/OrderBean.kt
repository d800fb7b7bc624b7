/*
 * Holds one trading order record: every property has a default, so an instance can be built with
 * no arguments; prices, lots, times and status are kept as strings, while side, type and id codes
 * are integers, and copy, equals and hashCode come from the data class over all constructor
 * properties.
 */
package com.example.lib_framework.model

/**
 * The var properties, such as orderPrice, orderLot, orderStatus and side, can be reassigned in
 * place; since equals and hashCode read them, a change alters the instance's hash, so set them
 * before storing it in hash-based collections, or use copy.
 */
data class OrderBean(

    val accountId: String = "",


    val msg: String = "",

    /** 柜台交易编号 */
    val agentId: Int = 0,

    /**
     * 可取消
     */
    val cancelLot: Int = 0,

    var tickSize: String = "0",

    var orderDefaultSup: String = "20",

    val clientAccountId: String = "",

    var contractCode: String = "",

    var instrumentNo: String = "",

    var contractNo: String = "",

    var exchangeNo: String = "",

    /** 商品编号 */
    val contractId: Int = 0,

    /** 币种code id */
    val currencyId: Int = 0,

    /**
     * 成交手数
     */
    var executeLot: String = "",

    /**
     * 成交价格
     */
    val executePrice: String = "",

    /**
     * 过期类型: 取消动作（0：不过期，1：当日内有效，2：当周内有效，3：当月内有效，4：FAK，5：FOK FillOrKill，6：当季内有效）
     */
    val expireType: Int = 0,

    /**
     * 订单填充状态（0=部分填充,1=全部填充, 2=全部未填充）
     */
    val fillStatus: Int = 0,

    /**
     * 委托唯一标识
     */
    var id: String = "",

    /** 品种编号 */
    val instrumentId: Int = 0,

    /** 交易品种 */
    val itId: Int = 0,

    /**
     * 流动性提供商成交数量
     */
    val lpExecuteQty: Int = 0,

    /** 订单修改类型 0-改价，1-改止盈止损 */
    val modifyType: Int = 0,


    val orderDate: String = "",

    /** 委托价格 */
    var orderPrice: String = "",

    var orderLot: String = "",

    val tpPrice: String = "",

    val slPrice: String = "",

    var orderStatus: String = "",

    var orderTime: String = "",

    /** 订单类型(0 volume 1 amount) */
    val orderType: Int = 0,

    /**
     * 交易地
     */
    val placeType: Int = 0,

    /**
     * 持仓id
     */
    val positionDetailId: String = "",

    /** 1-买，2-卖 */
    var side: Int = 0,

    /** 交易类型 1持仓2下单3反向单4持仓变更5下单单腿6下单双腿7单腿成交-持仓成交结束(账户更新) */
    val tradeType: Int = 0,

    /** lp版本号 */
    val version: Int = 0

)
