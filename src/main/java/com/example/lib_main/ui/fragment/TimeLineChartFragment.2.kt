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
import com.example.lib_main.databinding.FragmentTimeLineBinding
import com.example.lib_main.model.SearchArg
import com.example.lib_main.view_model.ViewModelContract
import kotlinx.coroutines.launch

class TimeLineChartFragment : BaseMvvmFragment<FragmentTimeLineBinding, ViewModelContract>() {

    // 是否显示闪电下单布局
    private var showFlashOrder = false

    // 是否显示画线下单布局
    private var showDrawLine = false

    // 创建订单的订单方式（1.订单栏点击 2.画线点击）
    private var createOrderType = 1

    // 合约信息
    internal lateinit var contractInfoBean: ContractInfoBean

    // 本次点击的订单类型
    private lateinit var orderType: OrderType
    private var priceType = PriceType.MARKET_PRICE

    private lateinit var tradeType: TradeType
    private lateinit var clickSideType: SideType

    // 订单手数
    private var orderLot = ""

    // 当前用户点击的修改/撤单的订单id
    private var operateOrderId = ""

    override fun initView() {
        super.initView()
        bindView.apply {

            ivBack.onClick {
                activity?.finish()
            }

            // 显示主图指标弹框
            rlMasterType.onClick {
                showMasterChartTargetPopWindow()
            }

            // 显示附图指标弹框
            rlAuxiliaryType.onClick {
                showAuxiliaryChartTargetPopWindow()
            }

            // 搜索
            ivSearch.onClick {

                navigate("/main/activity/search", SearchArg("/main/activity/contract"))
            }

            // 收藏
            ivCollect.onClick {
                lifecycleScope.launch(block = TimeLineChartFragmentInitViewClosure1x5x1(this@TimeLineChartFragment, this@apply))
            }

            // 闪电下单
            ivFlashOrder.onClick {
                showFlashOrder = !showFlashOrder
                showDrawLine = false

                bindView.chart.setDrawLineState(false)
                includeDrawLine.layoutDrawLine.gone()

                if (showFlashOrder) {
                    getSafeKeyboard().updateScrollLayout(includeOrder.layoutFlashOrderRoot)
                    includeOrder.layoutFlashOrderRoot.visible()

                    // 主图显示画线的状态，重置画点的布局
                    resetDrawLineView()

                    bindView.includeOrder.etNum.setText(orderLot)
                } else {
                    includeOrder.layoutFlashOrderRoot.gone()
                }
            }

            // 画线下单
            ivDrawOrder.onClick {
                showDrawLine = !showDrawLine
                showFlashOrder = false
                includeOrder.layoutFlashOrderRoot.gone()

                if (showDrawLine) {
                    getSafeKeyboard().updateScrollLayout(includeDrawLine.layoutDrawLine)
                    includeDrawLine.layoutDrawLine.visible()
                    bindView.chart.setDrawLineState(true)
                    bindView.includeDrawLine.etNum.setText(orderLot)
                } else {
                    resetDrawLineView()
                    includeDrawLine.layoutDrawLine.gone()
                    bindView.chart.setDrawLineState(false)
                }
            }

            // 多
            includeDrawLine.tvBuyType.onClick {
                if (bindView.chart.getDrawLineInfo().getOrderId().isEmpty()) {
                    clickSideType = SideType.BUY
                    bindView.chart.getDrawLineInfo().setOrderSide(clickSideType.type)
                    bindView.chart.updateDrawLineInfo()
                    includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_ff8d_4)
                    includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
                }
            }

            // 空
            includeDrawLine.tvSellType.onClick {
                if (bindView.chart.getDrawLineInfo().getOrderId().isEmpty()) {
                    clickSideType = SideType.SELL
                    bindView.chart.getDrawLineInfo().setOrderSide(clickSideType.type)
                    bindView.chart.updateDrawLineInfo()
                    includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_ff8d_4)
                    includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
                }
            }

            // 保存 / 修改
            includeDrawLine.tvSave.onClick {
                if (bindView.chart.getDrawLineInfo().getChange()) {
                    createOrderType = 2
                    orderType = OrderType.LIMIT
                    tradeType = TradeType.OPEN
                    priceType = PriceType.LIMIT_PRICE

                    // 区分 保存/修改 按钮
                    if (bindView.chart.getDrawLineInfo().getOrderId().isEmpty()) {
                        formatOrderPrice()
                        tradeHintPopWindow.setHint(getOrderHint())
                        showTradeHint()

                    } else {
                        formatOrderPrice()

                        val drawLineInfo = bindView.chart.getDrawLineInfo()
                        operateOrderId = drawLineInfo.getOrderId()
                        val hint = getOrderHint()
                        tradeModifyPopWindow.setTitle(UiUtil.getResString(requireContext(), R.string.s_modify_order))
                        tradeModifyPopWindow.setHint(hint)
                        showTradeModifyHint()
                    }
                }
            }

            // 取消 / 撤单
            includeDrawLine.tvDel.onClick {
                if (bindView.chart.getDrawLineInfo().getChange()) {
                    createOrderType = 2

                    // 区分 取消/撤单 按钮
                    if (bindView.chart.getDrawLineInfo().getOrderId().isEmpty()) {
                        // 取消操作，重置画线布局
                        resetDrawLineView()
                    } else {
                        operateOrderId = bindView.chart.getDrawLineInfo().getOrderId()
                        tradeCancelPopWindow.setHint(UiUtil.getResString(
                            requireContext(),
                            R.string.s_confirm_withdrawal_order))
                        showTradeCancelHint()
                    }
                }
            }

            // 添加
            includeDrawLine.tvAdd.onClick {
                // 添加之后，在进行保存
                if (!bindView.chart.getDrawLineInfo().getChange()) {
                    clickSideType = SideType.BUY

                    orderLot = contractInfoBean.getOrderDefaultNum()

                    bindView.chart.getDrawLineInfo().setChange(true)
                    // draw line view
                    bindView.chart.visibleDrawLineView()
                    bindView.chart.getDrawLineInfo().setOrderId("")
                    bindView.chart.getDrawLineInfo().setOrderSide(SideType.BUY.type)
                    bindView.chart.getDrawLineInfo().setOrderLot(orderLot)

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

        initLiveData()
        initKeyBoard()
        initEditListener()
        initOrder()
        initChartTargetPopWindow()
        initStockChart()
    }

}
