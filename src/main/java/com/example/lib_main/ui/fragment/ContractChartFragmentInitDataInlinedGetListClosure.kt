/*
 * A Gson type token that keeps the generic type List<ChartType> for deserialization.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.helper.ChartType
import com.google.gson.reflect.TypeToken

class ContractChartFragmentInitDataInlinedGetListClosure : TypeToken<List<ChartType>>()
