package com.example.lib_main.ui.fragment

import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_keyboard.KeyType
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentTimeLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.ChartTargetPopWindow
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.kchart.KChartConfig
import com.github.yf.stockchart.childchart.kchart.KChartFactory
import com.github.yf.stockchart.childchart.timebar.TimeBarFactory
import com.github.yf.stockchart.util.NumberFormatUtil
import com.github.yf.stockchart.util.TargetUtil
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode

/** K線 分时线 页面 */
class TimeLineChartFragment :
    BaseMvvmFragment<FragmentTimeLineBinding, ViewModelContract>() {

    private var kChartFactory: KChartFactory? = null

    private var timeBarFactory: TimeBarFactory? = null

    lateinit var contractInfoBean: ContractInfoBean

    val chartConfig = StockChartConfig()

    private val auxiliaryTitleXOffset = 0f

    private val kChartConfig = KChartConfig()

    private lateinit var orderType: OrderType

    private lateinit var priceType: PriceType

    private var expireType = ExpireType.UNKNOWN.type

    private lateinit var tradeType: TradeType

    private lateinit var clickSideType: SideType

    /** 当前下单价格 */
    private var orderPrice: String = ""

    /** 当前下单数量 */
    private lateinit var orderLot: String

    /** 当前买价 */
    private var bidPrice = ""

    /** 当前卖价 */
    private var askPrice = ""

    /** 最新价 */
    private lateinit var lastPrice: String

    /** 最小变动单位 */
    private lateinit var tickSize: String

    /** 副图类型 */
    private val mChildChartFactories: MutableMap<Int, AbsChildChartFactory<*>> = mutableMapOf()

    /** 副图类型 */
    private val auxiliaryChartTargetList: MutableMap<Int, AbsChildChartFactory<*>> = mutableMapOf()

    private var auxiliaryTypeIndex = -1

    private var auxiliaryNum = 3

    private lateinit var operateOrderId: String

    private lateinit var risesAndFallsMode: String

    private var showTradeHintPop = false

    private var masterAllTypeList: List<ChartTargetBean> = mutableListOf()

    private var auxiliaryAllList: List<ChartTargetBean> = mutableListOf()

    private fun getOrderHint(): String {
        var hint =
                (UiUtil.getResString(requireContext(), R.string.s_contract_name) + ":  " +
                        contractInfoBean.name) +
                        "\n\n" + UiUtil.getResString(requireContext(), R.string.s_deal) + ":  " +
                        UiUtil.getSideType(requireContext(), clickSideType.type) +
                        "\n\n" + UiUtil.getResString(requireContext(), R.string.s_kai_ping) + ":  " +
                        UiUtil.getTradeType(requireContext(), tradeType.type) +
                        "\n\n" + UiUtil.getResString(requireContext(), R.string.s_order_type) + ":  " +
                        UiUtil.getOrderType(requireContext(), orderType.type) +
                        "\n\n" + UiUtil.getResString(requireContext(), R.string.s_amount) + ":  " +
                        orderLot
        if (priceType != PriceType.MARKET_PRICE) {
            hint += "\n\n" + UiUtil.getResString(requireContext(), R.string.s_price) + ":  " + orderPrice.formatPrice()
        }
        return hint
    }

    private fun showTradeHint() {
        if (contractInfoBean.lastPrice.isNullOrEmpty()) {
            toast(
                    UiUtil.getResString(
                            requireContext(),
                            R.string.s_no_offer_at_present
                    )
            )
            return
        }
        if (showTradeHintPop) {
            XPopup.Builder(context)
                    .hasShadowBg(false)
                    .isTouchThrough(true)
                    .isCenterHorizontal(true)
                    .asCustom(getTradeHintPopWindow())
                    .show()
        } else {
            createOrder()
        }
    }

    private fun showTradeModifyHint() {
        if (showTradeHintPop) {
            XPopup.Builder(context)
                    .hasShadowBg(false)
                    .isTouchThrough(true)
                    .isCenterHorizontal(true)
                    .asCustom(getTradeModifyPopWindow())
                    .show()
        } else {
            modifyOrder()
        }
    }

    private fun showTradeCancelHint() {
        if (showTradeHintPop) {
            XPopup.Builder(context)
                    .hasShadowBg(false)
                    .isTouchThrough(true)
                    .isCenterHorizontal(true)
                    .asCustom(getTradeCancelPopWindow())
                    .show()
        } else {
            cancelOrder()
        }
    }

    private fun resetDrawLineView() {
        bindView.chart.goneDrawLineView()
        bindView.chart.drawLineInfo.orderId = ""
        bindView.chart.drawLineInfo.setOrderSide(0)
        bindView.chart.drawLineInfo.change = false
        bindView.includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
        bindView.includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
        bindView.includeDrawLine.tvDel.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
        bindView.includeDrawLine.tvSave.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
        bindView.includeDrawLine.tvAdd.setBackgroundResource(R.drawable.bg_rect_6162_4)
    }

    private fun formatOrderPrice() {
        val price = BigDecimal(orderPrice)
        val tick = BigDecimal(tickSize)
        val resultPrice = if (price.compareTo(tick) == 1) {
            val q = price.divide(tick, 0, RoundingMode.DOWN).multiply(tick)
            NumberFormatUtil.format0(q.toDouble())
        } else {
            tickSize
        }
        orderPrice = resultPrice
        setEditPriceText(orderPrice)
        setTradeText(orderPrice)
    }

    private fun calculateOrderPrice(sideType: Int): String {
        return when (priceType) {
            // 超价：在买卖价上加若干个最小变动单位
            PriceType.SUR_PRICE -> {
                if (sideType == 1) {
                    if (contractInfoBean.tickSize != null) {
                        BigDecimal(askPrice).add(BigDecimal(contractInfoBean.tickSize).multiply(BigDecimal(contractInfoBean.orderDefaultSup))).toString()
                    } else {
                        askPrice
                    }
                } else {
                    if (contractInfoBean.tickSize != null) {
                        BigDecimal(bidPrice).add(BigDecimal(contractInfoBean.tickSize).multiply(BigDecimal(20))).toString()
                    } else {
                        bidPrice
                    }
                }
            }
            PriceType.NEWEST_PRICE -> {
                lastPrice
            }
            PriceType.SPEEDINESS_PRICE -> {
                lastPrice
            }
            PriceType.OPPONENT_PRICE -> {
                if (sideType == 1) {
                    askPrice
                } else {
                    bidPrice
                }
            }
            PriceType.BUY_ONE_PRICE -> {
                bidPrice
            }
            PriceType.SELL_ONE_PRICE -> {
                askPrice
            }
            else -> {
                orderPrice
            }
        }
    }

    private fun createOrder() {
        val params = JSONObject()
        params["exchange_no"] = contractInfoBean.exchangeNo
        params["commodity_type"] = contractInfoBean.instrumentType
        params["commodity_no"] = contractInfoBean.instrumentNo
        params["contract_no"] = contractInfoBean.contractNo
        params["volume"] = orderLot
        if (orderType == OrderType.LIMIT) {
            if (orderPrice.isEmpty()) {
                return
            }
            params["price"] = orderPrice
            if (clickSideType.type == SideType.BUY.type) {
                params["type"] = SideType.BUY_LIMIT.type
            } else {
                params["type"] = SideType.SELL_LIMIT.type
            }
        } else {
            if (clickSideType.type == SideType.BUY.type) {
                params["type"] = SideType.BUY_MARKET.type
            } else {
                params["type"] = SideType.SELL_MARKET.type
            }
        }
        viewModel.createOrder(
                params,
                TimeLineChartFragmentCreateOrderClosure
        )
    }

    private fun cancelOrder() {
        viewModel.cancelOrder(
                operateOrderId,
                TimeLineChartFragmentCancelOrderClosure
        )
    }

    private fun modifyOrder() {
        val params = JSONObject()
        params["order_sys_id"] = operateOrderId
        params["volume"] = orderLot
        params["price"] = orderPrice
        viewModel.modifyOrder(
                params,
                TimeLineChartFragmentModifyOrderClosure
        )
    }

    private fun resetOrderInfo() {
        orderType = OrderType.MARKET
        priceType = PriceType.MARKET_PRICE
        expireType = ExpireType.IOC.type
        orderPrice = ""
        bindView.includeOrder.etPrice.hint =
                UiUtil.getResString(requireContext(), R.string.s_market_price)

        setTradeText(
                UiUtil.getResString(
                        requireContext(),
                        R.string.s_market_price
                )
        )
    }

    /** 设置等于 最新价 等于市价 等于买一/卖一 */
    private fun setEditHint(strHint: String) {
        orderPrice = ""
        bindView.includeOrder.etPrice.setText("")
        bindView.includeOrder.etPrice.hint = strHint
        setTradeText(strHint)
    }

    private fun setEditPriceText(content: String) {
        bindView.includeOrder.etPrice.setText(content)
        bindView.includeOrder.etPrice.setSelection(content.length)
    }

    private fun setNumPriceText(content: String) {
        bindView.includeOrder.etNum.setText(content)
        bindView.includeOrder.etNum.setSelection(content.length)
    }

    private fun setTradeText(content: String) {
        bindView.includeOrder.tvBuyTx.text =
                content +
                        UiUtil.getResString(
                                requireContext(),
                                R.string.s_market_buy
                        )
        bindView.includeOrder.tvSellTx.text =
                content +
                        UiUtil.getResString(
                                requireContext(),
                                R.string.s_market_sell
                        )
    }

    private fun updatePrice(strInput: String, keyType: Int) {
        if (keyType == KeyType.PricePlus.type || keyType == KeyType.PriceMinus.type) {
            setEditPriceText(strInput)
            setTradeText(strInput)
        } else if (keyType == KeyType.NumPlus.type || keyType == KeyType.NumMinus.type) {
            setNumPriceText(strInput)
        }
    }

    private fun initChartTargetPopWindow() {
        getMyMasterChartTargetPopWindow().setClickListener(object : ChartTargetPopWindow.OnClickListener {
            override fun click(name: String, chartType: Int) {
                for (item in masterAllTypeList) {
                    item.sel = item.chartType == chartType
                }
                bindView.tvMasterType.text = name
                kChartConfig.index = TargetUtil.getMasterChartTarget(chartType)
                kChartConfig.index?.setTextMarginLeft(auxiliaryTitleXOffset)
                bindView.chart.notifyChanged()
                getMyMasterChartTargetPopWindow().dismiss()
            }
        })
        getMyAuxiliaryChartTargetPopWindow().setClickListener(object : ChartTargetPopWindow.OnClickListener {
            override fun click(name: String, chartType: Int) {
                for (item in auxiliaryAllList) {
                    item.sel = item.chartType == chartType
                }
                bindView.tvAuxiliaryType.text = name
                resetAuxiliaryChart(auxiliaryChartTargetList[chartType]!!)
                bindView.chart.notifyChanged()
                getMyAuxiliaryChartTargetPopWindow().dismiss()
            }
        })
    }

    private fun resetAuxiliaryChart(newFactory: AbsChildChartFactory<*>) {
        mChildChartFactories[auxiliaryTypeIndex] = newFactory
        val subIterator: MutableIterator<*> = mChildChartFactories.iterator()
        clearAuxiliaryChart()
        while (subIterator.hasNext()) {
            val item = subIterator.next() as Map.Entry<Int, AbsChildChartFactory<*>>
            val key = item.key
            val value = item.value
            if (key < auxiliaryNum + 1) {
                chartConfig.addChildCharts(value)
            }
        }
    }

    private fun clearAuxiliaryChart() {
        val iterator = chartConfig.childChartFactories.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next() as AbsChildChartFactory<*>
            if (item != kChartFactory!! && item != timeBarFactory!!) {
                iterator.remove()
            }
        }
    }

    private fun setTxColorByPrice(price: String, view: TextView) {
        val corPrice = contractInfoBean.preClosingPrice
        if (corPrice.isNotEmpty()) {
            if (price.toDouble() > corPrice.toDouble()) {
                if (risesAndFallsMode == "red_rises_and_green_falls") {
                    view.setTextColor(UiUtil.getResColor(R.color.up_color))
                } else {
                    view.setTextColor(UiUtil.getResColor(R.color.down_color))
                }
            } else if (price.toDouble() < corPrice.toDouble()) {
                if (risesAndFallsMode == "red_rises_and_green_falls") {
                    view.setTextColor(UiUtil.getResColor(R.color.down_color))
                } else {
                    view.setTextColor(UiUtil.getResColor(R.color.up_color))
                }
            } else {
                view.setTextColor(UiUtil.getResColor(R.color.equal_color))
            }
        }
    }

}
