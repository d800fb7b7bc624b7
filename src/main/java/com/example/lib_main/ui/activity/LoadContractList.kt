/*
 * Builds the per-instrument contract lists from the activity's stock data and emits the main
 * contracts to the receiving flow collector. It first flags contracts that match a main-contract
 * code. It then prepends an "all" instrument to each exchange and registers every instrument's
 * list in ContractListProvide by id. Next it sorts each list by name and copies saved order
 * defaults onto the positive-keyed lists. Finally it persists the total list and emits.
 */
package com.example.lib_main.ui.activity

import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.helper.InstrumentListProvide
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.InstrumentInfoBean
import com.example.lib_framework.model.MainContractBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MutableList<ContractInfoBean>>.loadContractList(activity: MainActivity, mainContract: List<MainContractBean>) {
    // Collect the contracts whose code matches an entry of the main-contract list
    val majorContractList: ArrayList<ContractInfoBean> = arrayListOf()
    for (stock in activity.stockData) {
        for (instrumentInfoBean in stock.instrumentInfo) {
            for (contractInfoBean in instrumentInfoBean.contractInfoBean) {
                for (contract in mainContract) {
                    // A match needs the exact form instrumentNo + "main(" + contractNo + ")"; for
                    // example, instrumentNo AB and contractNo 2406 give "ABmain(2406)". A code
                    // listed twice in mainContract adds the same contract twice.
                    if (contract.code == "${contractInfoBean.instrumentNo}main(${contractInfoBean.contractNo})") {
                        contractInfoBean.isMajor = true
                        majorContractList.add(contractInfoBean)
                    }
                }
            }
        }
    }
    for (stock in activity.stockData) {
        val list = stock.instrumentInfo
        val allContract = arrayListOf<ContractInfoBean>()
        for (instrumentBean in list) {
            for (contractInfoBean in instrumentBean.contractInfoBean) {
                allContract.add(contractInfoBean)
            }
        }
        // Leading "all" entry of the exchange, keyed by the negated exchange id
        val instrumentInfoBean =
            InstrumentInfoBean(
                cn = "\u5168\u90e8",
                id = -stock.id,
                en = "All",
                tw = "\u5168\u90e8",
                contractInfoBean = allContract,
                isSel = true
            )
        // Inserting at index 0 changes the exchange's own instrument list, and the list registered
        // under stock.id on the next line is that same list object.
        stock.instrumentInfo.add(0, instrumentInfoBean)
        InstrumentListProvide.list[stock.id] = stock.instrumentInfo
        // Only the prepended "all" entry stays selected. Its contracts are registered under the
        // negated exchange id, and the key > 0 filter below skips those negative keys.
        stock.instrumentInfo.forEachIndexed { index, instrumentInfoBean ->
            instrumentInfoBean.isSel = index == 0
            ContractListProvide.list[instrumentInfoBean.id] = instrumentInfoBean.contractInfoBean
        }
    }

    // This sort runs before the collector appends the main contracts, so the appended entries keep
    // their emission order.
    for ((key, list) in ContractListProvide.list) {
        if (list.size > 1) {
            list.sortWith(ContractInfoNameComparator())
        }
    }

    // Restore the saved order defaults onto the regular (positive id) contract lists
    (SpUtils.mkv.decodeString("contractList")?.let {
        // A missing saved entry gives an empty list, and the isNotEmpty check then skips the whole
        // restore.
        SpUtils.gson.fromJson<MutableList<ContractInfoBean>>(it, ContractInfoListTypeToken().type)
    } ?: arrayListOf()).apply {
        if (isNotEmpty()) {
            for ((key, list) in ContractListProvide.list) {
                // The "all" lists hold the same contract objects as the instrument lists, so the
                // values restored here show there too.
                if (key > 0) {
                    for (c in list) {
                        // Each contract is checked against every saved entry by id; when several
                        // saved entries share an id, the last one's values remain.
                        for (sp in this) {
                            if (c.id == sp.id) {
                                c.orderDefaultNum = sp.orderDefaultNum
                                c.orderDefaultSup = sp.orderDefaultSup
                                c.orderDefaultSp = sp.orderDefaultSp
                                c.orderDefaultSl = sp.orderDefaultSl
                                c.isOpenSpSlPoint = sp.isOpenSpSlPoint
                            }
                        }
                    }
                }
            }
        }
    }

    // Overwrites the saved contractList entry with the JSON of ContractDataProvide's total list
    // once the restore has run.
    SpUtils.mkv.encode("contractList", SpUtils.gson.toJson(ContractDataProvide.getContractTotalList()))

    emit(majorContractList)
}
