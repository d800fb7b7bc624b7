/*
 * Switches the fragment to each emitted contract. It drops the old subscription, updates the
 * titles and chart, stores the contract and resets both order prices. It then derives the tick
 * size and display scale, refreshes price and position views, and subscribes under a new id.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.ContractInfoBean
import com.github.yf.stockchart.util.NumberFormatUtil

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

internal class TradeFragmentResetContractInfoClosure1x3(private val fragment: TradeFragment) :
    FlowCollector<ContractInfoBean> {
    override suspend fun emit(value: ContractInfoBean) {
        // This runs while contractSubId still holds the previous contract's id.
        fragment.unSubscribe()
        fragment.bindView.tvSearchTx.text = value.name
        fragment.bindView.tvTitle.text = value.name
        fragment.getContractChartFragment().setData(value)
        // Every step below reads fragment.contractInfoBean, so it must be assigned here first.
        fragment.contractInfoBean = value

        fragment.orderPrice = "0"
        fragment.positionOrderPrice = "0"

        fragment.tickSize =
            NumberFormatUtil.format0(fragment.contractInfoBean.tickSize.toDouble())
        // The scale is the count of digits after the decimal point in the formatted tick size;
        // "0.25" gives 2.
        NumberFormatUtil.setContractScale(BigDecimal(fragment.tickSize).scale())
        fragment.getSafeKeyboard().setTickSize(fragment.contractInfoBean.tickSize)
        fragment.initPriceTx()
        fragment.initPositionData()
        // The id is instrumentNo, exchangeNo, "_", contractNo, and it must be set before
        // subscribe() runs.
        fragment.contractSubId =
            "${fragment.contractInfoBean.instrumentNo}${fragment.contractInfoBean.exchangeNo}_${fragment.contractInfoBean.contractNo}"
        fragment.subscribe()
    }
}
