/*
 * Orders position details newest first by comparing b's openTime against a's. If openTime can be
 * null, compareValues ranks null lowest, which places those entries last.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail

/**
 * @description 按 openTime 倒序排序（从后开的排前面）
 */
class KLineChartFragmentUpdateCloseOutPositionNumInlinedSortedByDescendingClosure : Comparator<PositionDetail> {
    override fun compare(a: PositionDetail, b: PositionDetail): Int {
        return compareValues(b.openTime, a.openTime) // b 在前 = 倒序
    }
}
