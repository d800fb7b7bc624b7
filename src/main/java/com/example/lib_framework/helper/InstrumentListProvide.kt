/*
 * Shared mutable map of instrument lists, empty until something fills it.
 */
package com.example.lib_framework.helper

import com.example.lib_framework.model.InstrumentInfoBean

/** 品种列表, key: ExchangeBean.id */
object InstrumentListProvide {
    val list: MutableMap<Int, MutableList<InstrumentInfoBean>> = mutableMapOf()
}
