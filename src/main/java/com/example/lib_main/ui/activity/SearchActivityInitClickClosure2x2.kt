/*
 * Filters the activity's list on the IO dispatcher and shows the result in the search adapter, and
 * any exception thrown while filtering produces a network-error toast instead.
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

class SearchActivityInitClickClosure2x2(private val activity: SearchActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow<List<ContractInfoBean>> {
            emit(activity.filterList())//子线程执行
        }
            .flowOn(Dispatchers.IO)//上游线程发生切换
            .catch { e ->
                activity.toast(UiUtil.getResString(activity, R.string.s_network_error))
            }
            .collect {
                // This runs in the caller's coroutine context, because flowOn only moves the
                // upstream emit and not the collection.
                activity.searchAdapter.setList(it)
            }//执行
    }
}
