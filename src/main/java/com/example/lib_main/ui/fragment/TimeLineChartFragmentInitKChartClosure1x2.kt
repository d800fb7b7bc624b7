/*
 * Turns a Float into text through NumberFormatUtil.formatPrice, then calls toString on that
 * result.
 */
package com.example.lib_main.ui.fragment

import com.github.yf.stockchart.util.NumberFormatUtil

object TimeLineChartFragmentInitKChartClosure1x2 : (Float) -> String {
    override fun invoke(value: Float): String {
        return NumberFormatUtil.formatPrice(value).toString()
    }
}
