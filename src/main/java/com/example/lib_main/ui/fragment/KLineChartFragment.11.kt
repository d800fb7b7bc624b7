package com.example.lib_main.ui.fragment

import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import com.example.lib_common.model.EventMessage
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.manager.DrawLineOrderManager
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.DrawLineInfo
import com.example.lib_framework.model.PositionDetail
import com.example.lib_framework.model.StockBean
import com.example.lib_framework.model.WsBookEventBean
import com.example.lib_framework.model.WsDealsEventBean
import com.example.lib_framework.model.WsPositionEventBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.moudel.WebsocketBean
import com.example.lib_net.utils.GsonUtil
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.kdjchart.KdjChartConfig
import com.github.yf.stockchart.childchart.macdchart.MacdChartConfig
import com.github.yf.stockchart.childchart.rskchart.RsiChartConfig
import com.github.yf.stockchart.childchart.timebar.TimeBarConfig
import com.github.yf.stockchart.childchart.volumechart.VolumeChartConfig
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KLineChartFragment(private var auxiliaryHeight: Int = 0) :
    BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>() {

    internal var contractInfoBean: ContractInfoBean? = null //合约详情
    internal var contractId: String? = null
    internal var positionDetailList: MutableList<PositionDetail> = mutableListOf() //当前合约的持仓详情
    internal var closeOutPositionBuyNum = 0//一健平仓-买数量
    internal var closeOutPositionSellNum = 0//一健平仓-卖数量
    private var currentPositionSide = SideType.NO.type
    private var lastPrice: String? = null
    internal val chartConfig = StockChartConfig()
    private val volumeChartConfig = VolumeChartConfig()
    private val timeBarConfig = TimeBarConfig()
    private val macdChartConfig = MacdChartConfig()
    private val kdjChartConfig = KdjChartConfig()
    private val rsiChartConfig = RsiChartConfig()
    private var auxiliaryMarginTop = 0
    private var kLineAddHeight = 0
    private var bidPrice: String? = null //买一价
    private var askPrice: String? = null //卖一价
    private var isFirstPosition = false
    private var contractSubId: String? = null


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val bean = GsonUtil.gson.fromJson(event.msg as String, WebsocketBean::class.java)


        when (bean?.event) {
            WebSocketEvent.POSITION.event -> {
                //持仓刷新数据
                val positionEventBean =
                    GsonUtil.gson.fromJson(
                        event.msg as String,
                        WsPositionEventBean::class.java
                    )
                val positionDetails = positionEventBean.data
                if (!isFirstPosition) {
                    positionDetailList.clear()
                    isFirstPosition = true
                }
                if (positionDetails != null) {
                    //此销可能是新建持仓 或者平仓
                    val positionDetail = PositionDetail().apply {
                        openLot = positionDetails.volume
                        openPrice = positionDetails.price
                        side = positionDetails.type
                        exchangeNo = positionDetails.exchange_no
                        instrumentNo = positionDetails.commodity_no
                        contractNo = positionDetails.contract_no
                        instrumentType = positionDetails.commodity_type
                        contractCode = positionDetails.commodity_no + positionDetails.contract_no
                    }
                    positionDetailList.add(positionDetail)
                } else {
                    initPositionData()
                    isFirstPosition =
                        false //重置
                }
            }
            WebSocketEvent.DEALS.event -> {
                //成交刷新数据
                val wsDealsEventBean =
                    GsonUtil.gson.fromJson(
                        event.msg as String,
                        WsDealsEventBean::class.java
                    )
                wsDealsEventBean.data?.let { data ->

                    val orderSysId = data.order_sys_id
                    val drawLineList = DrawLineOrderManager.drawLineList
                    val iterator: MutableIterator<DrawLineInfo> =
                        drawLineList.iterator() //实现一边遍历一边删除的方法
                    while (iterator.hasNext()) {
                        val list = iterator.next()
                        if (list.orderId == orderSysId) {
                            iterator.remove()
                        }
                    }
                    bindView.chart.drawLineList =
                        drawLineList //重新对该删除的线赋值
                    DrawLineOrderManager.drawLineList =
                        drawLineList //重新对该删除的线赋值
                    bindView.chart.notifyChanged() //对线进行重新绘制
                }


            }
        }


        when (event.msgId) {
            //老子是连接成功
            WebSocketEvent.OPEN.event -> {
                if (isActivityShow()) {
                    subscribe()
                }
            }
            //行情
            WebSocketEvent.QUOTE.event -> {
                val bean = GsonUtil.gson.fromJson(
                    event.msg as String,
                    StockBean::class.java
                )

                bean.data?.run {
                    val data = get(0)
                    contractInfoBean?.let { contractInfo ->
                        val contractSymbol =
                            contractInfo.instrumentNo + contractInfo.exchangeNo + "_" + contractInfo.contractNo
                        if (bean.symbol == contractSymbol) {
                            //刷新布局
                            lastPrice = data.last_price
                            contractInfo.apply {
                                preClosingPrice = data.pre_close_price //更新昨收
                            }
                            val lastPrice = BigDecimal(data.last_price) //最新价
                            val closePrice =
                                BigDecimal(data.pre_close_price) //昨收
                            val divisor = BigDecimal(100)

                            val changeValue =
                                lastPrice.subtract(closePrice)
                                    .toString() //涨跌额

                            val changeRate = lastPrice.subtract(closePrice)
                                .divide(
                                    closePrice,
                                    5,
                                    RoundingMode.DOWN
                                )
                                .multiply(divisor)
                                .toString() //涨跌幅
                            initPriceInfo(
                                data.last_price,
                                changeValue,
                                changeRate
                            )
                            bindView.includePrice.tvTotalQty.text = data.volume //成交纸数
                            bindView.includePrice.tvPositionQty.text = data.open_interest
                            lifecycleScope.launch {
                                flow(KLineChartFragmentOnEventClosure2x1(this@KLineChartFragment))
                                    .flowOn(Dispatchers.IO)
                                    .catch(KLineChartFragmentOnEventClosure2x2())
                                    .collect(KLineChartFragmentOnEventClosure2x3(this@KLineChartFragment))
                            }

                        }
                    }

                }
            }
            WebSocketEvent.CHART.event -> {
                val socketMsg = event.msg as String
                lifecycleScope.launch(block = KLineChartFragmentOnEventClosure3(socketMsg, this@KLineChartFragment))
            }
            WebSocketEvent.BOOK.event -> {
                val bookEventBean =
                    GsonUtil.gson.fromJson(
                        event.msg as String,
                        WsBookEventBean::class.java
                    )
                //刷新盘口数据
                bookEventBean.data?.run {
                    if (contractInfoBean != null && bookEventBean.symbol == contractSubId) {
                        val data = get(0)
                        bidPrice = data.bid1_price
                        askPrice = data.ask1_price
                        contractInfoBean!!.run {
                            val isEmptyPrice = (preClosingPrice.isEmpty())

                            if (!isEmptyPrice) {
                                //买一价
                                val buyPrice = bidPrice
                                setTxColorByPrice(buyPrice,bindView.includePrice.tvBuyPrice)
                                bindView.includePrice.tvBuyPrice.text =
                                    buyPrice.formatPrice()
                                bindView.includePrice.tvBuyNum.text =
                                    data.bid1_volume
                            }
                            if (!isEmptyPrice) {
                                //卖一价
                                val sellPrice = askPrice
                                setTxColorByPrice(sellPrice,bindView.includePrice.tvSellPrice)
                                bindView.includePrice.tvSellPrice.text =
                                    sellPrice.formatPrice()
                                bindView.includePrice.tvSellNum.text =
                                    data.ask1_volume
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 更新一键平仓数量
     */
    internal fun updateCloseOutPositionNum(list: List<PositionDetail>) {
        bindView.includeOrder.tvCloseAPositionBuy.text =
            if (closeOutPositionBuyNum == 0) UiUtil.getResString(requireContext(), R.string.s_no_position) else "${
                UiUtil.getResString(requireContext(), R.string.s_amount)
            }($closeOutPositionBuyNum)"
        bindView.includeOrder.tvCloseAPositionSell.text =
            if (closeOutPositionSellNum == 0) UiUtil.getResString(requireContext(), R.string.s_no_position) else "${
                UiUtil.getResString(requireContext(), R.string.s_amount)
            }($closeOutPositionSellNum)"
        //查看当前合约是否存在持仓
        val positionInfo = list.sortedWith(KLineChartFragmentUpdateCloseOutPositionNumInlinedSortedByDescendingClosure()).firstOrNull {
            it.contractId == contractId
        }
        positionInfo?.let {
            currentPositionSide = positionInfo.side
            if (currentPositionSide == SideType.BUY_MARKET.type || positionInfo.side == SideType.BUY_LIMIT.type) {
                //买方向持仓
                setCloseAPositionTxBuy()
            } else {
                //卖方向持仓
                setCloseAPositionTxSell()
            }
        } ?: kotlin.run {
            //当前合约无持仓
            setCloseAPositionTxEmpty()
        }

    }

    private fun setCloseAPositionTxEmpty() {
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_sell)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_no_position)
    }

    private fun setCloseAPositionTxBuy() {
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_sell)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_amount) + "(${closeOutPositionSellNum})"
    }

    private fun setCloseAPositionTxSell() {
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_buy)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_amount) + "(${closeOutPositionBuyNum})"
    }

    private fun showMasterChartTargetPopWindow() {
        XPopup.Builder(context)
            .hasShadowBg(false) // 去掉半透明背景
            .moveUpToKeyboard(false) // 弹窗不随软键盘上移
            .isViewMode(true)
            .asCustom(myMasterChartTargetPopWindow)
            .show()
    }


    private fun showAuxiliaryChartTargetPopWindow() {
        XPopup.Builder(context)
            .hasShadowBg(false) // 去掉半透明背景
            .moveUpToKeyboard(false) // 弹窗不随软键盘上移
            .isViewMode(true)
            .asCustom(myAuxiliaryChartTargetPopWindow)
            .show()
    }

    private fun showMinPopWindows() {
        XPopup.Builder(context)
            .hasShadowBg(false) // 去掉半透明背景
            .isTouchThrough(true)//点击透传
            .atView(bindView.viewTab)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
            .isCenterHorizontal(true)  //是否与目标居中对齐
            .asCustom(myMinPopWindows)
            .show()
    }

    private fun showChartSetPopWindow() {
        XPopup.Builder(context)
            .hasShadowBg(false) // 去掉半透明背景
            .isTouchThrough(true)//点击透传
            .atView(bindView.ivSet)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
            .asCustom(myChartSetPopWindow)
            .show()
    }

    inner class MyOnGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            //移除布局变化监听
            bindView.chart.viewTreeObserver.removeOnGlobalLayoutListener(this)
            //获取副视图的高，向下取整
            auxiliaryHeight = BigDecimal(
                (bindView.chart.height - kLineAddHeight - timeBarConfig.height - auxiliaryMarginTop)
            ).divide(BigDecimal(2), 0, RoundingMode.DOWN).toInt()

            kChartConfig.height = auxiliaryHeight + kLineAddHeight
            volumeChartConfig.height = auxiliaryHeight
            macdChartConfig.height = auxiliaryHeight
            kdjChartConfig.height = auxiliaryHeight
            rsiChartConfig.height = auxiliaryHeight

            //应用图表配置
            bindView.chart.config = chartConfig

            //布局副标题位置
            setAuxiliaryBtnLocation(auxiliaryHeight)
        }

    }


}
