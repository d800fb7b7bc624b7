/*
 * Shared store for pushed fund, currency rate, margin and fee data, with no synchronization of its
 * own; clear() resets all six fields at once.
 */
package com.example.lib_framework.manager

import com.example.lib_framework.model.WsFeeEventBean
import com.example.lib_framework.model.WsFundEventBean
import com.example.lib_framework.model.WsMarginEventBean

/** ws 推送的资金, 汇率, 保证金与手续费 */
object SubscribeData {
    /**
     * Null at start and again after clear.
     */
    var wsFundEvent: WsFundEventBean? = null

    /** key: currency_group_no + currency_no */
    val fundList: MutableMap<String, WsFundEventBean> = mutableMapOf()
    val currencyTitleList: MutableList<String> = mutableListOf()

    /** key: XXXUSD / USDXXX */
    val currencyRateList: MutableMap<String, Double?> = mutableMapOf()
    val wsMarginEventList: MutableList<WsMarginEventBean.Data> = mutableListOf()
    val wsFeeEventList: MutableList<WsFeeEventBean.Data> = mutableListOf()

    fun clear() {
        wsFundEvent = null
        fundList.clear()
        currencyTitleList.clear()
        currencyRateList.clear()
        wsMarginEventList.clear()
        wsFeeEventList.clear()
    }
}
