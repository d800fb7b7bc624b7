/*
 * Carries the full generic list type so Gson can deserialize saved contract lists.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.model.ContractInfoBean
import com.google.gson.reflect.TypeToken

internal class ContractInfoListTypeToken : TypeToken<MutableList<ContractInfoBean>>()
