/*
 * Applies one websocket chart message to the fragment's minute time line. The JSON is parsed and
 * used only when it holds exactly one candle for the fragment's contract, and the fragment has
 * contract info and a nonzero end time. A candle with the same open time as the last entry
 * overwrites that entry, a later candle is appended, and an earlier one is dropped. After an
 * overwrite or an append, empty entries are added at one-minute steps up to the end time, and the
 * chart is told to redraw.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.WsChartBean
import com.example.lib_net.utils.GsonUtil
import com.github.yf.stockchart.entities.KEntity

import kotlinx.coroutines.CoroutineScope

internal class TimeLineChartFragmentOnEventClosure3(
    private val msg: String,
    private val fragment: TimeLineChartFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean = GsonUtil.gson.fromJson(msg, WsChartBean::class.java)
        if (bean.data != null && fragment.contractInfoBean != null && fragment.kLineEndTime != 0L
            && bean.data!!.contractId == fragment.contractId
        ) {
            //过滤合约数据
            if (!bean.data!!.charts.isNullOrEmpty() && bean.data!!.charts!!.size == 1) {
                // Entities with flag 1 are left out, so the last element used below is the last
                // one without that flag. If every entity has that flag, the list is empty and
                // indexing it throws.
                val list = fragment.chartConfig.kEntities.filterNot { it.flag == 1 }.toMutableList()
                val lastTime = list[list.size - 1].time
                when {
                    //chart在原线中,更新最后一条
                    bean.data!!.charts!![0].openTime == lastTime -> {
                        // Only one candle can reach this point, so the loop overwrites the last
                        // entry's prices, volume and time exactly once.
                        bean.data!!.charts!!.forEachIndexed { _, it ->
                            list[list.size - 1].apply {
                                highPrice = it.high.toFloat()
                                lowPrice = it.low.toFloat()
                                openPrice = it.open.toFloat()
                                closePrice = it.close.toFloat()
                                volume = it.qty
                                time = it.openTime
                            }
                        }
                        // Example: an end time 600000 ms after lastTime gives 10 steps, and the
                        // loop adds 9 empty entries at 1 to 9 minutes after it, stopping short of
                        // the end time.
                        val timeSlot = fragment.kLineEndTime - lastTime
                        val number = timeSlot / 60000
                        // When the candle is one minute or less before the end time, or past it,
                        // number is at most 1 and no padding is added.
                        for (i in 1 until number) {
                            val entity = KEntity.obtainEmptyKEntity()
                            entity.time = i * 60000 + lastTime
                            list.add(entity)
                        }
                        fragment.chartConfig.setKEntities(list)
                        fragment.bindView.chart.notifyChanged()
                    }
                    //在原K线只上新增
                    bean.data!!.charts!![0].openTime > lastTime -> {
                        bean.data!!.charts!!.forEachIndexed { _, it ->
                            list.add(
                                KEntity(
                                    it.high.toFloat(),
                                    it.low.toFloat(),
                                    it.open.toFloat(),
                                    it.close.toFloat(),
                                    it.qty,
                                    it.openTime
                                )
                            )
                        }
                        // Padding starts from the appended candle's time, not from the previous
                        // last time.
                        val newLastTime = list[list.size - 1].time
                        val timeSlot = fragment.kLineEndTime - newLastTime
                        val number = timeSlot / 60000
                        for (i in 1 until number) {
                            val entity = KEntity.obtainEmptyKEntity()
                            entity.time = i * 60000 + newLastTime
                            list.add(entity)
                        }
                        // The list replaces the chart's entities before notifyChanged, so the
                        // redraw uses the merged and padded data.
                        fragment.chartConfig.setKEntities(list)
                        fragment.bindView.chart.notifyChanged()
                    }
                    else -> {//不是最后一根K的都不要
                    }
                }
            }
        }
    }
}
