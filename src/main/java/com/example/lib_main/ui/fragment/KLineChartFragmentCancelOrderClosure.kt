/*
 * Serves as a cancel-order callback that takes a Boolean flag and does nothing with it.
 */
package com.example.lib_main.ui.fragment

/**
 * 取消订单回调：空实现
 */
internal object KLineChartFragmentCancelOrderClosure : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
    }
}
