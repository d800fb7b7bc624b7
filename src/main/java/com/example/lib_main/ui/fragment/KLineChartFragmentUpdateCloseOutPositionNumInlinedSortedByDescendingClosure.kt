package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail

/**
 * @description 按 openTime 倒序排序（从后开的排前面）
 */
class KLineChartFragmentUpdateCloseOutPositionNumInlinedSortedByDescendingClosure : Comparator<PositionDetail> {
    override fun compare(p0: PositionDetail, p1: PositionDetail): Int {
        return compareValues(p1.openTime, p0.openTime) // p1 在前 = 倒序
    }
}
