package com.example.lib_main.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.model.SearchArg
import com.example.lib_main.view_model.ViewModelContract
import kotlinx.coroutines.launch

class KLineChartFragment : BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>() {
    lateinit var contractInfoBean: ContractInfoBean

    private var showFlashOrder = false
    private var showDrawLine = false

    private lateinit var tradeType: TradeType
    private lateinit var orderType: OrderType
    private lateinit var priceType: PriceType
    private lateinit var clickSideType: SideType
    private lateinit var orderLot: String
    private lateinit var operateOrderId: String

    // 委托操作类型，2：划线创建
    private var createOrderType = 0

    override fun initView() {
        super.initView()
        bindView.apply {
            ivBack.onClick { activity?.finish() }

            // K线设置
            ivSet.onClick { showChartSetPopWindow() }
            // 合约搜索
            ivSearch.onClick {
                val arg = SearchArg("/main/activity/contract")
                navigate("/main/activity/search", arg)
            }
            ivTriangleLeft.onClick { lifecycleScope.launch(block = KLineChartFragmentInitViewClosure1x4x1(this@KLineChartFragment)) }
            ivTriangleRight.onClick { lifecycleScope.launch(block = KLineChartFragmentInitViewClosure1x5x1(this@KLineChartFragment)) }
            llCollectCon.onClick { lifecycleScope.launch(block = KLineChartFragmentInitViewClosure1x6x1(this@KLineChartFragment, this@apply)) }
            tvFlashOrder.onClick {
                showFlashOrder = !showFlashOrder
                showDrawLine = false
                bindView.chart.setDrawLineState(false)
                includeDrawLine.layoutDrawLine.gone()
                if (showFlashOrder) {
                    safeKeyboard.updateScrollLayout(includeOrder.layoutFlashOrderRoot)
                    includeOrder.layoutFlashOrderRoot.visible()
                    resetDrawLineView()
                    bindView.includeOrder.etNum.setText(orderLot)
                } else {
                    includeOrder.layoutFlashOrderRoot.gone()
                }
            }

            llDrawCon.onClick {
                showDrawLine = !showDrawLine
                showFlashOrder = false
                includeOrder.layoutFlashOrderRoot.gone()
                if (showDrawLine) {
                    safeKeyboard.updateScrollLayout(includeDrawLine.layoutDrawLine)
                    includeDrawLine.layoutDrawLine.visible()
                    bindView.chart.setDrawLineState(true)
                    bindView.includeDrawLine.etNum.setText(orderLot)
                } else {
                    resetDrawLineView()
                    includeDrawLine.layoutDrawLine.gone()
                    bindView.chart.setDrawLineState(false)
                }
            }
            includeDrawLine.tvBuyType.onClick {
                if (bindView.chart.getDrawLineInfo().orderId.isEmpty()) {
                    clickSideType = SideType.BUY
                    bindView.chart.getDrawLineInfo().orderSide = clickSideType.type
                    bindView.chart.updateDrawLineInfo()
                    includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_ff8d_4)
                    includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
                }
            }
            includeDrawLine.tvSellType.onClick {
                if (bindView.chart.getDrawLineInfo().orderId.isEmpty()) {
                    clickSideType = SideType.SELL
                    bindView.chart.getDrawLineInfo().orderSide = clickSideType.type
                    bindView.chart.updateDrawLineInfo()
                    includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_ff8d_4)
                    includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
                }
            }
            includeDrawLine.tvSave.onClick {
                if (bindView.chart.getDrawLineInfo().change) {
                    createOrderType = 2
                    orderType = OrderType.LIMIT
                    tradeType = TradeType.OPEN
                    priceType = PriceType.LIMIT_PRICE
                    if (bindView.chart.getDrawLineInfo().orderId.isEmpty()) {
                        formatOrderPrice()
                        val hint = getOrderHint()
                        tradeHintPopWindow.setHint(hint)
                        showTradeHint()
                    } else {
                        formatOrderPrice()
                        val drawLineInfo = bindView.chart.getDrawLineInfo()
                        operateOrderId = drawLineInfo.orderId
                        val hint = getOrderHint()
                        tradeModifyPopWindow.setTitle(UiUtil.getResString(requireContext(), R.string.s_modify_order))
                        tradeModifyPopWindow.setHint(hint)
                        showTradeModifyHint()
                    }
                }
            }
            includeDrawLine.tvDel.onClick {
                if (bindView.chart.getDrawLineInfo().change) {
                    createOrderType = 2
                    if (bindView.chart.getDrawLineInfo().orderId.isEmpty()) {
                        resetDrawLineView()
                    } else {
                        operateOrderId = bindView.chart.getDrawLineInfo().orderId
                        tradeCancelPopWindow.setHint(UiUtil.getResString(requireContext(), R.string.s_confirm_withdrawal_order))
                        showTradeCancelHint()
                    }
                }
            }

            includeDrawLine.tvAdd.onClick {
                if (!bindView.chart.getDrawLineInfo().change) {
                    clickSideType = SideType.BUY
                    orderLot = contractInfoBean.orderDefaultNum
                    bindView.chart.getDrawLineInfo().change = true
                    bindView.chart.visibleDrawLineView()
                    bindView.chart.getDrawLineInfo().orderId = ""
                    bindView.chart.getDrawLineInfo().orderSide = SideType.BUY.type
                    bindView.chart.getDrawLineInfo().orderLot = orderLot
                    bindView.includeDrawLine.etNum.setText(orderLot)
                    bindView.includeOrder.etNum.setText(orderLot)
                    bindView.chart.updateDrawLineInfo()
                    includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_ff8d_4)
                    includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
                    bindView.includeDrawLine.tvDel.setBackgroundResource(R.drawable.bg_rect_a742_4)
                    bindView.includeDrawLine.tvSave.setBackgroundResource(R.drawable.bg_rect_6162_4)
                    bindView.includeDrawLine.tvAdd.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
                }
            }
        }
        initObserve()
        initChartTab()
        initChartTargetPopWindow()
        initKeyBoard()
        initEditListener()
        initOrder()
        initStockChart()
    }
}
