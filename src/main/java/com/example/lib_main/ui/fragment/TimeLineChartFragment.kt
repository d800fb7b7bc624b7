package com.example.lib_main.ui.fragment

import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.getDp2px
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.PositionDetail
import com.example.lib_keyboard.SafeKeyboard
import com.example.lib_keyboard.SafeKeyboardConfig
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentTimeLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.ChartTargetPopWindow
import com.example.lib_main.weights.TradeHintPopWindow
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.kchart.KChartConfig
import com.github.yf.stockchart.childchart.kchart.KChartFactory
import com.github.yf.stockchart.childchart.kdjchart.KdjChartConfig
import com.github.yf.stockchart.childchart.kdjchart.KdjChartFactory
import com.github.yf.stockchart.childchart.macdchart.MacdChartConfig
import com.github.yf.stockchart.childchart.macdchart.MacdChartFactory
import com.github.yf.stockchart.childchart.rskchart.RsiChartConfig
import com.github.yf.stockchart.childchart.rskchart.RsiChartFactory
import com.github.yf.stockchart.childchart.timebar.TimeBarConfig
import com.github.yf.stockchart.childchart.timebar.TimeBarFactory
import com.github.yf.stockchart.childchart.volumechart.VolumeChartConfig
import com.github.yf.stockchart.childchart.volumechart.VolumeChartFactory

class TimeLineChartFragment(private val layoutRes: Int = R.layout.fragment_time_line) :
    BaseMvvmFragment<FragmentTimeLineBinding, ViewModelContract>() {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * 合约信息
     */
    internal var contractInfoBean = ContractInfoBean()

    internal val chartConfig = StockChartConfig()

    private var kChartType: KChartConfig.KChartType = KChartConfig.KChartType.LINE()

    internal var kLineEndTime = 0L

    /**
     * 副指标标题X轴偏移
     */
    private val auxiliaryTitleXOffset = getDp2px(70f)
    private val kChartConfig = KChartConfig(kChartType = kChartType)
    private val volumeChartConfig = VolumeChartConfig()
    private val timeBarConfig = TimeBarConfig()
    private val macdChartConfig = MacdChartConfig()
    private val kdjChartConfig = KdjChartConfig()
    private val rsiChartConfig = RsiChartConfig()

    /**
     * 主图指标
     */
    private var kChartFactory: KChartFactory? = null

    /**
     * 成交量图表
     */
    private var volumeChartFactory: VolumeChartFactory? = null

    /**
     * 时间条
     */
    private var timeBarFactory: TimeBarFactory? = null

    /**
     * Macd图表
     */
    private var macdChartFactory: MacdChartFactory? = null

    /**
     * Kdj图表
     */
    private var kdjChartFactory: KdjChartFactory? = null

    /**
     * Rsi图表
     */
    private var rsiChartFactory: RsiChartFactory? = null

    private var showDrawLine = false

    private var showFlashOrder = false

    /**
     * 主图按钮弹窗
     */
    private val myMasterChartTargetPopWindow: ChartTargetPopWindow by lazy {
        ChartTargetPopWindow(requireContext())
    }

    /**
     * 副图按钮弹窗
     */
    private val myAuxiliaryChartTargetPopWindow: ChartTargetPopWindow by lazy {
        ChartTargetPopWindow(requireContext())
    }

    /**
     * 合约id
     */
    internal var contractId = ""

    /**
     * 订单类型
     */
    private var orderType: OrderType = OrderType.MARKET

    private var createOrderType = 0

    /**
     * 价格类型
     */
    private var priceType: PriceType = PriceType.MARKET_PRICE

    /**
     * 订单时效
     */
    private var expireType: Int = ExpireType.IOC.type

    /**
     * 默认开仓
     */
    private var tradeType: TradeType = TradeType.OPEN

    /**
     * 默认点击多头btn
     */
    private var clickSideType: SideType = SideType.BUY

    /**
     * 委托价格
     */
    private var orderPrice = ""

    /**
     * 委托数量
     */
    private var orderLot = "1"

    /**
     * 买价
     */
    private var bidPrice = ""

    /**
     * 卖价
     */
    private var askPrice = ""

    /**
     * 合约最新价
     */
    private var lastPrice = ""

    /**
     * 步长
     */
    private var tickSize = "1"

    /**
     * 当前多空方向选择
     * <p>
     * 0 - 买入
     * <p>
     * 1 - 卖出
     */
    private var currentPositionSide = 0

    /**
     * 平仓买入张
     */
    internal var closeOutPositionBuyNum = 0

    /**
     * 平仓卖出张
     */
    internal var closeOutPositionSellNum = 0

    /**
     * 该合约是否收藏
     */
    internal var collected = false

    /**
     * 闪电下单
     */
    private val safeKeyboardConfig: SafeKeyboardConfig by lazy(TimeLineChartFragmentSafeKeyboardConfigClosure2)
    private val safeKeyboard: SafeKeyboard by lazy {
        SafeKeyboard(
            requireContext(),
            activity,
            bindView.mainRoot,
            bindView.includeOrder.layoutFlashOrderRoot,
            safeKeyboardConfig
        )
    }

    private val tradeHintPopWindow: TradeHintPopWindow by lazy {
        TradeHintPopWindow(requireContext())
    }

    private val tradeCancelPopWindow: TradeHintPopWindow by lazy {
        TradeHintPopWindow(requireContext())
    }

    private val tradeModifyPopWindow: TradeHintPopWindow by lazy {
        TradeHintPopWindow(requireContext())
    }

    private val mChildChartFactories = mutableMapOf<Int, AbsChildChartFactory<*>>()
    private val auxiliaryChartTargetList = mutableMapOf<Int, AbsChildChartFactory<*>>()

    private var auxiliaryHeight = 0

    /**
     * 副指标和主图间隔
     */
    private var auxiliaryMarginTop = getDp2px(7f).toInt()
    private var kLineAddHeight = getDp2px(100f).toInt()

    private var auxiliaryTypeIndex = 1

    /**
     * 副指标数量
     */
    private var auxiliaryNum = 1

    private var operateOrderId = ""

    /**
     * 交易所id列表
     */
    private var exchangeIdList: List<String> = ArrayList()

    /**
     * 合约id列表
     */
    private var contractIdList: List<String> = ArrayList()

    /**
     * 日夜模型
     */
    internal var uiMode = SpUtils.getString("uiModel", "nightUIMode")

    /**
     * 涨跌色
     */
    private var risesAndFallsMode =
        SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")

    /**
     * K线X坐标时间显示
     */
    private var showChartXTime = SpUtils.getBoolean("showChartXTime", true)

    /**
     * 首次进入下单气泡弹框显示
     */
    private var showTradeHintPop = SpUtils.getBoolean("showTradeHintPop", true)

    /**
     * 下单默认价格类型
     */
    private var tradeDefaultPriceType =
        SpUtils.getInt("orderDefaultPriceType", PriceType.MARKET_PRICE.type)

    /**
     * K线主图指标
     */
    private var masterTypeList: MutableList<ChartTargetBean> = ArrayList()

    /**
     * 副指标
     */
    private var auxiliaryTypeList: MutableList<ChartTargetBean> = ArrayList()

    /**
     * 主图按钮
     */
    private var masterAllTypeList: MutableList<ChartTargetBean> =
        SpUtils.mkv.decodeString("masterChartTargetList").let { json ->
            if (json == null) {
                ArrayList<ChartTargetBean>()
            } else {
                SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
                    json,
                    TimeLineChartFragmentSpecialInlinedGetListClosure().type
                )
            }
        }.ifEmpty {
            mutableListOf(
                ChartTargetBean("MA", 1, isSel = true),
                ChartTargetBean("EMA", 2, isSel = false),
                ChartTargetBean("BOLL", 3, isSel = false)
            )
        }

    /**
     * 副指标按钮
     */
    private var auxiliaryAllList: MutableList<ChartTargetBean> =
        SpUtils.mkv.decodeString("auxiliaryChartTargetList").let { json ->
            if (json == null) {
                ArrayList<ChartTargetBean>()
            } else {
                SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
                    json,
                    TimeLineChartFragmentSpecialInlinedGetListClosure2().type
                )
            }
        }.ifEmpty {
            mutableListOf(
                ChartTargetBean("VOL", 1, isSel = true),
                ChartTargetBean("MACD", 2, isSel = false),
                ChartTargetBean("KDJ", 3, isSel = false),
                ChartTargetBean("RSI", 4, isSel = false)
            )
        }

    /**
     * 委托界面展示模式
     * 1.true,"仓位详情"，"一键平仓"，"闪电平仓"三个按钮
     * 2.false,持仓按钮
     */
    private var tradePositionThreeBtn = SpUtils.getBoolean("tradePositionThreeBtn", true)

    /**
     * 用户持仓数据
     */
    internal var positionDetailList: MutableList<PositionDetail> = mutableListOf()

    /**
     * 第一次进来 true
     */
    private var isFirstPosition = true

    /**
     * 订阅id
     */
    private var contractSubId = ""

}
