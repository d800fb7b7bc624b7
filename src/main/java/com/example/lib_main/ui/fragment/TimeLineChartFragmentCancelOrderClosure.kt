/*
 * Accepts a Boolean success flag and takes no action on it.
 */
package com.example.lib_main.ui.fragment

object TimeLineChartFragmentCancelOrderClosure : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {}
}
