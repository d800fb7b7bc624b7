/*
 * Parses a pushed chart message and applies it to the fragment's K-line entity list when the
 * message is for the current contract and chart type. A single bar whose open time equals the last
 * entity's time overwrites that entity in place. A single bar with a later open time is appended
 * instead. In both cases the chart is redrawn through notifyChanged. Messages with no bars or
 * several bars, an earlier open time, or an empty entity list change nothing.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.WsChartBean
import com.example.lib_net.utils.GsonUtil
import com.github.yf.stockchart.entities.KEntity

import kotlinx.coroutines.CoroutineScope

/**
 * 应用图表消息
 * 
 * 功能:处理WebSocket推送的图表数据、更新K线图表显示
 * 
 * @param message WebSocket推送的图表消息JSON字符串
 *                包含合约ID、图表类型、图表数据等信息
 */
internal class KLineChartFragmentOnEventClosure3(
    private val message: String,
    private val fragment: KLineChartFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = GsonUtil.gson.fromJson(message, WsChartBean::class.java)
        // All four conditions must hold, so a message for another contract or another chart type
        // is dropped without touching the chart.
        if (event.data != null && fragment.contractInfoBean != null && event.data!!.contractId == fragment.contractId && event.data!!.chartType == fragment.chartType.type) {
            val charts = event.data!!.charts
            val entities = fragment.chartConfig.kEntities
            // Only one-bar messages are applied, and a batch of several bars is ignored here.
            if (!charts.isNullOrEmpty() && charts.size == 1) {
                if (entities.isNotEmpty() && charts[0].openTime == entities.last().time) {  // 更新最后一条k线数据
                    charts.forEach {
                        entities.last().highPrice = it.high.toFloat()
                        entities.last().lowPrice = it.low.toFloat()
                        entities.last().openPrice = it.open.toFloat()
                        entities.last().closePrice = it.close.toFloat()
                        entities.last().volume = it.qty
                        entities.last().time = it.openTime
                    }
                    fragment.bindView.chart.notifyChanged()
                } else if (entities.isNotEmpty() && charts[0].openTime > entities.last().time) {
                    charts.forEach {
                        // Prices are narrowed to Float for KEntity, while volume and open time are
                        // passed through unchanged.
                        entities.add(KEntity(
                            it.high.toFloat(),
                            it.low.toFloat(),
                            it.open.toFloat(),
                            it.close.toFloat(),
                            it.qty,
                            it.openTime
                        ))
                    }
                    fragment.bindView.chart.notifyChanged()
                }
            }
        }
    }
}
