package com.example.lib_main.ui.fragment

object TimeLineChartFragmentCreateOrderClosure : (isSuccess: Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {}
}
