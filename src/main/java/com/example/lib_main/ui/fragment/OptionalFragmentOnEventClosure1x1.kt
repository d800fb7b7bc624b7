/*
 * Holds the flow-builder body that applies one pushed quote to the optional contract list. It
 * matches each contract by a symbol key and recomputes the change value and change rate. It
 * changes the row on the main thread, then emits the row's index and bean to the collector.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.NotifyData
import com.example.lib_framework.model.StockBean
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Applies a quote to every matching optional contract and emits the updated row. */
internal class OptionalFragmentOnEventClosure1x1(
    private val fragment: OptionalFragment,
    private val stockBean: StockBean,
    private val quotes: StockBean.Data
) : suspend (FlowCollector<NotifyData<ContractInfoBean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NotifyData<ContractInfoBean>>) {
        // One NotifyData instance is reused for every emit, so a collector that keeps the
        // reference sees later matches overwrite its position and data.
        val notify = NotifyData(data = ContractInfoBean())
        fragment.optionalContractList.forEachIndexed { index, contractInfoBean ->
            val contract = contractInfoBean.instrumentNo + contractInfoBean.exchangeNo + "_" + contractInfoBean.contractNo
            if (stockBean.symbol == contract) {
                val lastPrice = BigDecimal(quotes.last_price)
                val closingPrice = BigDecimal(quotes.pre_close_price)
                val percent = BigDecimal(100)
                val cVal: String =
                    lastPrice!!.subtract(closingPrice).toString()
                val cRate =
                    lastPrice!!.subtract(closingPrice).divide(closingPrice, 5, RoundingMode.DOWN) //涨跌幅
                        .multiply(percent).toString()
                // The bean is changed on the main thread, where the adapter reads the same
                // objects.
                withContext(Dispatchers.Main) {
                    val previousPrice = contractInfoBean.lastPrice.toBigDecimalOrNull()

                    //重新设置数据源
                    contractInfoBean.apply {
                        // True when the new price is below the old one. If the old price does not
                        // parse, the two strings are compared lexicographically instead.
                        showBgColor = if (previousPrice != null) previousPrice > lastPrice else contractInfoBean.lastPrice > quotes.last_price
                        // showNum is read before the increment below, so a row with showNum 0 gets
                        // showBg false on its first quote.
                        showBg = contractInfoBean.showNum > 0
                        this.lastPrice = quotes.last_price
                        this.askPrice = quotes.ask_price
                        this.bidPrice = quotes.bid_price
                        this.openingPrice = quotes.open_price
                        this.highPrice = quotes.highest_price
                        this.lowPrice = quotes.lowest_price
                        this.changeRate = cRate
                        this.changeValue = cVal
                        this.totalQty = quotes.volume
                        this.preClosingPrice = quotes.pre_close_price
                        this.preSettlePrice = quotes.pre_settlement_price
                        this.positionQty = quotes.open_interest
                        showNum += 1
                    }
                }
                notify.position = index
                notify.data = contractInfoBean
                // The emit runs after withContext returns, on the collector's own context.
                collector.emit(notify)
            }
        }
    }
}
