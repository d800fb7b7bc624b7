package com.example.lib_main.ui.fragment

object TimeLineChartFragmentInitDataClosure4 : (isSuccess: Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {}
}
