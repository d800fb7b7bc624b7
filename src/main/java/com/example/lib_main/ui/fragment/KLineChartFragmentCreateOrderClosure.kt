/*
 * Serves as a create-order callback that takes a Boolean flag and does nothing with it.
 */
package com.example.lib_main.ui.fragment

/**
 * 创建订单回调：空实现
 */
internal object KLineChartFragmentCreateOrderClosure : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
    }
}
