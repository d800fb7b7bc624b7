/*
 * Parses a pushed quote message into a StockBean. When its symbol matches the activity's contract,
 * it stores the first entry's last price and shows it formatted.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.model.StockBean
import com.example.lib_net.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 合约行情推送
 */
internal class ProfitLossOpenActivityOnEventClosure(
    private val msg: String,
    private val activity: ProfitLossOpenActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stockBean = GsonUtil.gson.fromJson(msg, StockBean::class.java)
        if (!stockBean.data.isNullOrEmpty()) {
            val item = stockBean.data!![0]
            // The symbol is instrumentNo + exchangeNo + "_" + contractNo, so "X", "E", "1" give
            // "XE_1". Quotes for any other symbol are ignored.
            val instrument= activity.contractInfoBean.instrumentNo + activity.contractInfoBean.exchangeNo + "_" + activity.contractInfoBean.contractNo
            if (stockBean.symbol == instrument) {
                activity.lastPrice = item.last_price
                // A null last_price sets both lastPrice and the text to null.
                activity.bindingView.tvLastPrice.text = item.last_price?.formatPrice()
            }
        }
    }
}
