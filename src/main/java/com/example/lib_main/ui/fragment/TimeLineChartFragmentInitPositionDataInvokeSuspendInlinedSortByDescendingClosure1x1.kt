/*
 * Puts positions with a larger openTime first by comparing b against a instead of a against b.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail

class TimeLineChartFragmentInitPositionDataInvokeSuspendInlinedSortByDescendingClosure1x1 : Comparator<PositionDetail> {
    override fun compare(a: PositionDetail, b: PositionDetail): Int = compareValues(b.openTime, a.openTime)
}
