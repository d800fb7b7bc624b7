/*
 * Wraps a ChartType with a selection flag that defaults to false, and is Serializable.
 */
package com.example.lib_framework.model

import com.example.lib_framework.helper.ChartType

import java.io.Serializable

data class  ChartPeriodBean(
    val chartType: ChartType,
    var isSel: Boolean=false
): Serializable
