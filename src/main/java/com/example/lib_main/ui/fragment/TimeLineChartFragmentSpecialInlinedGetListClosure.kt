/*
 * Gson TypeToken that keeps the List<ChartTargetBean> type information for JSON parsing.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ChartTargetBean
import com.google.gson.reflect.TypeToken

class TimeLineChartFragmentSpecialInlinedGetListClosure : TypeToken<List<ChartTargetBean>>()
