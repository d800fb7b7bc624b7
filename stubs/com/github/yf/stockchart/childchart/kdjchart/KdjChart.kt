// Stand-in for the StockChart library's KDJ chart (com.github.yf.stockchart), not served
package com.github.yf.stockchart.childchart.kdjchart

import com.github.yf.stockchart.StockChart
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.base.ChildChartConfig
import com.github.yf.stockchart.childchart.base.Index

/**
 * Only the name KDJ is drawn for this chart in this stub, unlike the StockChart library, which
 * plots the indicator.
 */
class KdjChartConfig : ChildChartConfig(index = Index("KDJ"))

class KdjChartFactory(chart: StockChart, config: KdjChartConfig) : AbsChildChartFactory<KdjChartConfig>(chart, config)
