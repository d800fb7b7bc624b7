/*
 * Serves as the stock chart's left-edge load-more callback and ignores its Boolean flag.
 */
package com.example.lib_main.ui.fragment

/**
 * 图表左侧加载更多回调：空实现
 */
internal object KLineChartFragmentInitStockChartOnLeftLoadMoreClosure1x1x1 : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
    }
}
