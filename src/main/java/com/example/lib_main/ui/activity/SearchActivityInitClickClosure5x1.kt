/*
 * Runs a flow produced by SearchActivityInitClickClosure5x1x1, which is built from the activity
 * and the given position, and puts each emitted contract list into the activity's search adapter.
 * If anything fails upstream, it shows a network-error toast instead.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class SearchActivityInitClickClosure5x1(
    private val activity: SearchActivity,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only the producing block onto the IO dispatcher. catch and collect still
        // run in the calling scope's context, so setList is called from there. catch only handles
        // upstream failures, so an exception thrown by setList is not caught here.
        flow<List<ContractInfoBean>>(SearchActivityInitClickClosure5x1x1(activity, position))
            .flowOn(Dispatchers.IO)
            .catch {
                activity.toast(UiUtil.getResString(activity, R.string.s_network_error))
            }
            .collect {
                activity.searchAdapter.setList(it)
            }
    }
}
