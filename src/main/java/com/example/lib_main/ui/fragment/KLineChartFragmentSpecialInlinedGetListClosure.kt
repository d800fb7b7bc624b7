package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ChartTargetBean
import com.google.gson.reflect.TypeToken

/**
 * 图表目标列表类型令牌
 * 
 * 继承自TypeToken，用于在Gson序列化/反序列化时保留ChartTargetBean列表的泛型类型信息
 * 确保Gson能正确处理List<ChartTargetBean>类型
 */
class KLineChartFragmentSpecialInlinedGetListClosure : TypeToken<MutableList<ChartTargetBean?>?>()
