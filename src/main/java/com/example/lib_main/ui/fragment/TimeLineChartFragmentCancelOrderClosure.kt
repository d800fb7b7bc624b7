package com.example.lib_main.ui.fragment

object TimeLineChartFragmentCancelOrderClosure : (isSuccess: Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {}
}
