/*
 * Formats a Float volume after truncating it toward zero, so 1234.9 becomes 1234.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.utils.UiUtil

internal object KLineChartFragmentInitVolumeChartClosure1x1 : (Float) -> String {
    override fun invoke(value: Float): String = UiUtil.formatVolume(value.toLong())
}
