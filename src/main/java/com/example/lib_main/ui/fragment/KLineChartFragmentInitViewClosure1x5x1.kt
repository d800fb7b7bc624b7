/*
 * Moves the fragment to the next contract in allContractList and wraps around after the last one.
 * The index and contractInfoBean are updated on IO. Back in the collecting context, the current
 * subscription is dropped, both triangle arrows are disabled and the new contract is displayed.
 * Any exception shows a network-error toast.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class KLineChartFragmentInitViewClosure1x5x1(
    private val fragment: KLineChartFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            flow {
                // With size 3, index 2 wraps to 0 and index 0 becomes 1. With an empty list, index
                // 0 becomes 1, the lookup throws, and the toast is shown.
                if (currentContractIndex == allContractList.size - 1) {
                    currentContractIndex = 0
                } else {
                    currentContractIndex += 1
                }
                // 更新合约
                contractInfoBean = allContractList[currentContractIndex]
                emit(contractInfoBean)
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    toast(UiUtil.getResString(requireContext(), R.string.s_network_error))
                }
                .collect { contract ->
                    unSubscribe()
                    // Both arrows stay disabled here, because nothing in this block re-enables
                    // them.
                    bindView.ivTriangleLeft.isEnabled = false
                    bindView.ivTriangleRight.isEnabled = false
                    updateContractInfo(contract)
                }
        }
    }
}
