package com.example.lib_framework.model

/**
 * 资金信息
 */
data class WsFundEventBean(
    var auth_money: Int = 0,
    var available: String = "0",//可用资金
    var account_maintenance_margin: String = "0",//维持保证金
    var balance: String = "0",//结算准备金
    var can_draw: Double = 0.0,//可取资金
    var currency_group_no: String = "",//币组
    var currency_no: String = "",//币种
    var equity: String = "0",//权益
    var event: String = "",
    var id: Int = 0,
    var market_equity: Double = 0.0,//市值权益
    var trade_rate: Double = 0.0//汇率
)
