// Stand-in for the StockChart library's chart config (com.github.yf.stockchart), not served
package com.github.yf.stockchart

import android.graphics.Color
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.entities.IKEntity
import com.github.yf.stockchart.listener.OnDrawLineChangeListener
import com.github.yf.stockchart.listener.OnLoadMoreListener

class StockChartConfig {
    val kEntities = mutableListOf<IKEntity>()
    val childChartFactories = mutableListOf<AbsChildChartFactory<*>>()
    /**
     * No pinch zoom exists in this stub, so the scale factors and scaleAble change nothing, unlike
     * the StockChart library, which zooms within them.
     */
    var scaleFactorMax = 1f
    var scaleFactorMin = 1f
    var scrollAble = true
    @set:JvmName("setIsScrollAble") var isScrollAble by ::scrollAble
    var scaleAble = true
    @set:JvmName("setIsScaleAble") var isScaleAble by ::scaleAble
    var scrollSmoothly = false
    var gridHorizontalLineCount = 4
    var backgroundColor = Color.WHITE
    var riseColor = Color.RED
    var downColor = Color.GREEN
    var onLoadMoreListener: OnLoadMoreListener? = null
    var onDrawLineChangeListener: OnDrawLineChangeListener? = null

    @JvmName("kEntityList") fun getKEntities() = kEntities
    fun setKEntities(list: List<IKEntity>) { val l = list.toList(); kEntities.clear(); kEntities.addAll(l) }
    fun appendLeftKEntities(list: List<IKEntity>) { kEntities.addAll(0, list) }
    fun removeAllKEntity() = kEntities.clear()
    fun addChildCharts(f: AbsChildChartFactory<*>) { childChartFactories.add(f) }
    @JvmName("setBgColor") fun setBackgroundColor(c: Int) { backgroundColor = c }
    @JvmName("setLoadMoreListener") fun setOnLoadMoreListener(l: OnLoadMoreListener) { onLoadMoreListener = l }
}
