/*
 * Parses a quote message and, if its data list is non-empty, runs a flow built from the first
 * entry, collecting results into the fragment's contract list.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.StockBean
import com.example.lib_net.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 解析行情消息，在 IO 线程生成数据后更新合约列表
 */
class OptionalFragmentOnEventClosure(
    private val msg: String,
    private val fragment: OptionalFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bean = GsonUtil.gson.fromJson(msg, StockBean::class.java)
        // Null or empty data skips the update; flowOn moves only the upstream builder to IO, so
        // collection stays in the caller's context.
        bean.data?.takeIf { it.isNotEmpty() }?.let { data ->
            flow(OptionalFragmentOnEventClosure1x1(fragment, bean, data[0]))
                .flowOn(Dispatchers.IO)
                .catch(OptionalFragmentOnEventClosure1x2())
                .collect(OnEventContractCollector(fragment))
        }
    }
}
