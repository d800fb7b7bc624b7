/*
 * Shared map of contract lists; ContractDataProvide reads only its positive keys.
 */
package com.example.lib_framework.helper

import com.example.lib_framework.model.ContractInfoBean

/** 合约列表, key: InstrumentInfoBean.id (负数为交易所的"全部") */
object ContractListProvide {
    val list: MutableMap<Int, MutableList<ContractInfoBean>> = mutableMapOf()
}
