// Stand-in for the StockChart library's child-chart base (com.github.yf.stockchart), not served: factories and their configs
package com.github.yf.stockchart.childchart.base

import android.content.res.Resources
import com.github.yf.stockchart.StockChart

internal fun dp(v: Float) = (v * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

open class AbsChildChartFactory<C : ChildChartConfig>(val stockChart: StockChart, val childConfig: C)

open class ChildChartConfig(var height: Int = dp(80f), var index: Index? = null) {
    var marginTop = 0
    var highlightLabelLeft: HighlightLabelConfig? = null
    var hollowChartLineStrokeWidth = 1
}

class HighlightLabelConfig(
    val textColor: Int, val textSize: Float, val textPaddingBottom: Int = 0, val formatter: ((Float) -> String)? = null
)

class Index(val name: String) {
    var textMarginLeft = 0f
    @JvmName("setMarginLeft") fun setTextMarginLeft(v: Float) { textMarginLeft = v }
}
