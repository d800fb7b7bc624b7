/*
 * Returns the optional contract list from ContractManager as a function object that takes no
 * arguments.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.model.ContractInfoBean

internal object MainActivityOptionalContractListClosure2 : () -> List<ContractInfoBean> {
    override fun invoke(): List<ContractInfoBean> = ContractManager.getOptionalContractList()
}
