// Stand-in for the StockChart library's main K chart (com.github.yf.stockchart), not served
package com.github.yf.stockchart.childchart.kchart

import android.graphics.Color
import com.github.yf.stockchart.StockChart
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.base.ChildChartConfig
import com.github.yf.stockchart.childchart.base.Index
import com.github.yf.stockchart.childchart.base.dp
import com.github.yf.stockchart.listener.OnHighlightListener

class KChartConfig(var kChartType: KChartType = KChartType.LINE()) : ChildChartConfig(dp(200f), Index("MA")) {
    /**
     * This stub draws every type as a line of closes, unlike the StockChart library, which draws
     * candles for HOLLOW and a filled area for MOUNTAIN.
     */
    sealed class KChartType {
        class LINE : KChartType()
        class HOLLOW : KChartType()
        class MOUNTAIN : KChartType()
    }

    class LabelConfig(
        val count: Int, val labelFormatter: (Float) -> String, val textSize: Float, val textColor: Int,
        val textMarginStart: Int, val lineMarginStart: Int, val lineMarginEnd: Int
    )

    var indexStrokeWidth = 1
    var lineChartColor = Color.BLUE
    var showDrawLine = false
    var leftLabelConfig: LabelConfig? = null
    var onHighlightListener: OnHighlightListener? = null
    @JvmName("setHighlightListener") fun setOnHighlightListener(l: OnHighlightListener) { onHighlightListener = l }
}

class KChartFactory(chart: StockChart, config: KChartConfig) : AbsChildChartFactory<KChartConfig>(chart, config)
