// Stand-in for the StockChart library's MACD chart (com.github.yf.stockchart), not served
package com.github.yf.stockchart.childchart.macdchart

import com.github.yf.stockchart.StockChart
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.base.ChildChartConfig
import com.github.yf.stockchart.childchart.base.Index

/**
 * Only the name MACD is drawn for this chart in this stub, unlike the StockChart library, which
 * plots the indicator.
 */
class MacdChartConfig : ChildChartConfig(index = Index("MACD"))

class MacdChartFactory(chart: StockChart, config: MacdChartConfig) : AbsChildChartFactory<MacdChartConfig>(chart, config)
