/*
 * Serves as the indicator popup click callback, taking a Boolean flag and doing nothing with it.
 */
package com.example.lib_main.ui.fragment

/**
 * 指标弹窗的点击回调：空实现
 */
internal object KLineChartFragmentInitChartTargetPopWindowClickClosure1x2 : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
    }
}
