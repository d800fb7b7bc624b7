/*
 * Toggles whether the current contract is in ContractManager's optional list. The collected flag
 * is flipped, and the contract is added or removed on IO. The new state is then emitted so the
 * collect icon can be redrawn for the current UI mode. Any exception shows a network-error toast
 * instead.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentKLineBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class KLineChartFragmentInitViewClosure1x6x1(
    private val fragment: KLineChartFragment,
    private val binding: FragmentKLineBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            flow {
                // The flip happens before the add or remove call. If that call throws, collected
                // stays flipped while the icon keeps its old image.
                collected = !collected
                val contract = contractInfoBean
                if (collected) {
                    ContractManager.addOptionalContract(contract)
                } else {
                    ContractManager.removeOptionalContract(contract)
                }
                emit(collected)
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    toast(UiUtil.getResString(requireContext(), R.string.s_network_error))
                }
                .collect {
                    // A collected contract always uses the selected icon. Otherwise the white icon
                    // is used only when uiMode is exactly "whiteUIMode", and any other mode gets
                    // the default icon.
                    if (uiMode == "whiteUIMode") {
                        binding.ivCollect.setImageResource(if (it) R.mipmap.icon_collect_sel else R.mipmap.icon_collect_white)
                    } else {
                        binding.ivCollect.setImageResource(if (it) R.mipmap.icon_collect_sel else R.mipmap.icon_collect)
                    }
                }
        }
    }
}
