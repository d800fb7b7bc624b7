/*
 * Handles one incoming quote message for ProfitLossCloseActivity: the JSON is parsed into
 * StockBean, its first data entry is taken, and only when the symbol equals commodity_no +
 * exchange_no + "_" + contract_no of the activity's order, for example "A" + "B" + "_" + "01"
 * giving "AB_01", are lastPrice and the formatted price text updated; other symbols, null data or
 * an empty list are ignored.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.model.StockBean
import com.example.lib_net.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope

internal class ProfitLossCloseActivityOnEventClosure(
    private val msg: String,
    private val activity: ProfitLossCloseActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean = GsonUtil.gson.fromJson(msg, StockBean::class.java)
        if (null != bean.data) {
            val data = bean.data.getOrNull(0)
            if (null != data) {
                val p = activity.orderBean.commodity_no + activity.orderBean.exchange_no + "_" + activity.orderBean.contract_no
                if (bean.symbol == p) {
                    activity.lastPrice = data.last_price
                    activity.bindingView.tvLastPrice.text = data.last_price?.formatPrice()
                }
            }
        }
    }
}
