/*
 * Holds a title, an integer chart type and a selection flag, with visibility defaulting to true.
 */
package com.example.lib_framework.model

data class ChartTargetBean(
    var title: String,
    var chartType: Int,
    var isSel: Boolean,
    var isShow:Boolean = true
)
