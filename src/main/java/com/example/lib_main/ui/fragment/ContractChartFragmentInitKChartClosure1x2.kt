/*
 * Turns a float into a price string with NumberFormatUtil.formatPrice, then calls toString on the
 * result.
 */
package com.example.lib_main.ui.fragment

import com.github.yf.stockchart.util.NumberFormatUtil

internal object ContractChartFragmentInitKChartClosure1x2 : (Float) -> String {
    override fun invoke(value: Float): String = NumberFormatUtil.formatPrice(value).toString()
}
