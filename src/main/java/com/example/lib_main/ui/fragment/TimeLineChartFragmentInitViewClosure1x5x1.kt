/*
 * Flips the fragment's collected flag, adds or removes the current contract through
 * ContractManager on the IO dispatcher, and then sets the collect icon from the emitted state. The
 * flag is flipped before the manager call, so it stays flipped even when that call throws.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentTimeLineBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TimeLineChartFragmentInitViewClosure1x5x1(
    private val fragment: TimeLineChartFragment,
    private val binding: FragmentTimeLineBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection runs in the calling coroutine, and flowOn moves only this upstream block to
        // the IO dispatcher.
        flow {
            // Toggle the favourite state and sync it with the optional contract list
            fragment.collected = !fragment.collected
            val contractInfo = fragment.contractInfoBean
            if (fragment.collected) {
                ContractManager.addOptionalContract(contractInfo)
            } else {
                ContractManager.removeOptionalContract(contractInfo)
            }
            // The emitted value is the new state, which the collector uses to choose the icon.
            emit(fragment.collected)
        }
            .flowOn(Dispatchers.IO)
            .catch {
                // Any exception from the add or remove call becomes a network-error toast and
                // nothing is emitted, so the icon keeps its previous image.
                fragment.toast(UiUtil.getResString(fragment.requireContext(), R.string.s_network_error))
            }
            .collect { value ->
                if (fragment.uiMode == "whiteUIMode") {
                    // White UI mode uses a separate unselected icon, while the selected icon is
                    // the same in both modes.
                    binding.ivCollect.setImageResource(if (value) R.mipmap.icon_collect_sel else R.mipmap.icon_collect_white)
                } else {
                    binding.ivCollect.setImageResource(if (value) R.mipmap.icon_collect_sel else R.mipmap.icon_collect)
                }
            }
    }
}
