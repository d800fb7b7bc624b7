/*
 * Formats a chart value as a price string through NumberFormatUtil, then turns that result into a
 * String with toString.
 */
package com.example.lib_main.ui.fragment

import com.github.yf.stockchart.util.NumberFormatUtil

/**
 * K 线图表数值格式化：
 * 使用统一价格格式。
 */
internal object KLineChartFragmentInitKChartClosure1x2 : (Float) -> String {
    override fun invoke(value: Float): String = NumberFormatUtil.formatPrice(value).toString()
}
