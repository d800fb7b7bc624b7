/*
 * Shows one contract's candlestick chart, live quote and order book, and two ways to trade: a
 * flash-order panel and order lines dragged on the chart. initView wires clicks and builds the
 * chart factories. initData reads the contract from the nav graph and calls updateContractInfo,
 * which picks the period, resets the view model, requests chart and position data and subscribes
 * to the feeds. Socket messages reach onEvent on the main thread and update prices, book,
 * positions and lines. Orders go through calculateOrderPrice, formatOrderPrice and getOrderHint to
 * a confirm popup or straight to createOrder, modifyOrder or cancelOrder. chartType is lateinit
 * and is first set in updateContractInfo, so subscribe, unSubscribe and resetChartData need that
 * to have run.
 */
package com.example.lib_main.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSONObject
import com.example.lib_common.model.EventMessage
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.dp2px
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.formatPrice2
import com.example.lib_framework.ext.getDp2px
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.LanguageType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.manager.DrawLineOrderManager
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.DrawLineInfo
import com.example.lib_framework.model.PositionDetail
import com.example.lib_framework.model.StockBean
import com.example.lib_framework.model.WsBookEventBean
import com.example.lib_framework.model.WsDealsEventBean
import com.example.lib_framework.model.WsPositionEventBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_keyboard.KeyType
import com.example.lib_keyboard.KeyboardType
import com.example.lib_keyboard.SafeKeyboard
import com.example.lib_keyboard.SafeKeyboardConfig
import com.example.lib_main.R
import com.example.lib_main.adapter.TabAdapter
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.model.SearchArg
import com.example.lib_main.model.TabBean
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.ChartSetPopWindow
import com.example.lib_main.weights.ChartTargetPopWindow
import com.example.lib_main.weights.MinPopWindows
import com.example.lib_main.weights.TradeHintPopWindow
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.moudel.WebsocketBean
import com.example.lib_net.utils.GsonUtil
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.base.HighlightLabelConfig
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
import com.github.yf.stockchart.entities.Highlight
import com.github.yf.stockchart.entities.IKEntity
import com.github.yf.stockchart.entities.containFlag
import com.github.yf.stockchart.listener.OnDrawLineChangeListener
import com.github.yf.stockchart.listener.OnHighlightListener
import com.github.yf.stockchart.listener.OnLoadMoreListener
import com.github.yf.stockchart.util.DimensionUtil
import com.github.yf.stockchart.util.NumberFormatUtil
import com.github.yf.stockchart.util.TargetUtil
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DrawLineView

/**
 * Holds the chart configuration, the indicator choices and the whole flash-order state in plain
 * fields. Click handlers, TextWatchers, keyboard callbacks and socket events all read and write
 * these fields, so a value such as orderPrice or priceType can be changed from several places
 * before an order is sent.
 */
class KLineChartFragment(private val layoutRes: Int = R.layout.fragment_k_line) : BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>(){

    //合约详细信息
    var contractInfoBean = ContractInfoBean()
    //合约Id
    var contractId = ""
    //当前选择的K线周期
    lateinit var chartType: ChartType
    //当前选中合约的下标
    var currentContractIndex = 0

    //调用 YKLineChart 的 set 方法之前：确保 StockChartConfig 对象已创建
    val chartConfig = StockChartConfig()

    //俩个 factory 管理类
    private var kChartFactory: KChartFactory? = null
    /**
     * Both factories stay null until initKChart and initVolumeChart run from initStockChart.
     * initStockChart and clearAuxiliaryChart dereference them with !!, so neither may run before
     * those init calls.
     */
    private var volumeChartFactory: VolumeChartFactory? = null

    // k线图的显示类型，默认空心
    private var kChartType: KChartConfig.KChartType = KChartConfig.KChartType.HOLLOW()
    //附图标题X轴偏移量
    private val auxiliaryTitleXOffset = getDp2px(70f)
    //初始化k线图配置
    val kChartConfig = KChartConfig(
        kChartType = kChartType
    )

    //同上，初始化成交量配置
    private val volumeChartConfig = VolumeChartConfig()
    //同上，初始化分时配置
    private val timeBarConfig = TimeBarConfig()
    //同上，初始化macd图配置
    private val macdChartConfig = MacdChartConfig()
    //同上，初始化Kdj图配置
    private val kdjChartConfig = KdjChartConfig()
    //同上，初始化Rsi图配置
    private val rsiChartConfig = RsiChartConfig()


    //定义TimeBar 的 Factory管理类
    private var timeBarFactory : TimeBarFactory? = null
    //定义 Macd 的 Factory管理类
    private var macdChartFactory : MacdChartFactory? = null
    //定义 Kdj 的 Factory管理类
    private var kdjChartFactory : KdjChartFactory? = null
    //定义 Rsi 的 Factory管理类
    private var rsiChartFactory : RsiChartFactory? = null

    /**
     * Returns the layout passed to the constructor, which defaults to fragment_k_line.
     */
    override fun getLayoutRes(): Int {
        // The base fragment inflates this id, so a caller can supply a different layout with the
        // same binding views.
        return layoutRes
    }

    //定处于哪一个 Tab 的标识
    private var currentChartTabIndex = 0
    //Tab集合
    private var tabList = arrayListOf<TabBean>()
    //根据选择合约的精度 动态设置 k 先和深圳图的精度
    private var tickSize = "1"

    //主图指标的弹框
    private val myMasterChartTargetPopWindow : ChartTargetPopWindow by lazy {
        // Created lazily with requireContext, so it can only be touched once the fragment is
        // attached. initMasterChartSet fills it with the shown main-chart indicators.
        ChartTargetPopWindow(requireContext())
    }
    //附图指标的弹框
    private val myAuxiliaryChartTargetPopWindow : ChartTargetPopWindow by lazy {
        // A separate instance from the main-chart popup, so each keeps its own title, data list
        // and click listener. All four auxiliary slot buttons share it, and auxiliaryTypeIndex
        // tells its listener which slot to change.
        ChartTargetPopWindow(requireContext())
    }
    //分钟bar的时间
    private val myMinPopWindows : MinPopWindows by lazy {
        // Opened from cutChartType when tab index 6 is tapped and the period list holds other than
        // exactly seven entries. Its listener in initChartTargetPopWindow swaps the chart period
        // and retitles tab 6.
        MinPopWindows(requireContext())
    }
    //技术图设置弹窗
    private val myChartSetPopWindow : ChartSetPopWindow by lazy {
        // Its three listeners are set in initChartTargetPopWindow: the auxiliary chart count,
        // navigation to settings screens, and the draw-line switch on the main chart.
        ChartSetPopWindow(requireContext())
    }
    //交易系统弹窗提示--单独委托/全部委托
    private val tradeHintPopWindow : TradeHintPopWindow by lazy {
        // Confirms a new order. Its click listener calls createOrder, which reads whatever
        // orderType, orderLot, orderPrice and clickSideType hold when the user confirms.
        TradeHintPopWindow(requireContext())
    }
    //交易系统弹窗提示--撤销委托/全部撤销
    private val tradeCancelPopWindow : TradeHintPopWindow by lazy {
        // Confirms withdrawing a placed chart-line order. Its click calls cancelOrder with
        // operateOrderId, which tvDel sets just before showing it.
        TradeHintPopWindow(requireContext())
    }
    //交易系统弹窗提示--修改挂单
    private val tradeModifyPopWindow : TradeHintPopWindow by lazy {
        // Confirms moving a placed chart-line order. Its click calls modifyOrder with
        // operateOrderId, orderLot and orderPrice as tvSave left them.
        TradeHintPopWindow(requireContext())
    }

    /**
     * Paired by index with contractIdList and sent together to every subscribe and unsubscribe
     * call. Each entry is instrumentNo followed by exchangeNo. After updateContractInfo the list
     * holds exactly one entry, for the current contract.
     */
    private var exchangeIdList = mutableListOf<String>()
    /**
     * Holds contractNo for the same contract as the entry at the same index in exchangeIdList.
     */
    private var contractIdList = mutableListOf<String>()

    // 主图指标集合
    private val mChildChartFactories: MutableMap<Int, AbsChildChartFactory<*>> = mutableMapOf()
    // 附图指标集合
    private val auxiliaryChartTargetList: MutableMap<Int, AbsChildChartFactory<*>> = mutableMapOf()
    //附图指标的选择，注意：0是关闭
    private var auxiliaryTypeIndex = 1
    //附图数量
    private var auxiliaryNum = 1
    //附图的顶部 margin
    private var auxiliaryMarginTop = getDp2px(7f).toInt()
    //主图分钟k时，Margin增加的高度
    private var kLineAddHeight = getDp2px(100f).toInt()
    //附图高度
    private var auxiliaryHeight = 0
    //是否显示画线
    private var showDrawLine = false

    //下单部分的控件
    //下单类型，默认设置为市价单
    private var orderType : OrderType = OrderType.MARKET
    //下单价格设置，默认设置为 市价
    private var priceType : PriceType = PriceType.MARKET_PRICE
    //委托失效设置，默认 IOC
    private var expireType = ExpireType.IOC.type
    //交易类型，默认开仓
    private var tradeType : TradeType = TradeType.OPEN
    //当前选择的买卖方向，默认买入
    private var clickSideType : SideType = SideType.BUY
    //用户输入的委托价格
    private var orderPrice = ""
    //用户输入的委托手数
    private var orderLot = "1"
    //是否闪电下单
    private var showFlashOrder = false
    //买入价格
    private var bidPrice = ""
    //卖出价格
    private var askPrice = ""
    //当前最新价显示的价格
    private var lastPrice = ""
    //是否已收藏
    var collected = false

    /**
     * 安全键盘配置
     */
    private val safeKeyboardConfig: SafeKeyboardConfig by lazy(KLineChartFragmentSafeKeyboardConfigClosure2)

    /**
     * 自定义安全键盘
     */
    private val safeKeyboard: SafeKeyboard by lazy {
        // Needs bindView, so it is only valid after the binding exists. It is first used by
        // updateContractInfo (setTickSize), initKeyBoard and the theme methods. The scroll layout
        // passed here is later switched with updateScrollLayout when the flash-order or draw-line
        // panel opens.
        SafeKeyboard(
            requireContext(),
            activity, //此处写 Fragment 对应的Activity，要不点击外部无法收起键盘
            bindView.mainRoot, //你的键盘需要收起
            bindView.includeOrder.layoutFlashOrderRoot, //修改止盈止损点击外边收起，修改止盈止损的弹窗
            safeKeyboardConfig
        )
    }


    /**
     * UI的模式
     */
    var uiMode = SpUtils.getString( "uiModel", "nightUIMode" )
    /**
     * 涨跌颜色模式
     */
    private var risesAndFallsMode = SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
    /**
     * 语言
     */
    private var languageType = SpUtils.getInt( "languageType", LanguageType.CHINESE.type)
    /**
     * 默认下单的价格类型
     */
    private var tradeDefaultPriceType = SpUtils.getInt(
        "orderDefaultPriceType",
        com.example.lib_framework.helper.PriceType.MARKET_PRICE.type
    )
    /**
     * 是否在K线图上展示X轴时间
     */
    private var showChartXTime = SpUtils.getBoolean("showChartXTime", true)

    /**
     * 是否显示交易系统弹窗
     */
    private var showTradeHintPop = SpUtils.getBoolean("showTradeHintPop", true)

    /**
     * 主图指标集合
     */
    private var masterTypeList: MutableList<ChartTargetBean> = mutableListOf()
    /**
     * 附图指标集合
     */
    private var auxiliaryTypeList: MutableList<ChartTargetBean> = mutableListOf()
    /**
     * 主图指标【所有】集合，没有缓存时使用默认指标
     */
    private var masterAllTypeList: MutableList<ChartTargetBean> = (SpUtils.mkv.decodeString("masterChartTargetList")?.let {
        // Reads the JSON that onPause saves under "masterChartTargetList" through gson, using the
        // type token from KLineChartFragmentSpecialInlinedGetListClosure. A missing key and an
        // empty list both fall through to the three defaults below.
        SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
            it,
            KLineChartFragmentSpecialInlinedGetListClosure().type
        )
    } ?: mutableListOf()).ifEmpty {
        // The numbers 1–3 are the chartType values that the main-chart popup later passes to
        // TargetUtil.getMasterChartTarget.
        mutableListOf(
            ChartTargetBean("MA",1,true ),
            ChartTargetBean("EMA",2,false ),
            ChartTargetBean("BOLL",3,false )
        )
    }
    /**
     * 附图指标【所有】集合，没有缓存时使用默认指标
     */
    private var auxiliaryAllList: MutableList<ChartTargetBean> = (SpUtils.mkv.decodeString("auxiliaryChartTargetList")?.let {
        // Same load-or-default pattern as the main list, for the key "auxiliaryChartTargetList",
        // which onPause also rewrites.
        SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
            it,
            KLineChartFragmentSpecialInlinedGetListClosure2().type
        )
    } ?: mutableListOf()).ifEmpty {
        // The numbers here line up with the keys that initStockChart puts into
        // auxiliaryChartTargetList (1 volume, 2 MACD, 3 KDJ, 4 RSI). initAuxiliaryChartSet and the
        // auxiliary popup look factories up by these values with !!.
        mutableListOf(
            ChartTargetBean("VOL",1,true ),
            ChartTargetBean("MACD",2,false ),
            ChartTargetBean("KDJ",3,false ),
            ChartTargetBean("RSI",4,false )
        )
    }

    /**
     * 闪电下单-点击的订单Id，便于撤销或修改
     */
    private var operateOrderId = ""

    /**
     * K线时长数据缓存的数据
     */
    private var chartPeriodCacheList : List<ChartType> = mutableListOf()

    // Tab 适配器
    private val tabAdapter: TabAdapter by lazy(KLineChartFragmentTabAdapterClosure2)

    // 所有可交易的合约列表
    var allContractList = mutableListOf<ContractInfoBean>()

    //下单三键一体
    private var tradePositionThreeBtn = SpUtils.getBoolean("tradePositionThreeBtn", true)
    //我的持仓
    var positionDetailList = mutableListOf<PositionDetail>()
    //当前是否是进入持仓Viewpager得第一个pager
    private var isFirstPosition = true
    //当前已经订阅了合约得subId
    private var contractSubId = ""
    //当前用户选择的看涨看跌
    private var currentPositionSide = 0
    //平仓买入得数量
    var closeOutPositionBuyNum = 0
    //平仓卖出得数量
    var closeOutPositionSellNum = 0
    //当前用户选择的即期 、 延期、 期权得哪个
    private var createOrderType = 0

    /**
     * Registers every click handler on the binding, then runs the init helpers. initStockChart
     * comes last because it creates the factories. The earlier helpers only register listeners
     * that reach the factories later, when the user acts.
     */
    override fun initView() {
        super.initView()
        bindView.apply {
            // Closes the hosting activity, not just this fragment.
            ivBack.onClick { activity?.finish() }

            // K线设置
            ivSet.onClick { showChartSetPopWindow() }
            // 合约搜索
            ivSearch.onClick {
                // The search screen gets the contract activity route as its argument, so a picked
                // result opens that route.
                val arg = SearchArg("/main/activity/contract")
                navigate("/main/activity/search", arg)
            }
            // Both arrow taps run their work in coroutine blocks on lifecycleScope. The
            // chartLiveData observer in initObserve turns both arrows back on after every chart
            // update.
            ivTriangleLeft.onClick { lifecycleScope.launch(block = KLineChartFragmentInitViewClosure1x4x1(this@KLineChartFragment)) }
            ivTriangleRight.onClick { lifecycleScope.launch(block = KLineChartFragmentInitViewClosure1x5x1(this@KLineChartFragment)) }
            // The block gets both the fragment and the binding, so it can update the collected
            // flag and the ivCollect icon.
            llCollectCon.onClick { lifecycleScope.launch(block = KLineChartFragmentInitViewClosure1x6x1(this@KLineChartFragment, this@apply)) }
            // Flash-order mode and draw-line mode exclude each other. Turning flash order on or
            // off always ends draw-line mode and hides its panel first.
            tvFlashOrder.onClick {
                showFlashOrder = !showFlashOrder
                showDrawLine = false
                bindView.chart.setDrawLineState(false)
                includeDrawLine.layoutDrawLine.gone()
                if (showFlashOrder) {
                    // Points the keyboard at the flash-order panel so a keyboard opened from its
                    // fields scrolls that panel.
                    safeKeyboard.updateScrollLayout(includeOrder.layoutFlashOrderRoot)
                    includeOrder.layoutFlashOrderRoot.visible()
                    // Hides any line still being placed and clears its order id, side and change
                    // flag, so a half-edited line does not stay on the chart.
                    resetDrawLineView()
                    // Setting the text fires the etNum watcher, which writes orderLot back and
                    // copies it into the chart's line info.
                    bindView.includeOrder.etNum.setText(orderLot)
                } else {
                    includeOrder.layoutFlashOrderRoot.gone()
                }
            }

            // Turning draw-line mode on or off always closes the flash-order panel. Turning it off
            // also clears any half-placed line before hiding the panel.
            llDrawCon.onClick {
                showDrawLine = !showDrawLine
                showFlashOrder = false
                includeOrder.layoutFlashOrderRoot.gone()
                if (showDrawLine) {
                    safeKeyboard.updateScrollLayout(includeDrawLine.layoutDrawLine)
                    includeDrawLine.layoutDrawLine.visible()
                    bindView.chart.setDrawLineState(true)
                    // Fires the draw-line etNum watcher, so the line being placed takes on the
                    // current lot.
                    bindView.includeDrawLine.etNum.setText(orderLot)
                } else {
                    resetDrawLineView()
                    includeDrawLine.layoutDrawLine.gone()
                    bindView.chart.setDrawLineState(false)
                }
            }
            // The side can only be changed while the line has no orderId, meaning it has not been
            // sent yet. Once an order exists, taps on the side buttons do nothing.
            includeDrawLine.tvBuyType.onClick {
                if (bindView.chart.getDrawLineInfo().orderId.isEmpty()) {
                    clickSideType = SideType.BUY
                    bindView.chart.getDrawLineInfo().orderSide = clickSideType.type
                    // The side is written into the chart's own line info object, and
                    // updateDrawLineInfo redraws the line with it.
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
            // Acts only when the line's change flag is set, which tvAdd and onDrawLineChange do.
            // createOrderType = 2 marks the order as coming from a line, so the
            // createOrderLiveData observer finishes it through drawLineDone. Chart-line orders are
            // always opening limit orders.
            includeDrawLine.tvSave.onClick {
                if (bindView.chart.getDrawLineInfo().change) {
                    createOrderType = 2
                    orderType = OrderType.LIMIT
                    tradeType = TradeType.OPEN
                    priceType = PriceType.LIMIT_PRICE
                    if (bindView.chart.getDrawLineInfo().orderId.isEmpty()) {
                        // Snaps orderPrice, which the line's OrderPriceChangeListener sets while
                        // dragging, down to a multiple of tickSize before the hint is built.
                        formatOrderPrice()
                        val hint = getOrderHint()
                        tradeHintPopWindow.setHint(hint)
                        showTradeHint()
                    } else {
                        // A line with an orderId is already placed, so saving sends a modify for
                        // that id instead of a new order.
                        formatOrderPrice()
                        val drawLineInfo = bindView.chart.getDrawLineInfo()
                        // modifyOrder and drawLineDone both read operateOrderId, so it is set
                        // before the popup opens.
                        operateOrderId = drawLineInfo.orderId
                        val hint = getOrderHint()
                        tradeModifyPopWindow.setTitle(UiUtil.getResString(requireContext(), R.string.s_modify_order))
                        tradeModifyPopWindow.setHint(hint)
                        showTradeModifyHint()
                    }
                }
            }
            // A line not yet sent is simply dropped on the spot. A placed line needs a server
            // cancel, confirmed through tradeCancelPopWindow. cancelOrderLiveData then removes it
            // through drawLineDone(false).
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

            // Starts a new line only when no line is pending, so one unsaved line exists at most.
            // The new line starts as a BUY with the contract's default lot, and both lot fields
            // are synced to that value.
            includeDrawLine.tvAdd.onClick {
                if (!bindView.chart.getDrawLineInfo().change) {
                    clickSideType = SideType.BUY
                    orderLot = contractInfoBean.orderDefaultNum
                    bindView.chart.getDrawLineInfo().change = true
                    bindView.chart.visibleDrawLineView()
                    // An empty orderId marks the line as not yet sent. Save and the side buttons
                    // test this.
                    bindView.chart.getDrawLineInfo().orderId = ""
                    bindView.chart.getDrawLineInfo().orderSide = SideType.BUY.type
                    bindView.chart.getDrawLineInfo().orderLot = orderLot
                    bindView.includeDrawLine.etNum.setText(orderLot)
                    bindView.includeOrder.etNum.setText(orderLot)
                    bindView.chart.updateDrawLineInfo()
                    includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_ff8d_4)
                    includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
                    // These background swaps show Del and Save as active and Add as inactive.
                    // resetDrawLineView swaps them back.
                    bindView.includeDrawLine.tvDel.setBackgroundResource(R.drawable.bg_rect_a742_4)
                    bindView.includeDrawLine.tvSave.setBackgroundResource(R.drawable.bg_rect_6162_4)
                    bindView.includeDrawLine.tvAdd.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
                }
            }
        }
        // initObserve comes first so LiveData results arriving after initData are handled.
        // initKeyBoard comes before initEditListener, and both before initOrder, so the fields are
        // bound before handlers use them.
        initObserve()
        initChartTab()
        initChartTargetPopWindow()
        initKeyBoard()
        initEditListener()
        initOrder()
        initStockChart()
    }

    /**
     * Runs after initView has set up the binding and lazy widgets this method touches. Contract
     * data comes only from the nav graph argument "bundle".
     */
    override fun initData() {
        super.initData()

        //获取fragment中的bundle参数
        val navController = NavHostFragment.findNavController(this)
        val navGraph = navController.graph
        val bundle = navGraph.arguments["bundle"]
        // The cast is non-null, so a graph without this argument, or with a non-Bundle default,
        // throws here.
        val data = bundle?.defaultValue as Bundle
        contractInfoBean = data.getSerializable("arg") as ContractInfoBean
        // Built as instrumentNo + exchangeNo + "_" + contractNo, for example "A" + "B" + "_" + "C"
        // gives "AB_C". Book messages are matched against this value.
        contractSubId = contractInfoBean.instrumentNo + contractInfoBean.exchangeNo + "_" + contractInfoBean.contractNo
        // contractId holds the display name, not the sub id. It is the key for draw-line storage
        // and the value compared with PositionDetail.contractCode.
        contractId = contractInfoBean.name
        exchangeIdList.add(contractInfoBean.instrumentNo + contractInfoBean.exchangeNo)
        contractIdList.add(contractInfoBean.contractNo)

        // The IO-bound block receives the fragment, so its results reach the fragment's fields.
        lifecycleScope.launch {
            withContext(Dispatchers.IO, KLineChartFragmentInitDataClosure2x1(this@KLineChartFragment))
        }
        initPriceTx()
        // Must come before setChartTargetPopWindowData, which builds the period tabs from the
        // chartPeriodCacheList and currentChartTabIndex this call sets.
        updateContractInfo(contractInfoBean)
        setChartTargetPopWindowData()

    }

    /**
     * Saves both indicator lists as JSON, under the keys the field initializers and
     * setChartTargetPopWindowData read back, then drops the three socket subscriptions.
     */
    override fun onPause() {
        super.onPause()
        SpUtils.mkv.encode("masterChartTargetList", SpUtils.gson.toJson(masterAllTypeList))
        SpUtils.mkv.encode("auxiliaryChartTargetList", SpUtils.gson.toJson(auxiliaryAllList))
        unSubscribe()
    }

    /**
     * When the fragment becomes visible again, the theme is reapplied from the stored "uiModel"
     * value, not the cached uiMode field, so a change made on another screen is picked up. The
     * feeds are then resubscribed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            if (SpUtils.getString("uiModel", "nightUIMode") == "whiteUIMode") {
                initWhiteModeUI()
            } else {
                initNightModeUI()
            }
            subscribe()
        }
    }

    /**
     * Subscribes quote, book and chart feeds for the current contract lists. The chart feed is
     * also keyed by the current chartType.type.
     */
    private fun subscribe() {
        viewModel.subscribeQuote(exchangeIdList, contractIdList)
        viewModel.subscribeBook(exchangeIdList, contractIdList)
        viewModel.subscribeChart(exchangeIdList, contractIdList, chartType.type)
    }

    /**
     * Must be given the same chartType that was used to subscribe. That is why resetChartData and
     * the minute popup unsubscribe before they reassign chartType.
     */
    internal fun unSubscribe() {
        viewModel.unSubscribeQuote(exchangeIdList, contractIdList)
        viewModel.unSubscribeBook(exchangeIdList, contractIdList)
        viewModel.unSubscribeChart(exchangeIdList, contractIdList, chartType.type)
    }

    /**
     * Shows "-" in every quote and book cell until the first QUOTE and BOOK messages fill them.
     */
    private fun initPriceTx() {
        bindView.includePrice.tvSellPrice.text = "-"
        bindView.includePrice.tvSellNum.text = "-"
        bindView.includePrice.tvBuyPrice.text = "-"
        bindView.includePrice.tvBuyNum.text = "-"
        bindView.includePrice.tvPositionQty.text = "-"
        bindView.includePrice.tvTotalQty.text = "-"
        bindView.includePrice.tvLastPrice.text = "-"
        bindView.includePrice.tvChange.text = "-"
    }

    /**
     * Resets everything tied to one contract: tick size, feed lists, favourite state, period list,
     * chart data, positions and the order defaults read from settings. It ends by subscribing, so
     * it expects the lists and chartType to be set before that last line.
     */
    internal fun updateContractInfo(contractInfoBean: ContractInfoBean) {
        contractId = contractInfoBean.name
        // A new contract resets the lot to its default and forgets the side of the previous
        // contract's position.
        orderLot = contractInfoBean.orderDefaultNum
        currentPositionSide = 0
        // The BigDecimal scale of the formatted tick gives the number of decimals used for price
        // formatting. For example, "0.05" has scale 2 and "1" has scale 0.
        tickSize = NumberFormatUtil.format0(contractInfoBean.tickSize.toDouble())
        NumberFormatUtil.setContractScale(BigDecimal(tickSize).scale())
        safeKeyboard.setTickSize(contractInfoBean.tickSize)
        // The lists are cleared and refilled so subscribe only ever sends the current contract.
        exchangeIdList.clear()
        contractIdList.clear()
        exchangeIdList.add(contractInfoBean.instrumentNo + contractInfoBean.exchangeNo)
        contractIdList.add(contractInfoBean.contractNo)


        collected = ContractManager.contractCollected(contractInfoBean)
        // The period list is stored as JSON under "chartPeriodList". When it is missing or decodes
        // to an empty list, the 13 default periods below are used.
        val list = SpUtils.mkv.decodeString("chartPeriodList")
        val gson = SpUtils.gson
        val chartPeriodList: List<ChartType> =
            if (list == null) ArrayList() else gson.fromJson(list, KLineChartFragmentUpdateContractInfoInlinedGetListClosure().type)
        chartPeriodCacheList = if (chartPeriodList.isEmpty()) {
            mutableListOf(
                ChartType.S15,
                ChartType.M1,
                ChartType.M3,
                ChartType.M5,
                ChartType.M10,
                ChartType.M15,
                ChartType.M30,
                ChartType.H1,
                ChartType.H2,
                ChartType.H4,
                ChartType.D1,
                ChartType.W1,
                ChartType.MN1
            )
        } else {
            chartPeriodList
        }

        // Keeps the remembered tab inside the list. For example, tab 9 with only 7 cached periods
        // falls back to tab 0.
        if (chartPeriodCacheList.size <= currentChartTabIndex) {
            currentChartTabIndex = 0
        }
        chartType = chartPeriodCacheList[currentChartTabIndex]
        initTimeBarTypeByChartType(chartType)
        // More than seven periods show the arrow. This matches setChartTargetPopWindowData, which
        // shows only indices 0–6 as tabs.
        if (chartPeriodCacheList.size > 7) {
            bindView.ivTabArrow.visible()
        } else {
            bindView.ivTabArrow.gone()
        }

        languageType = SpUtils.getInt("languageType", LanguageType.CHINESE.type)
        // Simplified and traditional Chinese settings pick their own names. Any other language
        // type shows the English name.
        bindView.tvTitle.text = if (languageType == LanguageType.CHINESE.type) {
            contractInfoBean.instrumentCnName
        } else if (languageType == LanguageType.CHINESE_TRADITIONAL.type) {
            contractInfoBean.instrumentTwName
        } else {
            contractInfoBean.instrumentEnName
        }
        bindView.tvCode.text = contractInfoBean.name
        // Two icon sets exist for the favourite icon, one per theme. A collected contract uses the
        // selected icon in both themes.
        if (uiMode == "whiteUIMode") {
            bindView.ivCollect.setImageResource(
                if (collected) R.mipmap.icon_collect_sel else R.mipmap.icon_collect_white
            )
        } else {
            bindView.ivCollect.setImageResource(
                if (collected) R.mipmap.icon_collect_sel else R.mipmap.icon_collect
            )
        }

        // Clears the quote cells so prices from the previous contract are not shown against the
        // new one.
        bindView.includePrice.tvSellPrice.text = "-"
        bindView.includePrice.tvSellNum.text = "-"
        bindView.includePrice.tvBuyPrice.text = "-"
        bindView.includePrice.tvBuyNum.text = "-"
        bindView.includePrice.tvPositionQty.text = "-"
        bindView.includePrice.tvTotalQty.text = "-"
        bindView.includePrice.tvLastPrice.text = "-"
        bindView.includePrice.tvChange.text = "-"
        // resetState comes before setContractInfo and getChartData, so the chart request starts
        // from a clean view-model state for the new contract and period.
        viewModel.resetState()
        viewModel.setContractInfo(
            contractInfoBean.instrumentNo + contractInfoBean.exchangeNo, contractInfoBean.contractNo, chartType.type
        )

        //获取数据
        viewModel.getChartData(KLineChartFragmentUpdateContractInfoClosure3)
        viewModel.getTradPositionData(KLineChartFragmentUpdateContractInfoClosure4)

        showChartXTime = SpUtils.getBoolean("showChartXTime", true)
        // A label size of 0 is how the setting hides the X-axis times. Otherwise the size is 11dp.
        timeBarConfig.labelTextSize = if (showChartXTime) 11f.dp2px else 0f

        //交易提示
        showTradeHintPop = SpUtils.getBoolean("showTradeHintPop", true)
        tradePositionThreeBtn = SpUtils.getBoolean("tradePositionThreeBtn", true)
        initTradePositionBtn()

        risesAndFallsMode = SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
        // In the default mode, rises use kline_up_color and the buy button gets the c145
        // background. The other mode swaps both the chart colours and the two button backgrounds.
        if (risesAndFallsMode == "red_rises_and_green_falls") {
            chartConfig.riseColor = UiUtil.getResColor(R.color.kline_up_color)
            chartConfig.downColor = UiUtil.getResColor(R.color.kline_down_color)
            bindView.includeOrder.rlBuy.setBackgroundResource(R.drawable.bg_rect_c145_4)
            bindView.includeOrder.rlSell.setBackgroundResource(R.drawable.bg_rect_4faa_4)
        } else {
            chartConfig.riseColor = UiUtil.getResColor(R.color.kline_down_color)
            chartConfig.downColor = UiUtil.getResColor(R.color.kline_up_color)
            bindView.includeOrder.rlBuy.setBackgroundResource(R.drawable.bg_rect_4faa_4)
            bindView.includeOrder.rlSell.setBackgroundResource(R.drawable.bg_rect_c145_4)
        }

        tradeDefaultPriceType = SpUtils.getInt("orderDefaultPriceType", PriceType.MARKET_PRICE.type)
        // A market default pairs with MARKET and IOC. Every other default is a LIMIT order with
        // DAY expiry, just as the keyboard price keys set it.
        priceType = getDefaultPriceType(tradeDefaultPriceType)
        if (priceType.type == PriceType.MARKET_PRICE.type) {
            orderType = OrderType.MARKET
            expireType = ExpireType.IOC.type
        } else {
            orderType = OrderType.LIMIT
            expireType = ExpireType.DAY.type
        }
        // Clears orderPrice and the price field, then shows the price-type label as the hint and
        // on the buy and sell buttons.
        setEditHint(UiUtil.getPriceType(requireContext(), priceType.type))
        subscribe()
    }



    /**
     *设置三按钮和两按钮布局
     */
    private fun initTradePositionBtn() {
        // Picks between the single close button, which follows the held side, and the pair of
        // close-buy and close-sell buttons.
        if (tradePositionThreeBtn) {
            bindView.includeOrder.llCloseAPosition.visible()
            bindView.includeOrder.llCloseAPositionAll.gone()
        } else {
            bindView.includeOrder.llCloseAPosition.gone()
            bindView.includeOrder.llCloseAPositionAll.visible()
        }
    }

    /** 更改指标窗口内周期按钮的数据 */
    private fun setChartTargetPopWindowData() {
        // Builds the period tabs, then reloads both indicator lists from storage. The chart's
        // indicators are rebuilt only when the stored shown set differs from what is on screen, so
        // returning from a settings screen updates the chart and an unchanged list is left alone.
        val tablist = arrayListOf<TabBean>()
        // With more than seven periods, only indices 0–6 become tabs. Tab 6 then acts as the entry
        // to the minute popup (see cutChartType).
        tabList = if (chartPeriodCacheList.size > 7) {
            for ((index, value) in chartPeriodCacheList.withIndex()) {
                if (index <= 6) {
                    tablist.add(
                        TabBean(
                            UiUtil.getChartType(
                                requireContext(),
                                value.type
                            ), index == currentChartTabIndex
                        )
                    )
                }
            }
            tablist
        } else {
            for ((index, value) in chartPeriodCacheList.withIndex()) {
                tablist.add(
                    TabBean(
                        UiUtil.getChartType(
                            requireContext(),
                            value.type
                        ), index == currentChartTabIndex
                    )
                )
            }
            tablist
        }
        tabAdapter.setList(tabList)
        bindView.tab.adapter = tabAdapter
        // Seven columns, so up to seven tabs fit in one row.
        bindView.tab.layoutManager = GridLayoutManager(requireContext(), 7)
        (bindView.tab.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bindView.tab.setHasFixedSize(true)

        //弹窗数据
        val jsonMasterTargetList = SpUtils.mkv.decodeString("masterChartTargetList")
        // Same keys and defaults as the field initializers, read again because settings screens
        // may have rewritten them.
        val jsonAuxiliaryTargetList = SpUtils.mkv.decodeString("auxiliaryChartTargetList")

        val masterList: MutableList<ChartTargetBean> = if (jsonMasterTargetList == null) {
            mutableListOf<ChartTargetBean>()
        } else {
            val type = KLineChartFragmentSetChartTargetPopWindowDataInlinedGetListClosure().type
            SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(jsonMasterTargetList, type)
        }.apply {
            if (isEmpty()) {
                add(ChartTargetBean("MA", 1, true))
                add(ChartTargetBean("EMA", 2, false))
                add(ChartTargetBean("BOLL", 3, false))
            }
        }
        val auxiliaryList: MutableList<ChartTargetBean> = if (jsonAuxiliaryTargetList == null) {
            mutableListOf<ChartTargetBean>()
        } else {
            val type = KLineChartFragmentSetChartTargetPopWindowDataInlinedGetListClosure2().type
            SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(jsonAuxiliaryTargetList, type)
        }.apply {
            if (isEmpty()) {
                add(ChartTargetBean("VOL", 1, true))
                add(ChartTargetBean("MACD", 2, false))
                add(ChartTargetBean("KDJ", 3, false))
                add(ChartTargetBean("RSI", 4, false))
            }
        }

        val masterTempList = arrayListOf<ChartTargetBean>()
        val auxiliaryTempList = arrayListOf<ChartTargetBean>()
        masterList.forEach { bean ->
            if (bean.isShow) {
                masterTempList.add(bean)
            }
        }
        auxiliaryList.forEach { bean ->
            if (bean.isShow) {
                auxiliaryTempList.add(bean)
            }
        }

        // Compared with List.equals against the currently shown list. masterTypeList is cleared
        // first because initMasterChartSet only appends to it.
        if (masterTempList != masterTypeList) {
            masterTypeList.clear()
            masterAllTypeList = masterList
            initMasterChartSet()

            // Reads index 0, so at least one main indicator must be shown. textMarginLeft is
            // applied again because getMasterChartTarget returns the index whose title must sit
            // past the offset.
            kChartConfig.index = TargetUtil.getMasterChartTarget(masterTypeList[0].chartType)
            kChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
            bindView.chart.notifyChanged()
        }

        // Rebuilds the auxiliary charts. Only slots whose key is below auxiliaryNum + 1 are added.
        // For example, auxiliaryNum 2 adds slots 1 and 2.
        if (auxiliaryTempList != auxiliaryTypeList) {
            //清空数据再添加
            auxiliaryTypeList.clear()
            auxiliaryAllList = auxiliaryList
            initAuxiliaryChartSet()
            clearAuxiliaryChart()
            mChildChartFactories.forEach { (type, value) ->
                if (type < auxiliaryNum + 1) {
                    chartConfig.addChildCharts(value)
                }
            }
            bindView.chart.notifyChanged()
        }
    }

    //根据key值获取对应的枚举类型
    private fun getDefaultPriceType(int: Int): PriceType {
        // Turns a stored price-type code into its enum. Any code that matches none of the branches
        // becomes MARKET_PRICE.
        return if (int == PriceType.OPPONENT_PRICE.type) {
            PriceType.OPPONENT_PRICE
        } else if (int == PriceType.BUY_ONE_PRICE.type) {
            PriceType.BUY_ONE_PRICE
        } else if (int == PriceType.SELL_ONE_PRICE.type) {
            PriceType.SELL_ONE_PRICE
        } else if (int == PriceType.SUR_PRICE.type) {
            PriceType.SUR_PRICE
        } else if (int == PriceType.NEWEST_PRICE.type) {
            PriceType.NEWEST_PRICE
        } else if (int == PriceType.SUR_PRICE.type) {
            PriceType.SUR_PRICE
        } else {
            PriceType.MARKET_PRICE
        }
    }

    // 设置黑暗模式背景颜色
    override fun initNightModeUI() {
        // Applies the dark palette to the title bar, the chart background, the quote panel, both
        // order panels, the indicator buttons and the highlight box.
        super.initNightModeUI()
        bindView.ivBack.setImageResource(R.mipmap.icon_back)

        bindView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvCode.setTextColor(UiUtil.getResColor(R.color.color_6d81))
        bindView.rlTab.setBackgroundResource(R.color.color_2828)
        bindView.ivTabArrow.setImageResource(R.mipmap.icon_arrow_right_down_6767)
        bindView.ivSet.setImageResource(R.mipmap.icon_setting)

        // The background is set on chartConfig, so the chart shows it on its next redraw.
        chartConfig.setBackgroundColor(UiUtil.getResColor(R.color.color_020))

        bindView.includePrice.layoutChartPriceBg.setBackgroundResource(R.color.color_020)
        bindView.includePrice.tvSellPriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvSellNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvBuyPriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvBuyNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvPositionQtyTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvPositionQty.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvTotalQtyTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvTotalQty.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.layoutChartPriceLine1.setBackgroundResource(R.color.color_2828)
        bindView.includePrice.layoutChartPriceLine2.setBackgroundResource(R.color.color_2828)
        bindView.includePrice.layoutChartPriceLine3.setBackgroundResource(R.color.color_2828)
        bindView.includePrice.layoutChartPriceLine4.setBackgroundResource(R.color.color_2828)
        bindView.includePrice.layoutChartPriceLine5.setBackgroundResource(R.color.color_2828)


        bindView.includeOrder.layoutFlashOrderRoot.setBackgroundResource(R.color.color_2626)
        bindView.includeOrder.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includeOrder.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includeOrder.etPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includeOrder.etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))


        bindView.includeDrawLine.layoutDrawLine.setBackgroundResource(R.color.color_2626)
        bindView.includeDrawLine.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includeDrawLine.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.rlMasterType.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.rlAuxiliaryType1.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.rlAuxiliaryType2.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.rlAuxiliaryType3.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.rlAuxiliaryType4.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.ivMasterType.setImageResource(R.mipmap.triangle_down)
        bindView.ivAuxiliaryType1.setImageResource(R.mipmap.triangle_down)
        bindView.ivAuxiliaryType2.setImageResource(R.mipmap.triangle_down)
        bindView.ivAuxiliaryType3.setImageResource(R.mipmap.triangle_down)
        bindView.ivAuxiliaryType4.setImageResource(R.mipmap.triangle_down)
        bindView.tvMasterType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvAuxiliaryType1.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvAuxiliaryType2.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvAuxiliaryType3.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvAuxiliaryType4.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.tvDraw.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.ivDraw.setImageResource(R.mipmap.icon_draw_order)
        bindView.tvWarm.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.ivWarm.setImageResource(R.mipmap.icon_warn)
        bindView.tvCollect.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.ivCollect.setImageResource(R.mipmap.icon_collect)

        bindView.clFlashOrderBg.setBackgroundResource(R.color.color_1e1f)
        bindView.llHighlightInfo.setBackgroundResource(R.color.color_2828)
        bindView.tvHighlightHigh.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvHighlightLow.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvHighlightOpen.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvHighlightClose.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvHighlightChange.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvHighlightVolume.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.ivTriangleLeft.setImageResource(R.mipmap.icon_triangle_left)
        bindView.ivTriangleRight.setImageResource(R.mipmap.icon_triangle_right)
        // The keyboard has its own theme handling, so it is told to refresh as well.
        safeKeyboard.updateUIByMode()
    }

    override fun initWhiteModeUI() {
        // The light-theme counterpart of initNightModeUI. It touches the same set of views, so a
        // view added to one method needs adding to the other.
        super.initWhiteModeUI()
        with(bindView) {
            ivBack.setImageResource(R.mipmap.icon_back_white)
            tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
            tvCode.setTextColor(UiUtil.getResColor(R.color.color_ddb5))
            rlTab.setBackgroundResource(R.color.color_f7f7)
            ivTabArrow.setImageResource(R.mipmap.icon_arrow_right_down_6767)
            ivSet.setImageResource(R.mipmap.icon_setting_white)
            chartConfig.setBackgroundColor(UiUtil.getResColor(R.color.white))
            includePrice.apply {
                layoutChartPriceBg.setBackgroundResource(R.color.white)
                tvSellPriceTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvSellNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvBuyPriceTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvBuyNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvPositionQtyTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvPositionQty.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvTotalQtyTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvTotalQty.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                layoutChartPriceLine1.setBackgroundResource(R.color.color_f2f2)
                layoutChartPriceLine2.setBackgroundResource(R.color.color_f2f2)
                layoutChartPriceLine3.setBackgroundResource(R.color.color_f2f2)
                layoutChartPriceLine4.setBackgroundResource(R.color.color_f2f2)
                layoutChartPriceLine5.setBackgroundResource(R.color.color_f2f2)
            }
            includeOrder.apply {
                layoutFlashOrderRoot.setBackgroundResource(R.color.color_E8E8)
                etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
                etPrice.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            }
            includeDrawLine.apply {
                layoutDrawLine.setBackgroundResource(R.color.color_E8E8)
                etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            }
            rlMasterType.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            rlAuxiliaryType1.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            rlAuxiliaryType2.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            rlAuxiliaryType3.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            rlAuxiliaryType4.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            ivMasterType.setImageResource(R.mipmap.triangle_down_white)
            ivAuxiliaryType1.setImageResource(R.mipmap.triangle_down_white)
            ivAuxiliaryType2.setImageResource(R.mipmap.triangle_down_white)
            ivAuxiliaryType3.setImageResource(R.mipmap.triangle_down_white)
            ivAuxiliaryType4.setImageResource(R.mipmap.triangle_down_white)
            tvMasterType.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvAuxiliaryType1.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvAuxiliaryType2.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvAuxiliaryType3.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvAuxiliaryType4.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvDraw.setTextColor(UiUtil.getResColor(R.color.color_474))
            ivDraw.setImageResource(R.mipmap.icon_draw_order_white)
            tvWarm.setTextColor(UiUtil.getResColor(R.color.color_474))
            ivWarm.setImageResource(R.mipmap.icon_warn_white)
            tvCollect.setTextColor(UiUtil.getResColor(R.color.color_474))
            ivCollect.setImageResource(R.mipmap.icon_collect_white)
            clFlashOrderBg.setBackgroundResource(R.color.color_faf)
            llHighlightInfo.setBackgroundResource(R.color.color_f2f2)
            tvHighlightHigh.setTextColor(UiUtil.getResColor(R.color.color_2828))
            tvHighlightLow.setTextColor(UiUtil.getResColor(R.color.color_2828))
            tvHighlightOpen.setTextColor(UiUtil.getResColor(R.color.color_2828))
            tvHighlightClose.setTextColor(UiUtil.getResColor(R.color.color_2828))
            tvHighlightChange.setTextColor(UiUtil.getResColor(R.color.color_2828))
            tvHighlightVolume.setTextColor(UiUtil.getResColor(R.color.color_2828))
            ivTriangleLeft.setImageResource(R.mipmap.icon_triangle_left_white)
            ivTriangleRight.setImageResource(R.mipmap.icon_triangle_right_white)
            safeKeyboard.updateUIByMode()
        }
    }

    /**
     * Chart 周期 Tab 监听
     */
    private fun initChartTab() {
        // Marks only the tapped tab as selected and redraws the list before switching the period,
        // so the highlight moves even when tab 6 opens a popup instead.
        tabAdapter.setOnItemClickListener { adapter, view, i ->
            tabList.forEachIndexed { index, _ ->
                tabList[index].isSel = index == i
            }
            tabAdapter.setList(tabList)
            cutChartType(i)
        }
    }

    /**
     * 切换line type
     */
    private fun cutChartType(position: Int) {
        // Tab 6 is special only when the list is longer than seven. Then it opens the minute popup
        // for the extra periods. With exactly seven periods, tab 6 is an ordinary period.
        currentChartTabIndex = position
        if (position == 6) {//“分时”点击后弹出分时弹层
            if (chartPeriodCacheList.size == 7) {//如果已弹层过先直接显示
                resetChartData()
            } else {
                showMinPopWindows()
            }
        } else {
            resetChartData()
        }
    }

    /**
     * Chart 周期切换
     */
    private fun resetChartData() {
        // Order matters. The old feed is dropped using the old chartType before chartType is
        // replaced. Then the new feed is subscribed, the bars are cleared, the view model is reset
        // and fresh data is requested.
        viewModel.unSubscribeChart(exchangeIdList, contractIdList, chartType.type)
        chartType = chartPeriodCacheList[currentChartTabIndex]//切换chart周期时重置ChartType和TimeBarType
        viewModel.subscribeChart(exchangeIdList, contractIdList, chartType.type)
        initTimeBarTypeByChartType(chartType)
        chartConfig.removeAllKEntity()
        viewModel.resetState()
        viewModel.setChartType(chartType.type)
        viewModel.getChartData(KLineChartFragmentResetChartDataClosure)
    }

    private fun initChartTargetPopWindow() {
        // Handles a pick from the minute popup. Tab 6 is retitled with the chosen period and the
        // same resubscribe-and-reload steps as resetChartData run. currentChartTabIndex was
        // already set to 6 by cutChartType.
        myMinPopWindows.setClickListener(object : MinPopWindows.OnClickListener{
            override fun click(chartType: ChartType) {
                tabList.forEachIndexed { index, tabBean ->

                    if (index == 6) {
                        tabBean.isSel = true
                        tabBean.title = UiUtil.getChartType(requireContext(), chartType.type)
                    } else {
                        tabBean.isSel = false
                    }
                }
                tabAdapter.setList(tabList)
                viewModel.unSubscribeChart(exchangeIdList, contractIdList, this@KLineChartFragment.chartType.type)
                this@KLineChartFragment.chartType = chartType
                viewModel.subscribeChart(exchangeIdList, contractIdList, chartType.type)

                // Always uses the minute time-bar format here, whatever period was picked.
                timeBarConfig.type = TimeBarConfig.Type.OneMinute()
                chartConfig.removeAllKEntity()

                viewModel.resetState()
                viewModel.setChartType(chartType.type)
                viewModel.getChartData(KLineChartFragmentInitChartTargetPopWindowClickClosure1x2)
            }
        })

        // Divides the chart height among the main chart and num auxiliary charts. The main chart
        // gets one share plus kLineAddHeight. Each case then rebuilds the auxiliary charts and
        // shows the matching slot buttons.
        myChartSetPopWindow.setAuxiliaryNumClickListener(object : ChartSetPopWindow.OnAuxiliaryNumClickListener {
            override fun click(num: Int) {
                auxiliaryNum = num
                auxiliaryHeight = when (num) {
                    1 -> {
                        val height = with(bindView) {
                            // With one chart a single top margin is subtracted. For example, a
                            // height of 1000 minus 300, 40 and 21 leaves 639, and 639 / 2 rounds
                            // down to 319.
                            chart.height - kLineAddHeight - timeBarConfig.height - auxiliaryMarginTop
                        }

                        val quotient = BigDecimal(height).divide(
                            BigDecimal(num + 1),
                            0,
                            RoundingMode.DOWN
                        )
                        clearAuxiliaryChart()
                        mChildChartFactories.forEach {
                            if (it.key < num + 1) {
                                chartConfig.addChildCharts(it.value)
                            }
                        }

                        with(bindView) {
                            rlAuxiliaryType2.gone()
                            rlAuxiliaryType3.gone()
                            rlAuxiliaryType4.gone()
                        }
                        quotient.toInt()
                    }
                    2 -> {
                        val height = with(bindView) {
                            // For example, with num 2, a chart height of 1000, kLineAddHeight 300,
                            // a time bar of 40 and a margin of 21: 1000−300−40−42 = 618, and 618 /
                            // 3 = 206. The main chart then gets 506 and each auxiliary chart 206.
                            chart.height - kLineAddHeight - timeBarConfig.height - auxiliaryMarginTop * num
                        }

                        val quotient = BigDecimal(height).divide(
                            BigDecimal(num + 1),
                            0,
                            RoundingMode.DOWN
                        )
                        clearAuxiliaryChart()
                        mChildChartFactories.forEach {
                            if (it.key < num + 1) {
                                chartConfig.addChildCharts(it.value)
                            }
                        }

                        with(bindView) {
                            rlAuxiliaryType2.visible()
                            rlAuxiliaryType3.gone()
                            rlAuxiliaryType4.gone()
                        }
                        quotient.toInt()
                    }

                    3 -> {
                        val height = with(bindView) {
                            chart.height - kLineAddHeight - timeBarConfig.height - auxiliaryMarginTop * num
                        }

                        val quotient = BigDecimal(height).divide(
                            BigDecimal(num + 1),
                            0,
                            RoundingMode.DOWN
                        )
                        clearAuxiliaryChart()
                        mChildChartFactories.forEach {
                            if (it.key < num + 1) {
                                chartConfig.addChildCharts(it.value)
                            }
                        }

                        with(bindView) {
                            rlAuxiliaryType2.visible()
                            rlAuxiliaryType3.visible()
                            rlAuxiliaryType4.gone()
                        }
                        quotient.toInt()
                    }

                    4 -> {
                        val height = with(bindView) {
                            chart.height - kLineAddHeight - timeBarConfig.height - auxiliaryMarginTop * num
                        }

                        val quotient = BigDecimal(height).divide(
                            BigDecimal(num + 1),
                            0,
                            RoundingMode.DOWN
                        )

                        clearAuxiliaryChart()
                        mChildChartFactories.forEach {
                            if (it.key < num + 1) {
                                chartConfig.addChildCharts(it.value)
                            }
                        }

                        with(bindView) {
                            rlAuxiliaryType2.visible()
                            rlAuxiliaryType3.visible()
                            rlAuxiliaryType4.visible()
                        }
                        quotient.toInt()
                    }

                    else -> {
                        // Any count outside 1–4 only recomputes the height. The charts and buttons
                        // stay as they were.
                        val height = with(bindView) {
                            chart.height - kLineAddHeight - timeBarConfig.height - auxiliaryMarginTop * num
                        }

                        val quotient = BigDecimal(height).divide(
                            BigDecimal(num + 1),
                            0,
                            RoundingMode.DOWN
                        )
                        quotient.toInt()
                    }
                }
                // Every auxiliary config gets the same height, because any of them may sit in any
                // slot.
                kChartConfig.height = auxiliaryHeight + kLineAddHeight
                volumeChartConfig.height = auxiliaryHeight
                macdChartConfig.height = auxiliaryHeight
                kdjChartConfig.height = auxiliaryHeight
                rsiChartConfig.height = auxiliaryHeight
                bindView.chart.notifyChanged()
                // Moves the slot buttons so each sits at the top of its auxiliary chart.
                setAuxiliaryBtnLocation(auxiliaryHeight)
            }
        })

        myChartSetPopWindow.setOnClickListener {
            // Only choices 1, 3 and 4 navigate. Any other value is ignored here.
            when (it) {
                1 -> {
                    navigate("/main/activity/chart_period")
                }
                3 -> {
                    navigate("/main/activity/Master_Chart_Target")
                }
                4 -> {
                    navigate("/main/activity/Auxiliary_Chart_Target")
                }
            }
        }

        myChartSetPopWindow.setOnDrawLineClickListener {
            // Turns line drawing on the main chart on or off, then redraws.
            kChartConfig.showDrawLine = it
            bindView.chart.notifyChanged()
        }

        bindView.rlMasterType.onClick {
            showMasterChartTargetPopWindow()
        }
        bindView.rlAuxiliaryType1.onClick {
            // Records which slot was tapped, so the shared auxiliary popup's listener knows which
            // label and slot to change.
            auxiliaryTypeIndex = 1
            showAuxiliaryChartTargetPopWindow()
        }

        bindView.rlAuxiliaryType2.onClick {
            auxiliaryTypeIndex = 2
            showAuxiliaryChartTargetPopWindow()
        }

        bindView.rlAuxiliaryType3.onClick {
            auxiliaryTypeIndex = 3
            showAuxiliaryChartTargetPopWindow()
        }
        bindView.rlAuxiliaryType4.onClick {
            auxiliaryTypeIndex = 4
            showAuxiliaryChartTargetPopWindow()
        }
        myMasterChartTargetPopWindow.setClickListener(object : ChartTargetPopWindow.OnClickListener {
            override fun click(name: String, chartType: Int) {
                // Only the picked indicator keeps isSel. masterAllTypeList is what onPause
                // persists.
                masterAllTypeList.forEach {
                    it.isSel = it.chartType == chartType
                }

                bindView.tvMasterType.text = name
                kChartConfig.apply {
                    // A new index object replaces the old one, so the title offset has to be
                    // applied again.
                    this.index = TargetUtil.getMasterChartTarget(chartType)
                    this.index?.textMarginLeft=auxiliaryTitleXOffset
                }
                bindView.chart.notifyChanged()
                myMasterChartTargetPopWindow.dismiss()
            }
        })

        myAuxiliaryChartTargetPopWindow.setClickListener(object : ChartTargetPopWindow.OnClickListener {
            override fun click(name: String, chartType: Int) {
                // Updates the selection flags in the full list that onPause saves.
                auxiliaryAllList.forEach {
                    it.isSel = it.chartType == chartType
                }

                when (auxiliaryTypeIndex) {
                    1 -> {
                        bindView.tvAuxiliaryType1.text = name
                    }
                    2 -> {
                        bindView.tvAuxiliaryType2.text = name
                    }
                    3 -> {
                        bindView.tvAuxiliaryType3.text = name
                    }
                    4 -> {
                        bindView.tvAuxiliaryType4.text = name
                    }
                }
                // The picked chartType must be one of the keys 1–4 registered in initStockChart,
                // otherwise the !! throws.
                resetAuxiliaryChart(auxiliaryChartTargetList[chartType]!!)
                bindView.chart.notifyChanged()
                myAuxiliaryChartTargetPopWindow.dismiss()
            }
        })
    }

    private fun initObserve() {
        // A chart result either prepends older bars, when add is set (the left load-more request),
        // or replaces all bars. The stored lines for contractId are reloaded on every update, and
        // both arrows are re-enabled even when the value is null.
        viewModel.chartLiveData.observe(this,
            androidx.lifecycle.Observer {
                it?.run {
                    bindView.rlMasterType.visible()
                    bindView.rlAuxiliaryType1.visible()
                    val drawLineInfoList = DrawLineOrderManager.getDrawLineListById(contractId)
                    bindView.chart.setDrawLineList(drawLineInfoList)
                    if (add) {
                        chartConfig.appendLeftKEntities(chart!!)
                        bindView.chart.notifyChanged()
                    } else {
                        chartConfig.setKEntities(chart!!)
                        bindView.chart.notifyChanged()
                    }
                }
                bindView.ivTriangleLeft.setEnabled(true)
                bindView.ivTriangleRight.setEnabled(true)
            })

        // Only orders started from a chart line (createOrderType == 2) are finished here. The new
        // order id is stored in operateOrderId before drawLineDone so the saved line carries it.
        // Flash orders set createOrderType to 1 and are not handled here.
        viewModel.createOrderLiveData.observe(this) { if (it != null && createOrderType == 2) { createOrderType = 0; operateOrderId = it.id; drawLineDone(true) } }
        // The only cancels and modifies sent from this screen come from chart lines, so a non-null
        // result is always finished through drawLineDone.
        viewModel.cancelOrderLiveData.observe(this) { if (it != null) drawLineDone(false) }
        viewModel.modifyOrderLiveData.observe(this) { if (it != null) drawLineDone(true) }
        // Dragging the line reports its price. The price is copied into orderPrice and the
        // flash-order price field only while draw-line mode is on.
        bindView.chart.setOrderPriceChangeListener(object : DrawLineView.OrderPriceChangeListener {
            override fun orderPriceChange(price: String) {
                if (showDrawLine) {
                    orderPrice = price
                    bindView.includeOrder.etPrice.setText(orderPrice)
                }
            }
        })


    }

    /** A draw-line order the server took: its line is kept (new, moved) or dropped (cancelled) */
    private fun drawLineDone(keep: Boolean) {
        // A kept line is copied from the chart's current line with the server order id, the
        // contract name and the current orderPrice, and its change flag cleared. Null is passed
        // when the order was cancelled.
        val line = if (keep) bindView.chart.drawLineInfo.copy(orderId = operateOrderId, contractId = contractId, price = orderPrice, change = false) else null
        // DrawLineOrderManager.update returns the list the chart should show, so the chart is
        // given it straight away.
        bindView.chart.setDrawLineList(DrawLineOrderManager.update(operateOrderId, contractId, line))
        resetDrawLineView()
    }

    /**
     * Clears the pending line and resets the line panel buttons. With an empty orderId the side
     * buttons work again, and with change false Add can start a new line.
     */
    private fun resetDrawLineView() {
        bindView.chart.goneDrawLineView()
        bindView.chart.drawLineInfo.orderId = ""
        bindView.chart.drawLineInfo.orderSide = 0
        bindView.chart.drawLineInfo.change = false
        bindView.chart.goneDrawLineView()
        bindView.includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
        bindView.includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_6162_4)

        bindView.includeDrawLine.tvDel.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
        bindView.includeDrawLine.tvSave.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
        bindView.includeDrawLine.tvAdd.setBackgroundResource(R.drawable.bg_rect_6162_4)
    }


    /**
     * Creates all six factories, registers the four auxiliary ones by key, and starts the chart
     * with main, time bar and volume. This matches the default auxiliaryNum of 1. The chart
     * heights are left for MyOnGlobalLayoutListener, because the chart's height is not known until
     * the first layout.
     */
    private fun initStockChart() {
        initKChart()
        initVolumeChart()
        initTimeBar()
        initMacdChart()
        initKdjChart()
        initRsiChart()

        // These keys are the chartType values of the auxiliary indicator beans.
        // resetAuxiliaryChart and initAuxiliaryChartSet look factories up here.
        auxiliaryChartTargetList[1] = volumeChartFactory!!
        auxiliaryChartTargetList[2] = macdChartFactory!!
        auxiliaryChartTargetList[3] = kdjChartFactory!!
        auxiliaryChartTargetList[4] = rsiChartFactory!!

        chartConfig.addChildCharts(kChartFactory!!)
        chartConfig.addChildCharts(timeBarFactory!!)
        chartConfig.addChildCharts(volumeChartFactory!!)
        chartConfig.apply {
            // Zoom is limited to between 1× and 3×. Scroll and scale gestures are both enabled.
            scaleFactorMax = 3F
            scaleFactorMin = 1F
            scrollSmoothly = true
            isScrollAble = true
            isScaleAble = true
            gridHorizontalLineCount = 4
            onLoadMoreListener = object : OnLoadMoreListener {
                override fun onLeftLoadMore() {
                    // Scrolling past the oldest bar requests more data. The result comes back
                    // through chartLiveData with add set and is prepended.
                    viewModel.getChartData(KLineChartFragmentInitStockChartOnLeftLoadMoreClosure1x1x1)
                }

                override fun onRightLoadMore() {

                }
            }
            onDrawLineChangeListener = object : OnDrawLineChangeListener {
                // Called when the user edits a line on the chart. The side buttons, clickSideType
                // and both lot fields are synced to the line, and the line is marked changed so
                // Save and Del act on it.
                override fun onDrawLineChange(orderSide: Int, orderLot: String) {
                    clickSideType = if (orderSide == SideType.BUY.type) {
                        bindView.includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_ff8d_4)
                        bindView.includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
                        SideType.BUY
                    } else {
                        bindView.includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
                        bindView.includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_ff8d_4)
                        SideType.SELL
                    }
                    this@KLineChartFragment.orderLot = orderLot
                    bindView.includeDrawLine.etNum.setText(this@KLineChartFragment.orderLot)
                    bindView.includeOrder.etNum.setText(this@KLineChartFragment.orderLot)

                    bindView.chart.drawLineInfo.change = true
                    bindView.includeDrawLine.tvDel.setBackgroundResource(R.drawable.bg_rect_a742_4)
                    bindView.includeDrawLine.tvSave.setBackgroundResource(R.drawable.bg_rect_6162_4)
                    bindView.includeDrawLine.tvAdd.setBackgroundResource(R.drawable.bg_rect_3e3e_4)

                }
            }


        }
        // Must come after the factories are registered, because initAuxiliaryChartSet looks them
        // up in auxiliaryChartTargetList with !!.
        initMasterChartSet()
        initAuxiliaryChartSet()

        // The listener removes itself on its first call, so the chart heights are set once, from
        // the first measured size.
        bindView.chart.viewTreeObserver.addOnGlobalLayoutListener(MyOnGlobalLayoutListener())


    }

    /**
     * 主图类型
     */
    private fun initMasterChartSet() {
        // Appends without clearing, so callers clear masterTypeList first when rebuilding. The
        // first shown indicator becomes the selected one, and at least one must be shown or
        // masterTypeList[0] throws.
        masterAllTypeList.forEach {
            if (it.isShow) {
                masterTypeList.add(it)
            }
        }

        masterTypeList.forEachIndexed { index, chartTargetBean ->
            chartTargetBean.isSel = index == 0
        }
        myMasterChartTargetPopWindow.setTitle(UiUtil.getResString(requireContext(), R.string.s_master_chart_pointer))
        myMasterChartTargetPopWindow.setData(masterTypeList)
        bindView.tvMasterType.text = masterTypeList[0].title

    }

    /**
     * 副图类型
     */
    private fun initAuxiliaryChartSet() {

        // Same rules as initMasterChartSet. All four slots start with the first shown auxiliary
        // indicator, so they share one factory object until a slot is changed.
        auxiliaryAllList.forEach {
            if (it.isShow) {
                auxiliaryTypeList.add(it)
            }
        }
        auxiliaryTypeList.forEachIndexed { index, chartTargetBean ->
            chartTargetBean.isSel = index == 0
        }

        myAuxiliaryChartTargetPopWindow.setTitle(UiUtil.getResString(requireContext(), R.string.s_subgraph_index))
        myAuxiliaryChartTargetPopWindow.setData(auxiliaryTypeList)
        mChildChartFactories[1] = auxiliaryChartTargetList[auxiliaryTypeList[0].chartType]!!
        mChildChartFactories[2] = auxiliaryChartTargetList[auxiliaryTypeList[0].chartType]!!
        mChildChartFactories[3] = auxiliaryChartTargetList[auxiliaryTypeList[0].chartType]!!
        mChildChartFactories[4] = auxiliaryChartTargetList[auxiliaryTypeList[0].chartType]!!
        bindView.tvAuxiliaryType1.text = auxiliaryTypeList[0].title
        bindView.tvAuxiliaryType2.text = auxiliaryTypeList[0].title
        bindView.tvAuxiliaryType3.text = auxiliaryTypeList[0].title
        bindView.tvAuxiliaryType4.text = auxiliaryTypeList[0].title

    }

    /**
     * 设置当前副图
     */
    private fun resetAuxiliaryChart(chartFactory: AbsChildChartFactory<*>) {
        // Slot keys were first inserted as 1–4, and mutableMapOf keeps insertion order, so the
        // charts are re-added top to bottom in slot order. Replacing a slot's value keeps its
        // place.
        mChildChartFactories[auxiliaryTypeIndex] = chartFactory // 修改为新的图形
        clearAuxiliaryChart() // 先清掉当前的所有副图
        mChildChartFactories.forEach {
            if (it.key < auxiliaryNum + 1) {   // 副图数量只显示 1 - auxiliaryNum  个
                chartConfig.addChildCharts((it.value))
            }
        }
    }

    /**
     * 清除副图
     */
    private fun clearAuxiliaryChart() {
        // Removes every child chart except the K chart and the time bar, by identity against the
        // two stored factories. Callers re-add the auxiliary charts they want afterwards.
        chartConfig.childChartFactories.iterator().apply {
            while (hasNext()) {
                val next = next()
                if (next != kChartFactory!! && next != timeBarFactory!!) {
                    remove()
                }
            }
        }
    }

    /** 设置辅助指标按钮位置. */
    private fun setAuxiliaryBtnLocation(mEveryLocalHeight: Int) {
        // Slot n's top margin is n·height + time bar + n·margin + kLineAddHeight. For example,
        // with a height of 206, a time bar of 40, a margin of 21 and kLineAddHeight 300, slot 1 is
        // at 567 and slot 2 at 794.
        val params1 = bindView.rlAuxiliaryType1.layoutParams as ConstraintLayout.LayoutParams
        params1.topMargin = mEveryLocalHeight * 1 + timeBarConfig.height + auxiliaryMarginTop * 1 + kLineAddHeight
        bindView.rlAuxiliaryType1.layoutParams = params1

        val params2 = bindView.rlAuxiliaryType2.layoutParams as ConstraintLayout.LayoutParams
        params2.topMargin = mEveryLocalHeight * 2 + timeBarConfig.height + auxiliaryMarginTop * 2 + kLineAddHeight
        bindView.rlAuxiliaryType2.layoutParams = params2

        val params3 = bindView.rlAuxiliaryType3.layoutParams as ConstraintLayout.LayoutParams
        params3.topMargin = mEveryLocalHeight * 3 + timeBarConfig.height + auxiliaryMarginTop * 3 + kLineAddHeight
        bindView.rlAuxiliaryType3.layoutParams = params3

        val params4 = bindView.rlAuxiliaryType4.layoutParams as ConstraintLayout.LayoutParams
        params4.topMargin = mEveryLocalHeight * 4 + timeBarConfig.height + auxiliaryMarginTop * 4 + kLineAddHeight
        bindView.rlAuxiliaryType4.layoutParams = params4
    }


    private fun initKChart() {

        // The factory keeps a reference to kChartConfig, so the settings made after this line
        // still reach the chart.
        kChartFactory = KChartFactory(bindView.chart, kChartConfig)

        kChartConfig.indexStrokeWidth = DimensionUtil.dp2px(requireContext(), 0.5f)
        kChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        kChartConfig.onHighlightListener = object : OnHighlightListener {
            override fun onHighlightBegin() {

            }

            // Fills the OHLC box for the touched bar. Indices outside the loaded bars and bars
            // carrying flag 1 leave the old text, but the box is shown in every case.
            override fun onHighlight(highlight: Highlight) {
                val index = highlight.idx
                val size = chartConfig.kEntities.size
                if (index in 0..<size) {
                    val disPlayKEntity = chartConfig.kEntities[index] as IKEntity

                    if (!disPlayKEntity.containFlag(1)) {
                        if (kChartConfig.kChartType is KChartConfig.KChartType.LINE || kChartConfig.kChartType is KChartConfig.KChartType.MOUNTAIN) {
                            val firstKEntityIdx = bindView.chart.findFirstNotEmptyKEntityIdxInDisplayArea()
                            val priceStr =
                                "${UiUtil.getResString(requireContext(), R.string.s_price)}:${
                                    NumberFormatUtil.formatPrice(disPlayKEntity.closePrice)
                                }"
                            val changeStr = firstKEntityIdx?.let { idx ->
                                "${UiUtil.getResString(requireContext(), R.string.s_price_limit)}:${
                                    UiUtil.formatChangeRatio(disPlayKEntity.closePrice, chartConfig.kEntities[idx].closePrice)
                                }"
                            }
                            val vStr =
                                "${UiUtil.getResString(requireContext(), R.string.s_trade_volume)}:${UiUtil.formatVolume(disPlayKEntity.volume)}"

                        } else {
                            val openStr =
                                "${UiUtil.getResString(requireContext(), R.string.s_opening_price)}:${
                                    NumberFormatUtil.formatPrice(
                                        disPlayKEntity.openPrice,
                                    )
                                }"
                            val closeStr =
                                "${UiUtil.getResString(requireContext(), R.string.s_spj)}:${
                                    NumberFormatUtil.formatPrice(
                                        disPlayKEntity.closePrice,
                                    )
                                }"
                            val highStr =
                                "${UiUtil.getResString(requireContext(), R.string.s_high_price)}:${
                                    NumberFormatUtil.formatPrice(
                                        disPlayKEntity.highPrice,
                                    )
                                }"
                            val lowStr =
                                "${UiUtil.getResString(requireContext(), R.string.s_low_price)}:${
                                    NumberFormatUtil.formatPrice(
                                        disPlayKEntity.lowPrice,
                                    )
                                }"
                            // In candle mode the change is close against the same bar's open, not
                            // against the previous bar.
                            val changeStr =
                                "${UiUtil.getResString(requireContext(), R.string.s_price_limit)}:${
                                    UiUtil.formatChangeRatio(disPlayKEntity.closePrice, disPlayKEntity.openPrice)
                                }"
                            val volumeStr =
                                "${UiUtil.getResString(requireContext(), R.string.s_trade_volume)}:${UiUtil.formatVolume(disPlayKEntity.volume)}"
                            bindView.tvHighlightOpen.text = openStr
                            bindView.tvHighlightClose.text = closeStr
                            bindView.tvHighlightHigh.text = highStr
                            bindView.tvHighlightLow.text = lowStr
                            bindView.tvHighlightVolume.text = volumeStr
                            bindView.tvHighlightChange.text = changeStr
                        }
                    }
                }
                // Made visible on every highlight. onHighlightEnd hides it again.
                bindView.llHighlightInfo.visible()
            }

            override fun onHighlightEnd() {
                bindView.llHighlightInfo.gone()
            }
        }
        kChartConfig.marginTop = auxiliaryMarginTop
        // Five price labels on the left axis, formatted by KLineChartFragmentInitKChartClosure1x2.
        kChartConfig.leftLabelConfig = KChartConfig.LabelConfig(
            count = 5,
            labelFormatter = KLineChartFragmentInitKChartClosure1x2,
            textSize = DimensionUtil.sp2px(requireContext(), 8f),
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textMarginStart = DimensionUtil.dp2px(requireContext(), 10f),
            lineMarginStart = DimensionUtil.dp2px(requireContext(), 30f),
            lineMarginEnd = DimensionUtil.dp2px(requireContext(), 30f),
        )
        kChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textPaddingBottom = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = DimensionUtil.sp2px(requireContext(), 10f)
        )
    }

    private fun initVolumeChart(
    ) {

        //成交量
        volumeChartFactory = VolumeChartFactory(bindView.chart, volumeChartConfig)
        volumeChartConfig.marginTop = auxiliaryMarginTop
        volumeChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textPaddingBottom = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = DimensionUtil.sp2px(requireContext(), 10f),
            formatter = KLineChartFragmentInitVolumeChartClosure1x1
        )
    }

    private fun initTimeBar(
    ) {
        // The time bar's label size follows the stored showChartXTime setting. updateContractInfo
        // re-reads that setting when the contract changes.
        timeBarFactory = TimeBarFactory(bindView.chart, timeBarConfig)
        timeBarConfig.highlightLabelBgColor = UiUtil.getResColor(R.color.color_a3a3)
        timeBarConfig.labelTextColor = UiUtil.getResColor(R.color.color_e51d)
        timeBarConfig.labelTextSize = if (showChartXTime) {
            11f.dp2px
        } else {
            0f
        }
    }

    /**
     * Picks the axis time format for a period. For example, M30 uses minutes, H4 hours, S15
     * seconds, and D1, W1 and MN1 fall to the Year format.
     */
    private fun initTimeBarTypeByChartType(chartType: ChartType) {
        when (chartType) {
            ChartType.M1, ChartType.M3, ChartType.M5, ChartType.M10, ChartType.M15, ChartType.M30 -> {
                timeBarConfig.type = TimeBarConfig.Type.OneMinute()
            }

            ChartType.H1, ChartType.H2, ChartType.H4 -> {
                timeBarConfig.type = TimeBarConfig.Type.Hour()
            }

            ChartType.S15 -> {
                timeBarConfig.type = TimeBarConfig.Type.OneMinuteSec()
            }

            else -> {
                timeBarConfig.type = TimeBarConfig.Type.Year()
            }
        }
    }

    private fun initMacdChart() {
        // The MACD, KDJ and RSI charts all put their index title past auxiliaryTitleXOffset, like
        // the main chart, so titles line up with the slot buttons.
        macdChartFactory =
            MacdChartFactory(bindView.chart, macdChartConfig)
        val macdMarginTop = auxiliaryMarginTop
        macdChartConfig.marginTop = macdMarginTop
        macdChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        macdChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textPaddingBottom = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = DimensionUtil.sp2px(requireContext(), 10f)
        )


    }

    private fun initKdjChart(
    ) {
        kdjChartFactory = KdjChartFactory(bindView.chart, kdjChartConfig)
        kdjChartConfig.marginTop = auxiliaryMarginTop
        kdjChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        kdjChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textPaddingBottom = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = DimensionUtil.sp2px(requireContext(), 10f)
        )

    }

    private fun initRsiChart(
    ) {
        rsiChartFactory = RsiChartFactory(bindView.chart, rsiChartConfig)
        rsiChartConfig.marginTop = auxiliaryMarginTop
        rsiChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        rsiChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textPaddingBottom = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = DimensionUtil.sp2px(requireContext(), 10f)
        )

    }

    /**
     * Both the last price and the change rate are coloured by comparing the last price with the
     * previous close (see setTxColorByPrice). The rate gets a "%" suffix.
     */
    private fun initPriceInfo(lastPrice: String, changeValue: String, changeRate: String) {
        setTxColorByPrice(lastPrice, bindView.includePrice.tvLastPrice)

        setTxColorByPrice(lastPrice, bindView.includePrice.tvChange)

        bindView.includePrice.tvLastPrice.text = lastPrice?.formatPrice()
        bindView.includePrice.tvChange.text = "${changeRate.formatPrice2()}%"
    }

    /**
     * 初始化键盘
     */
    private fun initKeyBoard() {
        // 设置键盘类型
        bindView.includeOrder.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        // The tag tells the keyboard which layout to show: the lot fields get NUM and the price
        // field PRICE.
        bindView.includeOrder.etPrice.setTag(R.id.edit_keyboard_type, KeyboardType.PRICE)

        bindView.includeDrawLine.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)

        // 绑定键盘
        safeKeyboard.putEditText(bindView.includeOrder.etNum)
        safeKeyboard.putVibrateEdit(bindView.includeOrder.etNum)
        safeKeyboard.putEditText(bindView.includeOrder.etPrice)
        safeKeyboard.putVibrateEdit(bindView.includeOrder.etPrice)

        safeKeyboard.putEditText(bindView.includeDrawLine.etNum)
        safeKeyboard.putVibrateEdit(bindView.includeDrawLine.etNum)


        // Each price-type key sets orderType, expireType and priceType together. Market orders are
        // IOC and every other type is a DAY limit order. setEditHint then clears any typed price
        // and shows the type label instead.
        safeKeyboard.setOnKeyClickListener { keyType, tag ->
            if (keyType == KeyType.Opponent.type) { // 对手价
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.OPPONENT_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_opponent))
            } else if (keyType == KeyType.BuyOne.type) {
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.BUY_ONE_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_buy_one))
            } else if (keyType == KeyType.SellOne.type) {
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.SELL_ONE_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_sell_one))
            } else if (keyType == KeyType.SurPrice.type) {
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.SUR_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_sur_price))
            } else if (keyType == KeyType.MarketPrice.type) {
                orderType = OrderType.MARKET
                expireType = ExpireType.IOC.type
                priceType = PriceType.MARKET_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_market_price))
            } else if (keyType == KeyType.Newest.type) {
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.NEWEST_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_newest))
            } else if (keyType == KeyType.Speediness.type) {
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.SPEEDINESS_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_speediness))
            } else if (keyType == KeyType.PricePlus.type) { // +
                // The price steps only in LIMIT_PRICE mode with a numeric price. For example,
                // "100.5" plus tick "0.5" gives "101.0".
                if (priceType == PriceType.LIMIT_PRICE && orderPrice.toBigDecimalOrNull() != null) {
                    orderPrice = BigDecimal(orderPrice).add(BigDecimal(tickSize)).toString()
                    updatePrice(orderPrice, KeyType.PricePlus.type)
                }
            } else if (keyType == KeyType.PriceMinus.type) { // -
                // The price steps down only while it is above one tick. For example, with tick
                // 0.5, "0.5" is left as is, so the price never reaches zero.
                if (priceType == PriceType.LIMIT_PRICE && orderPrice.toBigDecimalOrNull() != null && orderPrice.toDouble() > tickSize.toDouble()) {
                    orderPrice = BigDecimal(orderPrice).subtract(BigDecimal(tickSize)).toString()
                    updatePrice(orderPrice, KeyType.PriceMinus.type)
                }
            } else if (keyType == KeyType.NumPlus.type) { // +
                if (orderLot.isNotEmpty()) {
                    // The lot steps by 1 on any non-empty text. updatePrice writes it to both lot
                    // fields.
                    orderLot = BigDecimal(orderLot).add(BigDecimal(1)).toString()
                    updatePrice(orderLot, KeyType.NumPlus.type)
                }
            } else if (keyType == KeyType.NumMinus.type) { // -
                // The lot never goes below 1. toInt() expects a whole-number string here.
                if (orderLot.isNotEmpty() && orderLot.toInt() > 1) {
                    orderLot = BigDecimal(orderLot).subtract(BigDecimal(1)).toString()
                    updatePrice(orderLot, KeyType.NumMinus.type)
                }
            }
        }
    }

    private fun initEditListener() {
        // An empty lot field falls back to the contract's default lot. The value is pushed into
        // the chart's line info, so a pending line shows the same lot.
        bindView.includeOrder.etNum.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 这里对输入的数量做处理
                val txNum = s.toString().trim()
                orderLot = txNum.ifEmpty {
                    contractInfoBean.orderDefaultNum
                }

                bindView.chart.getDrawLineInfo().orderLot = orderLot
                bindView.chart.updateDrawLineInfo()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // An empty field with an empty hint resets to a market order. Typing a price while a
        // price-type hint is shown switches to a DAY limit order at that price. Otherwise the raw
        // text is copied to the buy and sell buttons.
        bindView.includeOrder.etPrice.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 这里对输入的价格做处理
                val txPrice = s.toString().trim()
                val hint = bindView.includeOrder.etPrice.hint.toString().trim()

                orderPrice = txPrice

                // setEditHint clears the text while the old hint is still set, so its setText("")
                // takes the else branch rather than a reset. setTradeText then overwrites the
                // button text.
                if (txPrice.isEmpty() && hint.isEmpty()) {
                    resetOrderInfo()
                } else {
                    if (txPrice.isNotEmpty() && hint.isNotEmpty()) {
                        orderType = OrderType.LIMIT
                        priceType = PriceType.LIMIT_PRICE
                        expireType = ExpireType.DAY.type
                    }

                    bindView.includeOrder.tvBuyTx.text = txPrice
                    bindView.includeOrder.tvSellTx.text = txPrice
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Mirrors the flash-order lot watcher, so both lot fields drive the same orderLot.
        bindView.includeDrawLine.etNum.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 这里对输入的数量做处理
                val txNum = s.toString().trim()
                orderLot = txNum.ifEmpty {
                    contractInfoBean.orderDefaultNum
                }

                bindView.chart.getDrawLineInfo().orderLot = orderLot
                bindView.chart.updateDrawLineInfo()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * 初始化下单
     */
    private fun initOrder() {
        // Buy and sell compute a price for the current price type, snap it to the tick only for a
        // typed limit price, and open the confirm. createOrderType = 1 keeps the
        // createOrderLiveData observer from treating the order as a chart line.
        bindView.includeOrder.rlBuy.onClick {
            orderPrice = calculateOrderPrice(SideType.BUY.type)

            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }

            clickSideType = SideType.BUY
            tradeType = TradeType.OPEN
            val hint = getOrderHint()
            tradeHintPopWindow.setHint(hint)
            createOrderType = 1
            showTradeHint()
        }

        bindView.includeOrder.rlSell.onClick {
            orderPrice = calculateOrderPrice(SideType.SELL.type)

            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }

            clickSideType = SideType.SELL
            tradeType = TradeType.OPEN
            val hint = getOrderHint()
            tradeHintPopWindow.setHint(hint)
            createOrderType = 1
            showTradeHint()
        }

        // The single close button closes against the held side: a buy position is closed by
        // selling, a sell position by buying. With no position on this contract the tap does
        // nothing.
        bindView.includeOrder.llCloseAPosition.onClick {
            if (currentPositionSide == SideType.BUY_MARKET.type || currentPositionSide == SideType.BUY_LIMIT.type) {
                closeAPositionSellClick()
            } else if (currentPositionSide == SideType.SELL_MARKET.type || currentPositionSide == SideType.SELL_LIMIT.type) {
                closeAPositionBuyClick()
            }
        }

        bindView.includeOrder.llCloseAPositionBuy.onClick {
            closeAPositionBuyClick()
        }

        bindView.includeOrder.llCloseAPositionSell.onClick {
            closeAPositionSellClick()
        }

        // 下单
        tradeHintPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
            override fun click() {
                createOrder()
            }
        })

        // 撤单
        tradeCancelPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
            override fun click() {
                cancelOrder()
            }
        })

        // 改单
        tradeModifyPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
            override fun click() {
                modifyOrder()
            }
        })
    }

    /**
     * The lot may not exceed the closable buy count. For example, lot "5" against 3 shows a toast.
     * A count of 0 quietly does nothing.
     */
    private fun closeAPositionBuyClick() {
        if (orderLot.toFloat() > closeOutPositionBuyNum) {
            toast(UiUtil.getResString(requireContext(), R.string.s_input_value_is_too_large))
            return
        }

        if (closeOutPositionBuyNum > 0) {
            orderPrice = calculateOrderPrice(SideType.BUY.type)

            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }

            clickSideType = SideType.BUY
            tradeType = TradeType.CLOSE
            val hint = getOrderHint()
            tradeHintPopWindow.setHint(hint)
            showTradeHint()
        }
    }

    /**
     * Same rules as closeAPositionBuyClick, checked against the closable sell count.
     */
    private fun closeAPositionSellClick() {
        if (orderLot.toFloat() > closeOutPositionSellNum) {
            toast(UiUtil.getResString(requireContext(), R.string.s_input_value_is_too_large))
            return
        }

        if (closeOutPositionSellNum > 0) {
            orderPrice = calculateOrderPrice(SideType.SELL.type)

            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }

            clickSideType = SideType.SELL
            tradeType = TradeType.CLOSE
            val hint = getOrderHint()
            tradeHintPopWindow.setHint(hint)
            showTradeHint()
        }
    }

    /**
     * 构建下单弹窗显示内容
     * **/
    private fun getOrderHint(): String {
        // Lists contract, side, open or close, order type and lot on separate lines. The price
        // line is added only for non-market types.
        var str = "${UiUtil.getResString(requireContext(),R.string.s_contract_name)}:  ${contractInfoBean.name}\n\n"+
                "${UiUtil.getResString(requireContext(),R.string.s_deal)}:  ${UiUtil.getSideType(requireContext(),clickSideType.type)}\n\n"+
                "${UiUtil.getResString(requireContext(),R.string.s_kai_ping)}:  ${UiUtil.getTradeType(requireContext(),tradeType.type)}\n\n"+
                "${UiUtil.getResString(requireContext(),R.string.s_order_type)}:  ${UiUtil.getOrderType(requireContext(),orderType.type)}\n\n"+
                "${UiUtil.getResString(requireContext(),R.string.s_amount)}:  ${orderLot}"
        //非市价则加上价格
        if (priceType != PriceType.MARKET_PRICE) {
            str += "\n\n"+"${UiUtil.getResString(requireContext(),R.string.s_price)}:  ${orderPrice.formatPrice()}"
        }
        return str
    }
    /**
     * 显示下单提示
     * **/
    private fun showTradeHint() {
        // No order is started before the contract has a last price. With the hint popup turned off
        // in settings, the order goes straight to createOrder.
        if (contractInfoBean.lastPrice.isNullOrEmpty()) {
            toast(UiUtil.getResString(requireContext(),R.string.s_no_offer_at_present))
            return
        }
        if (showTradeHintPop){
            XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isCenterHorizontal(true)
                .asCustom(tradeHintPopWindow)
                .show()
        }else{
            createOrder()
        }
    }
    /**
     * 显示修改订单
     * **/
    private fun showTradeModifyHint() {
        // Skips the popup and modifies at once when confirmation hints are turned off.
        if (showTradeHintPop){
            XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isCenterHorizontal(true)
                .asCustom(tradeModifyPopWindow)
                .show()
        }else{
            modifyOrder()
        }
    }
    /**
     * 显示撤单
     * **/
    private fun showTradeCancelHint() {
        // Skips the popup and cancels at once when confirmation hints are turned off.
        if (showTradeHintPop){
            XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isCenterHorizontal(true)
                .asCustom(tradeCancelPopWindow)
                .show()
        }else{
            cancelOrder()
        }
    }
    /**
     * 创建订单
     * **/
    private fun createOrder() {
        // Builds the request JSON from the current contract and order fields. A limit order with
        // an empty price returns without sending anything. Side and order type are folded into one
        // type code, such as BUY_LIMIT or SELL_MARKET.
        val map = JSONObject()
        map["exchange_no"] = contractInfoBean.exchangeNo
        map["commodity_type"] = contractInfoBean.instrumentType
        map["commodity_no"] = contractInfoBean.instrumentNo
        map["contract_no"] = contractInfoBean.contractNo
        map["volume"] = orderLot
        if (orderType == OrderType.LIMIT){
            if (orderPrice.isEmpty()) return
            map["price"] = orderPrice
            if (clickSideType.type == SideType.BUY.type){
                map["type"] = SideType.BUY_LIMIT.type
            } else {
                map["type"] = SideType.SELL_LIMIT.type
            }
        } else {
            if (clickSideType.type == SideType.BUY.type){
                map["type"] = SideType.BUY_MARKET.type
            } else {
                map["type"] = SideType.SELL_MARKET.type
            }
        }
        viewModel.createOrder(map,KLineChartFragmentCreateOrderClosure)
    }
    private fun cancelOrder() {
        // Cancels the order whose id tvDel stored in operateOrderId.
        viewModel.cancelOrder(operateOrderId,KLineChartFragmentCancelOrderClosure)
    }
    private fun modifyOrder() {
        // Sends only the order id, lot and price. Everything else about the order stays as placed.
        val map = JSONObject()
        map["order_sys_id"] = operateOrderId
        map["volume"] = orderLot
        map["price"] = orderPrice
        viewModel.modifyOrder(map,KLineChartFragmentModifyOrderClosure)
    }
    /**
     * 重置订单
     * **/
    private fun resetOrderInfo() {
        // Back to a market IOC order. Only the hint is set, not the text, so the price watcher
        // does not fire again.
        orderType = OrderType.MARKET
        priceType = PriceType.MARKET_PRICE
        expireType = ExpireType.IOC.type
        orderPrice = ""
        bindView.includeOrder.etPrice.hint = UiUtil.getResString(requireContext(),R.string.s_market_price)
        setTradeText(UiUtil.getResString(requireContext(),R.string.s_market_price))
    }
    /**
     * 计算下单价格
     * * @param 买卖点击类型*/
    private fun calculateOrderPrice(type: Int): String {
        // Picks the price for the tapped side. BUY_ONE always uses the bid and SELL_ONE the ask.
        // Opponent uses the ask for a buy and the bid for a sell. Market keeps orderPrice. The
        // numeric branches need bid and ask from a BOOK message, because an empty string makes
        // toBigDecimal throw.
        return when(priceType){
            //市价沿用当前订单价格
            PriceType.MARKET_PRICE -> {
                orderPrice
            }
            //作为最新价1
            PriceType.NEWEST_PRICE -> {
                lastPrice
            }
            //作为最新价2
            PriceType.SPEEDINESS_PRICE -> {
                lastPrice
            }
            //对手价
            PriceType.OPPONENT_PRICE -> {
                if (type == SideType.BUY.type) {
                    askPrice
                } else {
                    bidPrice
                }
            }
            //排队价btn:BUY价等于bid价 SELL价等于ask价
            PriceType.BUY_ONE_PRICE -> {
                bidPrice
            }
            PriceType.SELL_ONE_PRICE -> {
                askPrice
            }
            //超价 btn:BUY价等于ask价加超价 SELL价等于bid价减超价
            PriceType.SUR_PRICE -> {
                // The surcharge price is the ask plus tickSize × orderDefaultSup for a buy. For
                // example, ask 100.0, tick 0.5 and 2 ticks give 101.0. For a sell it is the bid
                // minus the same amount, so bid 99.5 gives 98.5.
                if (type == SideType.BUY.type) {
                    if (contractInfoBean.tickSize != null) {
                        val tickSize = contractInfoBean.tickSize
                        askPrice.toBigDecimal().add(tickSize.toBigDecimal().multiply(contractInfoBean.orderDefaultSup.toBigDecimal())).toString()
                    } else {
                        askPrice
                    }
                } else {
                    if (contractInfoBean.tickSize != null) {
                        val tickSize = contractInfoBean.tickSize
                        val number = contractInfoBean.orderDefaultSup.toBigDecimal()
                        bidPrice.toBigDecimal().subtract(
                            tickSize.toBigDecimal().multiply(number)
                        ).toString()
                    } else {
                        bidPrice
                    }
                }
            }
            else -> orderPrice
        }
    }
    /**格式化价格**/
    private fun formatOrderPrice() {
        // Rounds down to a whole number of ticks. For example, 100.37 with tick 0.05 gives 2007
        // ticks, which is 100.35. A price at or below one tick becomes one tick, so 0.03 becomes
        // 0.05.
        val price = orderPrice.toBigDecimal()
        val tickSize = this.tickSize.toBigDecimal()
        orderPrice = if (price > tickSize) {
            val formatPrice = price.divide(tickSize,0,RoundingMode.DOWN)
                .multiply(tickSize)
            NumberFormatUtil.format0(formatPrice.toDouble())
        } else {
            this.tickSize
        }
        // Writing the field fires the price watcher, which copies the raw value to the buttons.
        // setTradeText then adds the buy and sell suffixes.
        setEditPriceText(orderPrice)
        setTradeText(orderPrice)
    }
    /**设置价格输入框显示**/
    private fun setEditPriceText(str: String) {
        // The cursor goes to the end so further typing appends.
        bindView.includeOrder.etPrice.setText(str)
        bindView.includeOrder.etPrice.setSelection(str.length)
    }
    /**设置提示价格**/
    private fun setEditHint(str: String) {
        // Clears the typed price before the hint changes. See the etPrice watcher for why this
        // order keeps the order type intact.
        orderPrice = ""
        bindView.includeOrder.etPrice.setText("")
        bindView.includeOrder.etPrice.hint = str
        setTradeText(str)
    }
    /**设置订单手数显示**/
    private fun setNumPriceText(str: String) {
        // Writes both lot fields. Each one fires its watcher, which stores orderLot and updates
        // the line.
        bindView.includeOrder.etNum.setText(str)
        bindView.includeOrder.etNum.setSelection(str.length)
        bindView.includeDrawLine.etNum.setText(str)
        bindView.includeDrawLine.etNum.setSelection(str.length)
    }
    /**显示买卖价格**/
    private fun setTradeText(str: String) {
        // The buttons show the price or price-type label followed by the localized buy or sell
        // word.
        bindView.includeOrder.tvBuyTx.text = "$str${UiUtil.getResString(requireContext(),R.string.s_market_buy)}"
        bindView.includeOrder.tvSellTx.text = "$str${UiUtil.getResString(requireContext(),R.string.s_market_sell)}"
    }
    /**更新价格显示**/
    private fun updatePrice(str: String, type: Int) {
        // Price keys update the price field and the buttons. Lot keys update both lot fields.
        if (type == KeyType.PricePlus.type) {
            setEditPriceText(str)
            setTradeText(str)
        } else if (type == KeyType.PriceMinus.type) {
            setEditPriceText(str)
            setTradeText(str)
        } else if (type == KeyType.NumPlus.type) {
            setNumPriceText(str)
        } else if (type == KeyType.NumMinus.type) {
            setNumPriceText(str)
        }
    }
    /**设置价格颜色**/
    private fun setTxColorByPrice(price: String, view: TextView) {
        // Colours against the previous close, with the up and down colours swapped in the
        // green-rises mode. Nothing changes until a previous close is known, and the price must
        // parse as a number.
        val preClosingPrice = contractInfoBean.preClosingPrice
        if (preClosingPrice.isNotEmpty()){
            if (price.toDouble() > preClosingPrice.toDouble()) {
                //上涨
                if (risesAndFallsMode == "red_rises_and_green_falls") {
                    //红涨绿跌
                    view.setTextColor(UiUtil.getResColor(R.color.up_color))
                } else {
                    //绿涨红跌
                    view.setTextColor(UiUtil.getResColor(R.color.down_color))
                }
            } else if (price.toDouble() < preClosingPrice.toDouble()) {
                //下跌
                if (risesAndFallsMode == "red_rises_and_green_falls") {
                    //红涨绿跌
                    view.setTextColor(UiUtil.getResColor(R.color.down_color))
                }else {
                    //绿涨红跌
                    view.setTextColor(UiUtil.getResColor(R.color.up_color))
                }
            } else {
                //平盘
                view.setTextColor(UiUtil.getResColor(R.color.equal_color))
            }
        }
    }
    /**排序仓位数据，然后请求最新仓位**/
    private fun initPositionData(){
        // Sorts the local positions in descending order when there are two or more, then collects
        // a flow built on IO. Errors are handled by the catch block before the collector runs.
        lifecycleScope.launch {
            if (positionDetailList != null && positionDetailList!!.size > 1){
                positionDetailList?.sortWith(KLineChartFragmentInitPositionDataInvokeSuspendInlinedSortByDescendingClosure1x1())
            }
            if (positionDetailList != null){
                flow(KLineChartFragmentInitPositionDataClosure1x2(this@KLineChartFragment))
                    .flowOn(Dispatchers.IO)
                    .catch(KLineChartFragmentInitPositionDataClosure1x3())
                    .collect(KLineChartFragmentInitPositionDataClosure1x4(this@KLineChartFragment))
            }
        }
    }

    /**
     * Runs on the main thread because it writes views. The message is parsed twice: once as
     * WebsocketBean, for POSITION and DEALS events, and once by msgId, for OPEN, QUOTE, CHART and
     * BOOK. Both when blocks run for every message.
     */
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
                // Positions arrive one per message, and a message with null data ends a batch. The
                // end runs initPositionData and sets isFirstPosition false, so the next position
                // clears the list first. For example, A, B, end, C leaves the list as [C].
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
                // A fill removes every stored line whose orderId equals the filled order's id. The
                // list is written back to both the chart and the manager, then redrawn.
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
                // After a socket reconnect, the feeds are subscribed again only while the screen
                // is shown.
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

                // Only the first quote entry is used, and only when its symbol matches this
                // contract's sub id format.
                bean.data?.takeIf { it.isNotEmpty() }?.run {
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

                            // The change rate is (last − previous close) / previous close, rounded
                            // down to 5 decimals, then × 100. For example, last 101 and close 100
                            // give 1/100 = 0.01000 and a rate of 1.00000. A previous close of 0
                            // makes the divide throw.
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
                // The raw chart message goes to a coroutine block on lifecycleScope, together with
                // the fragment.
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
                    // The symbol is compared with contractSubId. Bid and ask are stored before the
                    // previous-close check, so calculateOrderPrice sees them even while the book
                    // cells are left blank.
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
        // Shows the closable buy and sell counts, or the no-position text when a count is 0. The
        // single close button is then labelled from the first position whose contractCode equals
        // contractId after sorting. The counts are set by other code before this runs.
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
            it.contractCode == contractId
        }
        positionInfo?.let {
            currentPositionSide = positionInfo.side
            // A buy-side position is closed by selling, so its button shows the sell label and the
            // sell count.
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

    /**
     * With no position, the button shows the close-sell label with the no-position text.
     */
    private fun setCloseAPositionTxEmpty() {
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_sell)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_no_position)
    }

    /**
     * Labels the single button for closing a buy position: the close-sell text with the closable
     * sell count.
     */
    private fun setCloseAPositionTxBuy() {
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_sell)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_amount) + "(${closeOutPositionSellNum})"
    }

    /**
     * Labels the single button for closing a sell position: the close-buy text with the closable
     * buy count.
     */
    private fun setCloseAPositionTxSell() {
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_buy)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_amount) + "(${closeOutPositionBuyNum})"
    }

    /**
     * Opened as a view-mode popup that stays put when the keyboard opens.
     */
    private fun showMasterChartTargetPopWindow() {
        XPopup.Builder(context)
            .hasShadowBg(false) // 去掉半透明背景
            .moveUpToKeyboard(false) // 弹窗不随软键盘上移
            .isViewMode(true)
            .asCustom(myMasterChartTargetPopWindow)
            .show()
    }


    /**
     * Shared by all four slot buttons. auxiliaryTypeIndex is set just before this is called.
     */
    private fun showAuxiliaryChartTargetPopWindow() {
        XPopup.Builder(context)
            .hasShadowBg(false) // 去掉半透明背景
            .moveUpToKeyboard(false) // 弹窗不随软键盘上移
            .isViewMode(true)
            .asCustom(myAuxiliaryChartTargetPopWindow)
            .show()
    }

    /**
     * Anchored to the tab row. Touches pass through to the views beneath.
     */
    private fun showMinPopWindows() {
        XPopup.Builder(context)
            .hasShadowBg(false) // 去掉半透明背景
            .isTouchThrough(true)//点击透传
            .atView(bindView.viewTab)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
            .isCenterHorizontal(true)  //是否与目标居中对齐
            .asCustom(myMinPopWindows)
            .show()
    }

    /**
     * Anchored to the settings icon, with touches passing through.
     */
    private fun showChartSetPopWindow() {
        XPopup.Builder(context)
            .hasShadowBg(false) // 去掉半透明背景
            .isTouchThrough(true)//点击透传
            .atView(bindView.ivSet)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
            .asCustom(myChartSetPopWindow)
            .show()
    }

    /**
     * Sets the first chart heights once the chart has been measured, then hands chartConfig to the
     * chart. The split is for one auxiliary chart: for example, (1000 − 300 − 40 − 21) / 2 = 319
     * for volume, leaving 619 for the main chart.
     */
    inner class MyOnGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Removes itself first, so later layout passes do not reset heights the user changed
         * through the auxiliary count setting.
         */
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
