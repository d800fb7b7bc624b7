/*
 * Fetches a contract's minute candles and the day's time slots, merges them into a chart entity
 * list, and posts it to the view model's oneTimeLiveData, or null on failure. Candles inside the
 * slot range are added oldest first, then empty entities pad each later minute up to the last
 * slot.
 */
package com.example.lib_main.view_model

import com.example.lib_framework.model.ChartBean
import com.example.lib_framework.model.DailySlotBean
import com.example.lib_net.manager.ApiManager
import com.github.yf.stockchart.entities.IKEntity
import com.github.yf.stockchart.entities.KEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

internal class ViewModelContractGetOneTimeChartDataClosure(
    private val contractId: String,
    private val time: String,
    private val chartType: Int,
    private val viewModel: ViewModelContract
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // combineTransform runs the block once both flows have emitted; each flow emits one value
        // here, so the block runs once.
        combineTransform(flow {
            val result = ApiManager.api.getChart(contractId, time, chartType, viewModel.limit)
            emit(result.data)
        }, flow {
            val result = ApiManager.api.getDailySlot(contractId, time)
            emit(result.data)
        }) { chartBean: ChartBean, dailySlotBean: DailySlotBean ->
            val charts = chartBean.charts
            val list = mutableListOf<IKEntity>()

            if (!charts.isNullOrEmpty()) {
                // 最新一根K线的时间（charts 按时间倒序）
                val latest = charts[0]
                val latestTime = latest.openTime

                val slots = dailySlotBean[0].slots
                val startSlot = slots[0].toLong()
                val endSlot = slots[slots.size - 1].toLong()
                viewModel.oneEndTimeLiveData.value = endSlot
                // Whole minutes from the latest candle to the last slot, e.g. endSlot 1,800,000 ms
                // after latestTime gives 30, so 29 empty entities are added.
                val slotSize = (endSlot - latestTime) / (60 * 1000)
                // Keeps candles opening from the first slot up to but excluding the last, then
                // reverses them so they run oldest first.
                charts.filter { it.openTime in startSlot until endSlot }
                    .reversed()
                    .toMutableList()
                    .forEach {
                        val high = it.high
                        val low = it.low
                        val open = it.open
                        val close = it.close
                        val quantity = it.qty
                        val time = it.openTime
                        val kEntity = KEntity(high, low, open, close, quantity, time)
                        list.add(kEntity)
                    }

                // one empty entity per minute after the latest candle, before the last slot
                (1 until slotSize).forEach {
                    val time = latestTime + it * 60 * 1000
                    val emptyKEntity = KEntity.obtainEmptyKEntity()
                    emptyKEntity.time = time
                    list.add(emptyKEntity)
                }
            }
            emit(list)
        }.catch {
            // Any failure in either request or the transform sets the chart data to null.
            viewModel.oneTimeLiveData.value = null
        }.collect {
            viewModel.oneTimeLiveData.value = it
        }
    }
}
