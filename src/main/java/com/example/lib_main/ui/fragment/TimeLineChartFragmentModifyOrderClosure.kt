package com.example.lib_main.ui.fragment

object TimeLineChartFragmentModifyOrderClosure : (isSuccess: Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {}
}
