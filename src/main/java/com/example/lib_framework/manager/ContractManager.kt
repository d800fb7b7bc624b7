/*
 * Keeps the optional contracts in one list, read as JSON from the mkv store on first use and
 * written back after each add or remove; two contracts count as the same when their ids match.
 */
package com.example.lib_framework.manager

import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.model.ContractInfoBean
import com.google.gson.reflect.TypeToken

/** 自选合约, 存于 mkv "optionalContractList", 以 id 区分 */
object ContractManager {
    private const val KEY = "optionalContractList"

    private val optionalList: MutableList<ContractInfoBean> by lazy {
        SpUtils.mkv.decodeString(KEY)?.let {
            SpUtils.gson.fromJson<MutableList<ContractInfoBean>>(it, object : TypeToken<MutableList<ContractInfoBean>>() {}.type)
        } ?: mutableListOf()
    }

    /**
     * Returns the live list, so changes made through it are written by the next add or remove.
     */
    fun getOptionalContractList(): MutableList<ContractInfoBean> = optionalList

    fun addOptionalContract(contract: ContractInfoBean) {
        // The flag is set and save runs even when the id is already listed.
        contract.collected = true
        if (!contractCollected(contract)) optionalList.add(contract)
        save()
    }

    fun removeOptionalContract(contract: ContractInfoBean) {
        contract.collected = false
        optionalList.removeAll { it.id == contract.id }
        save()
    }

    fun contractCollected(contract: ContractInfoBean) = optionalList.any { it.id == contract.id }

    private fun save() = SpUtils.mkv.encode(KEY, SpUtils.gson.toJson(optionalList))
}
