// Stand-in for the StockChart library's utils (com.github.yf.stockchart), not served: number formats, indicators, dimensions
package com.github.yf.stockchart.util

import android.content.Context
import android.util.TypedValue
import com.example.lib_framework.model.ChartTargetBean
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.base.Index
import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatUtil {
    private var scale = 2
    fun setContractScale(s: Int) { scale = s }
    fun formatPrice(v: Float) = fmt(v.toString())
    fun formatPrice(v: Double) = fmt(v.toString())
    private fun fmt(s: String) = BigDecimal(s).setScale(scale, RoundingMode.HALF_UP).toPlainString()
    fun format0(v: Double): String = BigDecimal(v.toString()).stripTrailingZeros().toPlainString()
}

object TargetUtil {
    fun getMasterChartTargetList() = mutableListOf(
        ChartTargetBean("MA", 1, true), ChartTargetBean("EMA", 2, false), ChartTargetBean("BOLL", 3, false)
    )
    fun getAuxiliaryChartTargetList() = mutableListOf(
        ChartTargetBean("VOL", 1, true), ChartTargetBean("MACD", 2, false),
        ChartTargetBean("KDJ", 3, false), ChartTargetBean("RSI", 4, false)
    )
    fun getAuxiliaryChartTargetList2() = mutableMapOf<Int, AbsChildChartFactory<*>>()
    fun getMasterChartTarget(type: Int) =
        Index(getMasterChartTargetList().firstOrNull { it.chartType == type }?.title ?: "MA")
}

object DimensionUtil {
    fun dp2px(c: Context, dp: Float) = (dp * c.resources.displayMetrics.density + 0.5f).toInt()
    fun sp2px(c: Context, sp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, c.resources.displayMetrics)
}
