/*
 * Parses a pushed quote message and, when it belongs to the fragment's subscribed contract, writes
 * its first data row into the trade adapter and the quote rows of the layout. The change against
 * the previous close is worked out here with BigDecimal, and several of the prices are then
 * colored through the fragment's setTxColorByPrice.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_common.model.EventMessage
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.model.StockBean
import com.example.lib_net.utils.GsonUtil

import kotlinx.coroutines.CoroutineScope

import java.math.BigDecimal

// Applies a pushed quote of the subscribed contract to the quote panel.
internal class ContractHomeFragmentOnEventClosure(
    private val event: EventMessage,
    private val fragment: ContractHomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The message must be a String of JSON; any other type fails this cast.
        val subData = event.msg as String
        val stockBean = GsonUtil.gson.fromJson(subData, StockBean::class.java)
        // Nothing happens when data is null or empty; only the first entry is used.
        stockBean.data?.takeIf { it.isNotEmpty() }?.let {
            val latestData = it[0]
            if (fragment.contractInfoBean!=null&& stockBean.symbol == fragment.contractSubId) {
                fragment.tradeAdapter.setData(latestData)
                fragment.contractInfoBean?.preClosingPrice = latestData.pre_close_price
                // Last price minus previous close, e.g. "3520.5" and "3500" give "20.5"; if either
                // is null or not a number, the text is empty.
                val subtract = latestData.last_price?.toBigDecimalOrNull()?.let { last -> latestData.pre_close_price?.toBigDecimalOrNull()?.let { pre -> last.subtract(pre) } }?.toString() ?: ""
                fragment.bindView.run {
                    line3.tx4.text= subtract.formatPrice()
                    line3.tx2.text = latestData.last_price.formatPrice()
                    line4.tx2.text = latestData.open_price.formatPrice()
                    line4.tx4.text = latestData.pre_settlement_price.formatPrice()
                    line5.tx2.text = latestData.highest_price.formatPrice()
                    line5.tx4.text = latestData.pre_settlement_price.formatPrice()
                    line6.tx2.text = latestData.lowest_price.formatPrice()
                    // Empty strings show "-", while a null value is passed through as null.
                    line6.tx4.text = latestData.open_interest?.ifEmpty { "-" }
                    line7.tx2.text = latestData.volume?.ifEmpty { "-" }
                    val lastPrice = latestData.last_price
                    fragment.setTxColorByPrice(lastPrice,line3.tx2)
                    fragment.setTxColorByPrice(lastPrice,line3.tx4)
                    fragment.setTxColorByPrice(latestData.open_price,line4.tx2)
                    fragment.setTxColorByPrice(latestData.highest_price,line5.tx2)
                    fragment.setTxColorByPrice(latestData.lowest_price,line6.tx2)
                }
            }
        }
    }
}
