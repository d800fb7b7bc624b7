/*
 * Receives the Boolean outcome of a chart data reset and discards it.
 */
package com.example.lib_main.ui.fragment

/**
 * 重置行情数据回调，不做处理
 */
internal object KLineChartFragmentResetChartDataClosure : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
