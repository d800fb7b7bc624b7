/*
 * Truncates the Float toward zero into a Long and formats it with UiUtil.formatVolume, so 12.9f
 * becomes 12.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.utils.UiUtil

object TimeLineChartFragmentInitVolumeChartClosure1x1 : (Float) -> String {
    override fun invoke(value: Float): String {
        return UiUtil.formatVolume(value.toLong())
    }
}
