package com.example.lib_main.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.example.lib_common.model.EventMessage
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.formatPrice2
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.manager.DrawLineOrderManager
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.PositionDetail
import com.example.lib_framework.model.StockBean
import com.example.lib_framework.model.WsBookEventBean
import com.example.lib_framework.model.WsDealsEventBean
import com.example.lib_framework.model.WsPositionEventBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentTimeLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.moudel.WebsocketBean
import com.example.lib_net.utils.GsonUtil
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimeLineChartFragment : BaseMvvmFragment<FragmentTimeLineBinding, ViewModelContract>() {

    internal var contractId: String? = null    // 合约 ID

    private var lastPrice: String? = null                  // 最新价

    private var askPrice: String? = null // 卖出价
    private var bidPrice: String? = null // 买入价

    internal var contractInfoBean: ContractInfoBean? = null

    private var currentPositionSide = 0       // 当前持仓的方向

    internal var closeOutPositionBuyNum = 0    // 平仓持仓数量（买入）
    internal var closeOutPositionSellNum = 0   // 平仓持仓数量（卖出）

    internal var positionDetailList: MutableList<PositionDetail> = mutableListOf()  // 持仓明细列表
    private var isFirstPosition = false

    private var contractSubId: String? = null // 合约订阅 ID

    private fun initPositionData() {
        lifecycleScope.launch {
            positionDetailList?.let {
                if (it.size > 1) {
                    it.sortWith(TimeLineChartFragmentInitPositionDataInvokeSuspendInlinedSortByDescendingClosure1x1())
                }
            }
            positionDetailList?.let {
                flow(TimeLineChartFragmentInitPositionDataClosure1x2(this@TimeLineChartFragment))
                    .flowOn(Dispatchers.IO) // 👈在子线程执行 emit
                    .catch(TimeLineChartFragmentInitPositionDataClosure1x3())
                    .collect(TimeLineChartFragmentInitPositionDataClosure1x4(this@TimeLineChartFragment))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage) {
        val wsBaseResponse: WebsocketBean? = GsonUtil.gson.fromJson<WebsocketBean?>(
            eventMessage.msg as String,
            WebsocketBean::class.java
        )
        if (wsBaseResponse?.event == WebSocketEvent.POSITION.event) {
            val wsPositionBean =
                GsonUtil.gson.fromJson<WsPositionEventBean>(
                    eventMessage.msg as String,
                    WsPositionEventBean::class.java
                )
            val positionInfoBean = wsPositionBean.data
            if (!isFirstPosition) {
                positionDetailList.clear()
                isFirstPosition = true
            }
            if (positionInfoBean != null) {
                val positionDetail = PositionDetail()
                positionDetail.openLot = positionInfoBean.volume
                positionDetail.openPrice = positionInfoBean.price
                positionDetail.side = positionInfoBean.type
                positionDetail.exchangeNo = positionInfoBean.exchange_no
                positionDetail.instrumentNo = positionInfoBean.commodity_no
                positionDetail.contractNo = positionInfoBean.contract_no
                positionDetail.instrumentType = positionInfoBean.commodity_type
                positionDetail.contractCode =
                    positionInfoBean.commodity_no + positionInfoBean.contract_no
                positionDetailList.add(positionDetail)
            } else {
                initPositionData()
                isFirstPosition = false
            }
        } else if (wsBaseResponse?.event == WebSocketEvent.DEALS.event) {
            val wsDealsEventBean =
                GsonUtil.gson.fromJson<WsDealsEventBean>(
                    eventMessage.msg as String,
                    WsDealsEventBean::class.java
                )
            val dealsInfoBean = wsDealsEventBean.data
            if (dealsInfoBean != null) {
                //成交事件，根据返回的 order_sys_id 查找匹配的 orderId 与 order_sys_id 相同的去除该条线
                val orderSysId = dealsInfoBean.order_sys_id
                val orderLines = DrawLineOrderManager.drawLineList
                val iterator = orderLines.iterator()
                while (iterator.hasNext()) {
                    val orderBean = iterator.next()
                    if (orderBean.orderId == orderSysId) {
                        iterator.remove()
                    }
                }
                // 通知图表刷新
                bindView.chart.setDrawLineList(orderLines)
                DrawLineOrderManager.drawLineList = orderLines
                bindView.chart.notifyChanged()
            }
        }
        if (WebSocketEvent.OPEN.event == eventMessage.msgId) {
            if (isActivityShow) {
                subscribe()
            }
        } else if (WebSocketEvent.QUOTE.event == eventMessage.msgId) {
            val stockBean = GsonUtil.gson.fromJson<StockBean>(
                eventMessage.msg as String,
                StockBean::class.java
            )

            if (stockBean.data == null) {
                return
            }
            val data = stockBean.data!![0]
            if (contractInfoBean == null) return
            val subscribeTopic =
                contractInfoBean!!.instrumentNo +
                        contractInfoBean!!.exchangeNo +
                        "_" + contractInfoBean!!.contractNo
            if (stockBean.symbol == subscribeTopic) {
                //最新价
                lastPrice = data.last_price
                //初始化合约详情头部昨收,涨跌，涨跌幅  涨：正，跌：负，不变:0
                contractInfoBean!!.preClosingPrice = data.pre_close_price
                val roseMoney =
                    BigDecimal(data.last_price).subtract(BigDecimal(data.pre_close_price))
                        .toString()
                val roseRate = BigDecimal(data.last_price).subtract(BigDecimal(data.pre_close_price))
                    .divide(
                        BigDecimal(data.pre_close_price), 5, RoundingMode.DOWN
                    ).multiply(BigDecimal(100)).toString()
                initPriceInfo(data.last_price, roseMoney, roseRate)
                //总持仓量
                bindView.includePrice.tvTotalQty.text = data.volume
                //持仓量
                bindView.includePrice.tvPositionQty.text = data.open_interest
                lifecycleScope.launch {
                    flow(TimeLineChartFragmentOnEventClosure2x1(this@TimeLineChartFragment))
                        .flowOn(Dispatchers.IO) // 👈在子线程执行 emit
                        .catch(TimeLineChartFragmentOnEventClosure2x2())
                        .collect(TimeLineChartFragmentOnEventClosure2x3(this@TimeLineChartFragment))
                }
            }
        } else if (WebSocketEvent.BOOK.event == eventMessage.msgId) {
            val stockBean = GsonUtil.gson.fromJson<WsBookEventBean>(
                eventMessage.msg as String,
                WsBookEventBean::class.java
            )

            if (stockBean.data == null) {
                return
            }
            if (contractInfoBean == null) return
            if (stockBean.symbol == contractSubId) {
                val data = stockBean.data!![0]
                //买入
                bidPrice = data.bid1_price
                //卖出
                askPrice = data.ask1_price
                val preClosingPrice = contractInfoBean!!.preClosingPrice
                if (preClosingPrice.isNotEmpty()) {
                    //买入
                    setTxColorByPrice(bidPrice, bindView.includePrice.tvBuyPrice)
                    bindView.includePrice.tvBuyPrice.text =
                        formatPrice(bidPrice)
                    bindView.includePrice.tvBuyNum.text = data.bid1_volume
                }
                if (preClosingPrice.isNotEmpty()) {
                    //卖出
                    setTxColorByPrice(askPrice, bindView.includePrice.tvSellPrice)
                    bindView.includePrice.tvSellPrice.text =
                        formatPrice(askPrice)
                    bindView.includePrice.tvSellNum.text = data.ask1_volume
                }
            }
        } else if (WebSocketEvent.CHART.event == eventMessage.msgId) {
            val klineValueResponse: String = eventMessage.msg as String
            lifecycleScope.launch(block = TimeLineChartFragmentOnEventClosure3(klineValueResponse, this))
        }
    }

    internal fun updateCloseOutPositionNum(data: List<PositionDetail>) {
        bindView.includeOrder.tvCloseAPositionBuy.text =
            if (closeOutPositionBuyNum == 0) UiUtil.getResString(requireContext(), R.string.s_no_position)
            else UiUtil.getResString(requireContext(), R.string.s_amount) + "(" + closeOutPositionBuyNum + ")"

        bindView.includeOrder.tvCloseAPositionSell.text =
            if (closeOutPositionSellNum == 0) UiUtil.getResString(requireContext(), R.string.s_no_position)
            else UiUtil.getResString(requireContext(), R.string.s_amount) + "(" + closeOutPositionSellNum + ")"

        // 找到当前合约匹配的第一条持仓，决定“一键平仓”的方向
        val firstCurrent =
            data.sortedWith(TimeLineChartFragmentUpdateCloseOutPositionNumInlinedSortedByDescendingClosure())
                .firstOrNull { it.contractId == contractId }
        if (firstCurrent == null) {
            setCloseAPositionTxEmpty()
        } else {
            currentPositionSide = firstCurrent.side
            if (currentPositionSide == SideType.BUY_MARKET.type || firstCurrent.side == SideType.BUY_LIMIT.type) {
                setCloseAPositionTxBuy()
            } else {
                setCloseAPositionTxSell()
            }
        }
    }

    /**
     * 一键平仓 空
     */
    private fun setCloseAPositionTxEmpty() {
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_sell)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_no_position)
    }

    /**
     * 一键平仓 买入
     */
    private fun setCloseAPositionTxBuy() {
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_sell)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_amount) + "(" + closeOutPositionSellNum + ")"
    }

    /**
     * 一键平仓 卖出
     */
    private fun setCloseAPositionTxSell() {
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_buy)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_amount) + "(" + closeOutPositionBuyNum + ")"
    }

    /**
     * 初始化合约详情头部最新价、涨跌幅  涨：正，跌：负，不变:0
     */
    private fun initPriceInfo(lastPrice: String?, changeValue: String, changeRate: String) {
        setTxColorByPrice(lastPrice, bindView.includePrice.tvLastPrice)
        //涨跌
        setTxColorByPrice(lastPrice, bindView.includePrice.tvChange)
        bindView.includePrice.tvLastPrice.text = lastPrice?.let { formatPrice(it) }
        // 直接格式化传入的 changeRate（已经是百分比数值），不用再乘以 100
        bindView.includePrice.tvChange.text = formatPrice2(changeRate) + "%"
    }

}
