/*
 * Orders contracts by name through compareValues, so a null name sorts before any non-null name.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.model.ContractInfoBean

internal class ContractInfoNameComparator : Comparator<ContractInfoBean> {
    override fun compare(left: ContractInfoBean, right: ContractInfoBean): Int = compareValues(left.name, right.name)
}
