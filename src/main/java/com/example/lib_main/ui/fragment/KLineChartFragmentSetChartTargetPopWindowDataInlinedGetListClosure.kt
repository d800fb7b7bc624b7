package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ChartTargetBean
import com.google.gson.reflect.TypeToken

/**
 * 类型Token，用于获取图表目标弹出窗口列表类型信息
 * 
 * 用于在Gson序列化/反序列化时保留泛型类型信息
 */
class KLineChartFragmentSetChartTargetPopWindowDataInlinedGetListClosure : TypeToken<MutableList<ChartTargetBean?>?>()
