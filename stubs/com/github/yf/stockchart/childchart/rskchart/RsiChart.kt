// Stand-in for the StockChart library's RSI chart (com.github.yf.stockchart), not served
package com.github.yf.stockchart.childchart.rskchart

import com.github.yf.stockchart.StockChart
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.base.ChildChartConfig
import com.github.yf.stockchart.childchart.base.Index

/**
 * Only the name RSI is drawn for this chart in this stub, unlike the StockChart library, which
 * plots the indicator.
 */
class RsiChartConfig : ChildChartConfig(index = Index("RSI"))

class RsiChartFactory(chart: StockChart, config: RsiChartConfig) : AbsChildChartFactory<RsiChartConfig>(chart, config)
