/*
 * Applies one pushed quote message to the futures list. The JSON becomes a StockBean, and its
 * first data entry is matched by symbol against the contracts of the fragment's selected
 * instrument. Matching runs on the IO dispatcher, field writes run on the main thread, and each
 * updated contract is emitted with its list index. The collector then refreshes that row in the
 * fragment's contract adapter.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.NotifyData
import com.example.lib_framework.model.StockBean
import com.example.lib_net.utils.GsonUtil
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class FuturesFragmentOnEventClosure(
    private val msg: String,
    private val fragment: FuturesFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean: StockBean = GsonUtil.gson.fromJson(msg, StockBean::class.java)
        if (!bean.data.isNullOrEmpty()) {
            val parm = bean.data!![0]
            flow {
                // An instrument with no contract list ends the flow without emitting anything.
                val contractList = ContractListProvide.list[fragment.selInstrumentId] ?: return@flow
                for (i in contractList.indices) {
                    val contractInfoBean = contractList[i]
                    // The key joins instrumentNo and exchangeNo directly, then an underscore and
                    // contractNo, and must equal the message symbol exactly.
                    val key = "${contractInfoBean.instrumentNo}${contractInfoBean.exchangeNo}_${contractInfoBean.contractNo}"
                    if (bean.symbol == key) {
                        val bigDecimal1 = parm.last_price.toBigDecimal()
                        val bigDecimal2 = parm.pre_close_price.toBigDecimal()
                        val changeValueText = (bigDecimal1.minus(bigDecimal2)).toString()
                        // The change is divided by the previous close, cut toward zero at five
                        // decimals, then multiplied by 100. For example, last 105 and previous
                        // close 100 give 5.00000. A zero previous close throws, and the catch
                        // below drops that error.
                        val changeRateText = (bigDecimal1.minus(bigDecimal2)).divide(bigDecimal2,5,RoundingMode.DOWN).multiply(BigDecimal(100)).toString()
                        withContext(Dispatchers.Main) {
                            contractInfoBean.apply {
                                // showBg is set only from the second update on, because showNum is
                                // incremented afterwards. showBgColor is true when the new price
                                // is below the stored one.
                                showBg = contractInfoBean.showNum > 0
                                showBgColor = lastPrice.compareTo(parm.last_price) > 0
                                lastPrice = parm.last_price
                                askPrice = parm.ask_price
                                bidPrice = parm.bid_price
                                openingPrice = parm.open_price
                                highPrice = parm.highest_price
                                lowPrice = parm.lowest_price
                                changeRate = changeRateText
                                changeValue = changeValueText
                                totalQty = parm.volume
                                preClosingPrice = parm.pre_close_price
                                preSettlePrice = parm.pre_settlement_price
                                positionQty = parm.open_interest
                            }
                            contractInfoBean.showNum++
                        }
                        val notifyData = NotifyData(data = ContractInfoBean()).apply {
                            position = i
                            data = contractInfoBean
                        }
                        emit(notifyData)
                    }
                }
            }.flowOn(Dispatchers.IO).catch {
                // errors are ignored
            }.collect {
                // This runs in the caller's coroutine and updates only the emitted row.
                fragment.contractAdapter.setData(it.position, it.data)
            }
        }
    }
}
