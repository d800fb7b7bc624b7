/*
 * Parses a pushed quote as a StockBean and, when its symbol matches the activity's contract,
 * stores and displays the first entry's last price. Messages with no first entry or another symbol
 * are ignored.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.model.StockBean
import com.example.lib_net.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 解析股票数据，合约匹配时更新最新价
 */
internal class ConditionOrderActivityOnEventClosure(
    private val msg: String,
    private val activity: ConditionOrderActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stockBean: StockBean = GsonUtil.gson.fromJson(msg,
            StockBean::class.java)
        if (stockBean.data?.getOrNull(0) != null) {
            val data = stockBean.data?.get(0)
            // The expected symbol is instrumentNo + exchangeNo + "_" + contractNo, e.g. "A", "B",
            // "1" gives "AB_1".
            if (activity.contractInfoBean.instrumentNo + activity.contractInfoBean.exchangeNo + "_" + activity.contractInfoBean.contractNo ==
                stockBean.symbol
            ) {
                activity.lastPrice = data!!.last_price
                activity.bindingView.tvLastPrice.text =
                    data?.last_price?.formatPrice()
            }
        }
    }
}
