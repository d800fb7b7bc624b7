/*
 * Orders positions newest first by comparing the second argument's openTime against the first's,
 * which reverses natural order. For example, times 5 and 9 put 9 before 5.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail
import kotlin.Comparator
import kotlin.comparisons.compareValues

/**
 * 持仓列表排序：按开仓时间降序（最新的在前）
 */
class KLineChartFragmentInitPositionDataInvokeSuspendInlinedSortByDescendingClosure1x1 : Comparator<PositionDetail> {
    override fun compare(
        old: PositionDetail,
        new: PositionDetail
    ): Int = compareValues(new.openTime, old.openTime)
}
