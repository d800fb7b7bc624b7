/*
 * Parses a pushed JSON message into a WsPositionBean, keeps only take-profit/stop-loss orders and
 * turns each one into a row for every trigger price it has. The resulting rows replace the
 * contents of the activity's profitLossListAdapter.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.TriggerType
import com.example.lib_framework.model.WsPositionBean
import com.example.lib_net.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 解析止盈止损委托推送，按止盈、止损拆分后刷新列表
 */
internal class ProfitLossListActivityOnEventClosure(
    private val msg: String,
    private val activity: ProfitLossListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val positionBean = GsonUtil.gson.fromJson(msg, WsPositionBean::class.java)
        if (positionBean.data != null) {
            val orders = positionBean.data!!.orders
            if (orders != null) {
                val list = orders.filter { it.orderType == OrderType.TP_SL.type }
                val temp = mutableListOf<WsPositionBean.Data.Order>()
                // An order with both prices gives two rows, TP first and then SL. For example,
                // A(tp=10, sl=8) and B(sl=5) give A/TP@10, A/SL@8 and B/SL@5. An order with
                // neither price gives no row.
                list.forEach {
                    if (!it.tpPrice.isNullOrEmpty()) {
                        val copy = it.copy()
                        copy.triggerType = TriggerType.TP.type
                        copy.triggerPrice = it.tpPrice
                        temp.add(copy)
                    }
                    if (!it.slPrice.isNullOrEmpty()) {
                        val copy = it.copy()
                        copy.triggerType = TriggerType.SL.type
                        copy.triggerPrice = it.slPrice
                        temp.add(copy)
                    }
                }
                // An empty temp clears the list, while null data or null orders leave it
                // unchanged.
                activity.profitLossListAdapter.setList(temp)
            }
        }
    }
}
