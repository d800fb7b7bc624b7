// Stand-in for the StockChart library's time bar (com.github.yf.stockchart), not served
package com.github.yf.stockchart.childchart.timebar

import android.graphics.Color
import com.github.yf.stockchart.StockChart
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.base.ChildChartConfig
import com.github.yf.stockchart.childchart.base.dp

class TimeBarConfig : ChildChartConfig(dp(20f)) {
    sealed class Type(val pattern: String) {
        class OneMinute : Type("MM-dd HH:mm")
        class OneMinuteSec : Type("HH:mm:ss")
        class Hour : Type("MM-dd HH:mm")
        class DayTime : Type("HH:mm")
        class Year : Type("yyyy-MM-dd")
    }

    var type: Type = Type.DayTime()
    var highlightLabelBgColor = Color.GRAY
    var labelTextColor = Color.GRAY
    var labelTextSize = dp(11f).toFloat()
}

class TimeBarFactory(chart: StockChart, config: TimeBarConfig) : AbsChildChartFactory<TimeBarConfig>(chart, config)
