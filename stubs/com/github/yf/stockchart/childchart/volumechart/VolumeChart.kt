// Stand-in for the StockChart library's VOL chart (com.github.yf.stockchart), not served
package com.github.yf.stockchart.childchart.volumechart

import com.github.yf.stockchart.StockChart
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.base.ChildChartConfig
import com.github.yf.stockchart.childchart.base.Index

class VolumeChartConfig : ChildChartConfig(index = Index("VOL"))

class VolumeChartFactory(chart: StockChart, config: VolumeChartConfig) : AbsChildChartFactory<VolumeChartConfig>(chart, config)
