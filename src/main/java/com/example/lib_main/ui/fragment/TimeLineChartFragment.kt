package com.example.lib_main.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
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
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.manager.DrawLineOrderManager
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.model.ContractInfoBean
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
import com.example.lib_main.databinding.FragmentTimeLineBinding
import com.example.lib_main.model.SearchArg
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.ChartTargetPopWindow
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
import com.github.yf.stockchart.entities.containFlag
import com.github.yf.stockchart.listener.OnDrawLineChangeListener
import com.github.yf.stockchart.listener.OnHighlightListener
import com.github.yf.stockchart.util.DimensionUtil
import com.github.yf.stockchart.util.NumberFormatUtil
import com.github.yf.stockchart.util.TargetUtil
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DrawLineView

/**
 * The default layout is used unless another id is passed; the binding type stays
 * FragmentTimeLineBinding, so any other layout must supply the same view ids.
 */
class TimeLineChartFragment(private val layoutRes: Int = R.layout.fragment_time_line) :
    BaseMvvmFragment<FragmentTimeLineBinding, ViewModelContract>() {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * 合约信息
     */
    internal var contractInfoBean = ContractInfoBean()

    /**
     * Holds the data and child chart list for the chart view; initStockChart fills it, and
     * MyOnGlobalLayoutListener hands it to the chart with setConfig only after the chart has a
     * measured height.
     */
    internal val chartConfig = StockChartConfig()

    /**
     * Read once when kChartConfig is built; assigning a new value here later does not change the
     * type already stored in kChartConfig, which is what onHighlight checks.
     */
    private var kChartType: KChartConfig.KChartType = KChartConfig.KChartType.LINE()

    /**
     * Written only by the oneEndTimeLiveData observer; it is internal, so other code in the module
     * can read it.
     */
    internal var kLineEndTime = 0L

    /**
     * 副指标标题X轴偏移
     */
    private val auxiliaryTitleXOffset = getDp2px(70f)
    /**
     * One config object per child chart; every height set on these is overwritten in
     * MyOnGlobalLayoutListener, so sizes must be changed there.
     */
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

    /**
     * True while the draw-line panel is open; the drag listener only copies prices into the flash
     * panel's price field while this is set.
     */
    private var showDrawLine = false

    /**
     * True while the flash order panel is open; the two toggles clear each other's flag, so at
     * most one panel is open.
     */
    private var showFlashOrder = false

    /**
     * 主图按钮弹窗
     */
    private val myMasterChartTargetPopWindow: ChartTargetPopWindow by lazy {
        // Built on first use, so it needs an attached context; initChartTargetPopWindow sets its
        // click listener and initMasterChartSet feeds its list.
        ChartTargetPopWindow(requireContext())
    }

    /**
     * 副图按钮弹窗
     */
    private val myAuxiliaryChartTargetPopWindow: ChartTargetPopWindow by lazy {
        // Same as the main popup, but filled by initAuxiliaryChartSet with the sub indicators.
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

    /**
     * Set to 2 by the draw-line save and delete buttons; the createOrderLiveData observer only
     * turns a created order into a saved line while it is 2, then puts it back to 0, so flash
     * orders never add lines to the chart.
     */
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
    /**
     * Built on first use from bindView, so nothing may touch it before the view is bound; initData
     * gives it the contract's tick size and onDestroy releases it.
     */
    private val safeKeyboard: SafeKeyboard by lazy {
        // The keyboard scrolls the flash order layout by default; the panel toggles repoint it
        // with updateScrollLayout to whichever panel is open.
        SafeKeyboard(
            requireContext(),
            activity,
            bindView.mainRoot,
            bindView.includeOrder.layoutFlashOrderRoot,
            safeKeyboardConfig
        )
    }

    /**
     * Confirmation popup for new orders; initOrder binds its click to createOrder.
     */
    private val tradeHintPopWindow: TradeHintPopWindow by lazy {
        TradeHintPopWindow(requireContext())
    }

    /**
     * Confirmation popup for withdrawing a draw-line order; its click runs cancelOrder against
     * operateOrderId.
     */
    private val tradeCancelPopWindow: TradeHintPopWindow by lazy {
        TradeHintPopWindow(requireContext())
    }

    /**
     * Confirmation popup for moving a draw-line order; its click runs modifyOrder with the current
     * price and lot.
     */
    private val tradeModifyPopWindow: TradeHintPopWindow by lazy {
        TradeHintPopWindow(requireContext())
    }

    /**
     * Sub chart slots keyed 1 to 4; resetAuxiliaryChart and setChartTargetPopData add only keys
     * below auxiliaryNum + 1, so with auxiliaryNum at 1 only slot 1 is drawn.
     */
    private val mChildChartFactories = mutableMapOf<Int, AbsChildChartFactory<*>>()
    /**
     * Maps a sub indicator chartType to its factory (1 volume, 2 MACD, 3 KDJ, 4 RSI, filled in
     * initStockChart); lookups force-unwrap, so every chartType the popup offers must be a key
     * here.
     */
    private val auxiliaryChartTargetList = mutableMapOf<Int, AbsChildChartFactory<*>>()

    /**
     * Height of one sub chart, set in MyOnGlobalLayoutListener; the main chart gets this plus
     * kLineAddHeight.
     */
    private var auxiliaryHeight = 0

    /**
     * 副指标和主图间隔
     */
    private var auxiliaryMarginTop = getDp2px(7f).toInt()
    /**
     * Extra height the main chart gets over a sub chart.
     */
    private var kLineAddHeight = getDp2px(100f).toInt()

    /**
     * Slot in mChildChartFactories that a choice in the sub indicator popup replaces.
     */
    private var auxiliaryTypeIndex = 1

    /**
     * 副指标数量
     */
    private var auxiliaryNum = 1

    /**
     * Server order id that the next cancel or modify targets and under which drawLineDone stores
     * or drops the line; it comes from the line's orderId before a modify or cancel, and from the
     * created order's id after a draw-line create.
     */
    private var operateOrderId = ""

    /**
     * 交易所id列表
     */
    private var exchangeIdList = mutableListOf<String>()

    /**
     * 合约id列表
     */
    private var contractIdList = mutableListOf<String>()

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
    private var masterAllTypeList: List<ChartTargetBean> =
        SpUtils.mkv.decodeString("masterChartTargetList").let { json ->
            if (json == null) {
                // No saved JSON under masterChartTargetList gives an empty list here, which
                // ifEmpty then replaces with the defaults below.
                ArrayList<ChartTargetBean>()
            } else {
                // Parses the list that onPause writes back under the same key.
                SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
                    json,
                    TimeLineChartFragmentSpecialInlinedGetListClosure().type
                )
            }
        }.ifEmpty {
            // Defaults when nothing usable is stored: MA selected, then EMA and BOLL.
            mutableListOf(
                ChartTargetBean("MA", 1, isSel = true),
                ChartTargetBean("EMA", 2, isSel = false),
                ChartTargetBean("BOLL", 3, isSel = false)
            )
        }

    /**
     * 副指标按钮
     */
    private var auxiliaryAllList: List<ChartTargetBean> =
        SpUtils.mkv.decodeString("auxiliaryChartTargetList").let { json ->
            if (json == null) {
                // No saved JSON under auxiliaryChartTargetList gives an empty list, replaced by
                // the defaults below.
                ArrayList<ChartTargetBean>()
            } else {
                // Parses the list that onPause writes under auxiliaryChartTargetList.
                SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
                    json,
                    TimeLineChartFragmentSpecialInlinedGetListClosure2().type
                )
            }
        }.ifEmpty {
            // Defaults when nothing usable is stored: VOL selected, then MACD, KDJ and RSI; the
            // chartType numbers match the keys of auxiliaryChartTargetList.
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

    /**
     * Binds the toolbar and draw-line buttons, then runs the setup helpers; initStockChart comes
     * last because it creates the chart factories and registers the layout listener that sizes
     * them.
     */
    override fun initView() {
        super.initView()
        bindView.apply {

            ivBack.onClick {
                // Leaves by finishing the host activity rather than popping a navigation entry.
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

                // Opens search with an argument naming the contract page as the next route.
                navigate("/main/activity/search", SearchArg("/main/activity/contract"))
            }

            // 收藏
            ivCollect.onClick {
                // The block gets the fragment and this binding and runs in lifecycleScope, so it
                // is cancelled when the fragment's lifecycle ends.
                lifecycleScope.launch(block = TimeLineChartFragmentInitViewClosure1x5x1(this@TimeLineChartFragment, this@apply))
            }

            // 闪电下单
            ivFlashOrder.onClick {
                // Opening the flash panel closes the draw-line panel and turns off line drawing on
                // the chart, so both panels never show at once.
                showFlashOrder = !showFlashOrder
                showDrawLine = false

                bindView.chart.setDrawLineState(false)
                includeDrawLine.layoutDrawLine.gone()

                if (showFlashOrder) {
                    // The keyboard must scroll the panel that now holds its edit fields, or it
                    // would move the hidden draw-line panel.
                    safeKeyboard.updateScrollLayout(includeOrder.layoutFlashOrderRoot)
                    includeOrder.layoutFlashOrderRoot.visible()

                    // 主图显示画线的状态，重置画点的布局
                    resetDrawLineView()

                    // Setting the text fires the lot watcher, which copies orderLot into the
                    // chart's line info as well.
                    bindView.includeOrder.etNum.setText(orderLot)
                } else {
                    includeOrder.layoutFlashOrderRoot.gone()
                }
            }

            // 画线下单
            ivDrawOrder.onClick {
                // Opening the draw-line panel hides the flash panel and lets the chart take drags
                // for a line.
                showDrawLine = !showDrawLine
                showFlashOrder = false
                includeOrder.layoutFlashOrderRoot.gone()

                if (showDrawLine) {
                    safeKeyboard.updateScrollLayout(includeDrawLine.layoutDrawLine)
                    includeDrawLine.layoutDrawLine.visible()
                    bindView.chart.setDrawLineState(true)
                    bindView.includeDrawLine.etNum.setText(orderLot)
                } else {
                    // Closing the panel drops any unsaved line before drawing is turned off, so no
                    // half-edited line is left on the chart.
                    resetDrawLineView()
                    includeDrawLine.layoutDrawLine.gone()
                    bindView.chart.setDrawLineState(false)
                }
            }

            // 多
            includeDrawLine.tvBuyType.onClick {
                // The side can only be changed on a line that has no server order yet; an existing
                // order keeps its side.
                if (bindView.chart.getDrawLineInfo().orderId.isEmpty()) {
                    clickSideType = SideType.BUY
                    bindView.chart.getDrawLineInfo().orderSide = clickSideType.type
                    // The line's side is written first and updateDrawLineInfo then redraws it; the
                    // two backgrounds mark the chosen side.
                    bindView.chart.updateDrawLineInfo()
                    includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_ff8d_4)
                    includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
                }
            }

            // 空
            includeDrawLine.tvSellType.onClick {
                if (bindView.chart.getDrawLineInfo().orderId.isEmpty()) {
                    clickSideType = SideType.SELL
                    bindView.chart.getDrawLineInfo().orderSide = clickSideType.type
                    bindView.chart.updateDrawLineInfo()
                    includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_ff8d_4)
                    includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
                }
            }

            // 保存 / 修改
            includeDrawLine.tvSave.onClick {
                // Only acts once the line was added or dragged (change is true); the order is
                // always sent as an opening limit order at the line's price.
                if (bindView.chart.getDrawLineInfo().change) {
                    createOrderType = 2
                    orderType = OrderType.LIMIT
                    tradeType = TradeType.OPEN
                    priceType = PriceType.LIMIT_PRICE

                    // 区分 保存/修改 按钮
                    if (bindView.chart.getDrawLineInfo().orderId.isEmpty()) {
                        // A line with no order id is new, so it goes through the create popup;
                        // formatOrderPrice first snaps the dragged price onto the tick grid so the
                        // hint shows the price that will be sent.
                        formatOrderPrice()
                        tradeHintPopWindow.setHint(getOrderHint())
                        showTradeHint()

                    } else {
                        // A line that already has an order id is moved, so the modify popup is
                        // used and operateOrderId names the order to change.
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

            // 取消 / 撤单
            includeDrawLine.tvDel.onClick {
                // Only acts while the line has unsaved changes; createOrderType is set in case a
                // cancel request follows.
                if (bindView.chart.getDrawLineInfo().change) {
                    createOrderType = 2

                    // 区分 取消/撤单 按钮
                    if (bindView.chart.getDrawLineInfo().orderId.isEmpty()) {
                        // 取消操作，重置画线布局
                        resetDrawLineView()
                        // Nothing goes to the server on this path, so the draw-line marker is
                        // cleared again.
                        createOrderType = 0
                    } else {
                        // Withdrawing an existing order needs its id, which cancelOrder sends and
                        // drawLineDone later uses to drop the saved line.
                        operateOrderId = bindView.chart.getDrawLineInfo().orderId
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
                if (!bindView.chart.getDrawLineInfo().change) {
                    // Adding is refused while another line is pending; the new line starts as a
                    // buy with the contract's default lot and no order id.
                    clickSideType = SideType.BUY

                    orderLot = contractInfoBean.orderDefaultNum

                    bindView.chart.getDrawLineInfo().change = true
                    // draw line view
                    bindView.chart.visibleDrawLineView()
                    bindView.chart.getDrawLineInfo().orderId = ""
                    bindView.chart.getDrawLineInfo().orderSide = SideType.BUY.type
                    bindView.chart.getDrawLineInfo().orderLot = orderLot

                    // Both lot fields are filled so the flash and draw-line panels show the same
                    // lot; their watchers write it back into the line info.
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

        // Keyboard setup must come before initEditListener and initOrder only in the sense that
        // all three bind to views that already exist; none of them loads data.
        initLiveData()
        initKeyBoard()
        initEditListener()
        initOrder()
        initChartTargetPopWindow()
        initStockChart()
    }

    override fun initData() {
        // Expects the navigation graph argument "bundle" to carry a Bundle whose "arg" entry is a
        // serialized ContractInfoBean; without it the casts here throw.
        val argument = NavHostFragment.findNavController(this).graph.arguments["bundle"]
        val bundle = argument?.defaultValue as Bundle
        contractInfoBean = bundle.getSerializable("arg") as ContractInfoBean

        contractId = contractInfoBean.name
        // Symbol used to match book events, built as instrumentNo + exchangeNo + "_" + contractNo,
        // for example "AB" + "EX" + "_" + "01" gives "ABEX_01"; the quote handler builds the same
        // string.
        contractSubId = contractInfoBean.instrumentNo + contractInfoBean.exchangeNo + "_" + contractInfoBean.contractNo
        orderLot = contractInfoBean.orderDefaultNum
        currentPositionSide = 0
        // tickSize is kept as a string so that price steps can use BigDecimal without binary
        // rounding.
        tickSize = NumberFormatUtil.format0(contractInfoBean.tickSize.toDouble())

        // Sets the number of decimals prices are shown with from the tick's scale, for example a
        // tick of "0.05" has scale 2.
        NumberFormatUtil.setContractScale(BigDecimal(tickSize).scale())
        safeKeyboard.tickSize = contractInfoBean.tickSize
        // The two lists pair up by position: the first exchange id goes with the first contract id
        // in every subscribe and unsubscribe call.
        exchangeIdList.add(contractInfoBean.instrumentNo + contractInfoBean.exchangeNo)
        contractIdList.add(contractInfoBean.contractNo)

        // The collect icon has a selected image in both themes and a theme-specific unselected
        // image.
        collected = ContractManager.contractCollected(contractInfoBean)
        bindView.tvTitle.text = contractInfoBean.name
        initPriceTx()
        if (uiMode == "whiteUIMode") {
            bindView.ivCollect.setImageResource(if (collected) R.mipmap.icon_collect_sel else R.mipmap.icon_collect_white)
        } else {
            bindView.ivCollect.setImageResource(if (collected) R.mipmap.icon_collect_sel else R.mipmap.icon_collect)
        }
        // Asks for one-minute history; the result arrives through oneTimeLiveData, which also
        // loads the saved lines for this contract.
        viewModel.getOneTimeChartData(
            contractInfoBean.instrumentNo + contractInfoBean.exchangeNo,
            contractInfoBean.contractNo,
            ChartType.M1.type
        )
        // The callback is empty; positions arrive through the POSITION socket events handled in
        // onEvent.
        viewModel.getTradPositionData { }

        showChartXTime = SpUtils.getBoolean("showChartXTime", true)
        // A zero text size is how the time bar hides its labels when the setting is off.
        timeBarConfig.labelTextSize = if (showChartXTime) getDp2px(11.toFloat()) else 0f

        tradePositionThreeBtn = SpUtils.getBoolean("tradePositionThreeBtn", true)
        initTradePositionBtn()
        showTradeHintPop = SpUtils.getBoolean("showTradeHintPop", true)


        // In the red-rises mode the rise and fall colours and the buy and sell button backgrounds
        // are used as named; any other value swaps both pairs.
        risesAndFallsMode = SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
        if (risesAndFallsMode == "red_rises_and_green_falls") {
            chartConfig.apply {
                riseColor = UiUtil.getResColor(R.color.kline_up_color)
                downColor = UiUtil.getResColor(R.color.kline_down_color)
            }
            bindView.includeOrder.rlBuy
                .setBackgroundResource(R.drawable.bg_rect_c145_4)
            bindView.includeOrder.rlSell
                .setBackgroundResource(R.drawable.bg_rect_4faa_4)
        } else {
            chartConfig.apply {
                riseColor = UiUtil.getResColor(R.color.kline_down_color)
                downColor = UiUtil.getResColor(R.color.kline_up_color)
            }
            bindView.includeOrder.rlBuy
                .setBackgroundResource(R.drawable.bg_rect_4faa_4)
            bindView.includeOrder.rlSell
                .setBackgroundResource(R.drawable.bg_rect_c145_4)
        }

        tradeDefaultPriceType = SpUtils.getInt("orderDefaultPriceType", PriceType.MARKET_PRICE.type)
        // A stored market price type gives a market order with IOC expiry; every other type gives
        // a limit order valid for the day.
        priceType = getDefaultPriceType(tradeDefaultPriceType)
        if (priceType.type == PriceType.MARKET_PRICE.type) {
            orderType = OrderType.MARKET
            expireType = ExpireType.IOC.type
        } else {
            orderType = OrderType.LIMIT
            expireType = ExpireType.DAY.type
        }

        // Shows the price type's name as the price hint and empties the typed price.
        setEditHint(UiUtil.getPriceType(requireContext(), priceType.type))

        // Indicator lists are applied before subscribing so the first chart update already uses
        // them.
        setChartTargetPopData()
        subscribe()
    }

    override fun onPause() {
        // Saving here means indicator choices made in the popups survive the fragment being left.
        super.onPause()
        //保存TA
        SpUtils.mkv.encode(
            "masterChartTargetList",
            SpUtils.gson.toJson(masterAllTypeList)
        )
        SpUtils.mkv.encode(
            "auxiliaryChartTargetList",
            SpUtils.gson.toJson(auxiliaryAllList)
        )
        // Paired with subscribe in initData and onHiddenChanged; the same lists and the M1 type
        // must be used, or a stream would stay subscribed.
        unSubscribe()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding does nothing here; showing again re-applies the theme from the saved uiModel and
        // subscribes again.
        if (!hidden) {
            //按界面模式刷新UI
            if (SpUtils.getString("uiModel", "nightUIMode") == "whiteUIMode") {
                initWhiteModeUI()
            } else {
                initNightModeUI()
            }
            subscribe()
        }
    }

    /**
     * Subscribes to last price, order book and one-minute chart updates for the single contract in
     * the two id lists.
     */
    private fun subscribe() {
        viewModel.subscribeQuote(exchangeIdList, contractIdList)
        viewModel.subscribeBook(exchangeIdList, contractIdList)
        viewModel.subscribeChart(exchangeIdList, contractIdList, ChartType.M1.type)
    }

    private fun unSubscribe() {
        viewModel.unSubscribeQuote(exchangeIdList, contractIdList)
        viewModel.unSubscribeBook(exchangeIdList, contractIdList)
        viewModel.unSubscribeChart(exchangeIdList, contractIdList, ChartType.M1.type)
    }

    /**
     * Placeholders until the first quote and book events arrive.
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
     * The setting chooses between the single close button that follows the current position side
     * and the separate close-buy and close-sell buttons.
     */
    private fun initTradePositionBtn() {
        if (tradePositionThreeBtn) {
            bindView.includeOrder.llCloseAPosition.visible()
            bindView.includeOrder.llCloseAPositionAll.gone()
        } else {
            bindView.includeOrder.llCloseAPosition.gone()
            bindView.includeOrder.llCloseAPositionAll.visible()
        }
    }

    /**
     * Re-reads both saved indicator lists and only rebuilds the popups and charts when the set of
     * shown entries differs from what is already on screen.
     */
    private fun setChartTargetPopData() {
        val masterListData: List<ChartTargetBean> = SpUtils.mkv.decodeString("masterChartTargetList")?.let {
            SpUtils.gson.fromJson<List<ChartTargetBean>>(
                it,
                object : TypeToken<List<ChartTargetBean>>() {}.type
            )!!
        } ?: arrayListOf()

        // An empty saved list falls back to the same defaults used at construction, MA first.
        val masterList = masterListData.takeIf { it.isNotEmpty() } ?: mutableListOf(
            ChartTargetBean("MA", 1, true),
            ChartTargetBean("EMA", 2, false),
            ChartTargetBean("BOLL", 3, false),
        )

        val auxiliaryListData: List<ChartTargetBean> = SpUtils.mkv.decodeString("auxiliaryChartTargetList")?.let {
            SpUtils.gson.fromJson<List<ChartTargetBean>>(
                it,
                object : TypeToken<List<ChartTargetBean>>() {}.type
            )!!
        } ?: arrayListOf()
        val auxiliaryList: List<ChartTargetBean> =
            auxiliaryListData.takeIf { it.isNotEmpty() } ?: mutableListOf(
                ChartTargetBean("VOL", 1, true),
                ChartTargetBean("MACD", 2, false),
                ChartTargetBean("KDJ", 3, false),
                ChartTargetBean("RSI", 4, false)
            )

        // Only entries marked isShow take part; this is the same filter initMasterChartSet and
        // initAuxiliaryChartSet apply.
        val masterListNew = mutableListOf<ChartTargetBean>()
        val auxiliaryListNew = mutableListOf<ChartTargetBean>()
        for (bean in masterList) {
            if (bean.isShow) {
                masterListNew.add(bean)
            }
        }

        for (bean in auxiliaryList) {
            if (bean.isShow) {
                auxiliaryListNew.add(bean)
            }
        }
        if (masterListNew != masterTypeList) {
            // initMasterChartSet appends to masterTypeList, so it is cleared first; without this
            // the entries would appear twice.
            masterTypeList.clear()
            masterAllTypeList = masterList
            initMasterChartSet()
            // The first shown main indicator becomes the one drawn, with its title moved right by
            // auxiliaryTitleXOffset.
            val index = TargetUtil.getMasterChartTarget(masterTypeList[0].chartType)
            kChartConfig.index = index
            kChartConfig.index?.setTextMarginLeft(auxiliaryTitleXOffset)
            bindView.chart.notifyChanged()
        }

        if (auxiliaryListNew != auxiliaryTypeList) {
            // Cleared for the same reason as the main list; initAuxiliaryChartSet then refills
            // every slot with the first shown sub indicator.
            auxiliaryTypeList.clear()
            auxiliaryAllList = auxiliaryList
            initAuxiliaryChartSet()
            // Removes every sub chart but the main chart and time bar, then re-adds only the slots
            // below auxiliaryNum + 1.
            clearAuxiliaryChart()
            for ((k, v) in mChildChartFactories) {
                if (k < auxiliaryNum + 1) {
                    chartConfig.addChildCharts(v!!)
                }
            }
            bindView.chart.notifyChanged()
        }
    }

    /**
     * Maps a stored int back to a price type; any value that matches none of the listed types
     * becomes market price.
     */
    private fun getDefaultPriceType(currentIndex: Int): PriceType {
        return when {
            currentIndex == PriceType.OPPONENT_PRICE.type -> PriceType.OPPONENT_PRICE
            currentIndex == PriceType.BUY_ONE_PRICE.type -> PriceType.BUY_ONE_PRICE
            currentIndex == PriceType.SELL_ONE_PRICE.type -> PriceType.SELL_ONE_PRICE
            currentIndex == PriceType.SUR_PRICE.type -> PriceType.SUR_PRICE
            currentIndex == PriceType.NEWEST_PRICE.type -> PriceType.NEWEST_PRICE
            currentIndex == PriceType.SUR_PRICE.type -> PriceType.SUR_PRICE
            else -> PriceType.MARKET_PRICE
        }
    }

    private fun initLiveData() {
        // Loading ends whether or not data came; null data leaves the chart and the indicator
        // buttons as they were.
        this.viewModel.oneTimeLiveData.observe(this) {
            dismissLoading()
            it ?: return@observe
            bindView.rlAuxiliaryType.visible()
            bindView.rlMasterType.visible()
            chartConfig.setKEntities(it)
            // Lines saved for this contract are put back on the chart after each history load.
            val lineInfoList = DrawLineOrderManager.getDrawLineListById(contractId)
            bindView.chart.setDrawLineList(lineInfoList)
            bindView.chart.notifyChanged()
        }
        this.viewModel.oneEndTimeLiveData.observe(this) {
            this.kLineEndTime = it
        }
        // Only a draw-line create (createOrderType 2) becomes a saved line; the new order's id
        // goes into operateOrderId before drawLineDone stores the line under it.
        this.viewModel.createOrderLiveData.observe(this) { if (it != null && createOrderType == 2) { createOrderType = 0; operateOrderId = it.id; drawLineDone(true) } }
        // A successful cancel drops the line saved under operateOrderId.
        this.viewModel.cancelOrderLiveData.observe(this) { if (it != null) drawLineDone(false) }
        // A successful modify stores the moved line under the same operateOrderId.
        this.viewModel.modifyOrderLiveData.observe(this) { if (it != null) drawLineDone(true) }
        bindView.chart.setOrderPriceChangeListener(object : DrawLineView.OrderPriceChangeListener{
            override fun orderPriceChange(price: String) {
                // Only mirror the dragged order price while the draw line panel is shown
                if (showDrawLine){
                    // Setting the field fires the price watcher, which switches the entry to a
                    // limit order when a hint is present.
                    orderPrice = price
                    bindView.includeOrder.etPrice.setText(orderPrice)
                }
            }
        })
    }

    /**
     * Night theme: dark backgrounds and light text for the toolbar, price strip, both order panels
     * and indicator buttons; it sets the same views as initWhiteModeUI so the two can switch back
     * and forth.
     */
    override fun initNightModeUI() {
        super.initNightModeUI()
        bindView.apply {
            ivBack.setImageResource(R.mipmap.icon_back)
            tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            ivMenu.setImageResource(R.mipmap.icon_menu)
            ivRefresh.setImageResource(R.mipmap.icon_refresh)
            ivFlashOrder.setImageResource(R.mipmap.icon_flash_order)
            ivSearch.setImageResource(R.mipmap.icon_search)
            ivDrawOrder.setImageResource(R.mipmap.icon_draw_order)
            ivCollect.setImageResource(R.mipmap.icon_collect)
            chartConfig.backgroundColor = UiUtil.getResColor(R.color.color_020)
            kChartConfig.lineChartColor = UiUtil.getResColor(R.color.white)
            includePrice.layoutChartPriceBg.setBackgroundResource(R.color.color_020)
            includePrice.tvSellPriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvSellNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvBuyPriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvBuyNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvPositionQtyTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvPositionQty.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvTotalQtyTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvTotalQty.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.layoutChartPriceLine1.setBackgroundResource(R.color.color_2828)
            includePrice.layoutChartPriceLine2.setBackgroundResource(R.color.color_2828)
            includePrice.layoutChartPriceLine3.setBackgroundResource(R.color.color_2828)
            includePrice.layoutChartPriceLine4.setBackgroundResource(R.color.color_2828)
            includePrice.layoutChartPriceLine5.setBackgroundResource(R.color.color_2828)
            includeOrder.layoutFlashOrderRoot.setBackgroundResource(R.color.color_2626)
            includeOrder.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includeOrder.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includeOrder.etPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includeOrder.etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includeDrawLine.layoutDrawLine.setBackgroundResource(R.color.color_2626)
            includeDrawLine.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includeDrawLine.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
            rlMasterType.setBackgroundResource(R.drawable.bg_rect_4747_2)
            rlAuxiliaryType.setBackgroundResource(R.drawable.bg_rect_4747_2)
            ivMasterType.setImageResource(R.mipmap.triangle_down)
            ivAuxiliaryType.setImageResource(R.mipmap.triangle_down)
            tvMasterType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            tvAuxiliaryType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            tvHighlightInfo.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            // The keyboard restyles itself from the current mode.
            safeKeyboard.updateUIByMode()
        }
    }
    /**
     * White theme: mirrors initNightModeUI view for view with light backgrounds and dark text.
     */
    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindView.apply {
            ivBack.setImageResource(R.mipmap.icon_back_white)
            tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
            ivMenu.setImageResource(R.mipmap.icon_menu_white)
            ivRefresh.setImageResource(R.mipmap.icon_refresh_white)
            ivFlashOrder.setImageResource(R.mipmap.icon_flash_order_white)
            ivSearch.setImageResource(R.mipmap.icon_search_white)
            ivDrawOrder.setImageResource(R.mipmap.icon_draw_order_white)
            ivCollect.setImageResource(R.mipmap.icon_collect_white)
            chartConfig.backgroundColor = UiUtil.getResColor(R.color.white)
            kChartConfig.lineChartColor = UiUtil.getResColor(R.color.color_1a1a)
            includePrice.layoutChartPriceBg.setBackgroundResource(R.color.white)
            includePrice.tvSellPriceTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvSellNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvBuyPriceTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvBuyNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvPositionQtyTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvPositionQty.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvTotalQtyTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvTotalQty.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.layoutChartPriceLine1.setBackgroundResource(R.color.color_f2f2)
            includePrice.layoutChartPriceLine2.setBackgroundResource(R.color.color_f2f2)
            includePrice.layoutChartPriceLine3.setBackgroundResource(R.color.color_f2f2)
            includePrice.layoutChartPriceLine4.setBackgroundResource(R.color.color_f2f2)
            includePrice.layoutChartPriceLine5.setBackgroundResource(R.color.color_f2f2)
            includeOrder.layoutFlashOrderRoot.setBackgroundResource(R.color.color_E8E8)
            includeOrder.etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includeOrder.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includeOrder.etPrice.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includeOrder.etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includeDrawLine.layoutDrawLine.setBackgroundResource(R.color.color_E8E8)
            includeDrawLine.etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includeDrawLine.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            rlMasterType.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            rlAuxiliaryType.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            ivMasterType.setImageResource(R.mipmap.triangle_down_white)
            ivAuxiliaryType.setImageResource(R.mipmap.triangle_down_white)
            tvMasterType.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvAuxiliaryType.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvHighlightInfo.setTextColor(UiUtil.getResColor(R.color.color_2828))
            safeKeyboard.updateUIByMode()
        }
    }

    /**
     * 初始化键盘
     */
    private fun initKeyBoard() {
        // keyboard
        bindView.includeOrder.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        // The tag tells the keyboard which key layout to show for each field: number keys for
        // lots, price keys for the price field.
        bindView.includeOrder.etPrice.setTag(R.id.edit_keyboard_type, KeyboardType.PRICE)
        bindView.includeDrawLine.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        // Each field is registered both for input and for vibration on key presses.
        safeKeyboard.putEditText(bindView.includeOrder.etNum)
        safeKeyboard.putVibrateEdit(bindView.includeOrder.etNum)
        safeKeyboard.putEditText(bindView.includeOrder.etPrice)
        safeKeyboard.putVibrateEdit(bindView.includeOrder.etPrice)
        safeKeyboard.putEditText(bindView.includeDrawLine.etNum)
        safeKeyboard.putVibrateEdit(bindView.includeDrawLine.etNum)
        // Price type keys change the order, expiry and price types together and put the type's
        // name in the hint; market price uses IOC expiry and every other type a day limit order.
        safeKeyboard.setOnKeyClickListener { keyType, editText ->
            when (keyType) {
                KeyType.Opponent.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.OPPONENT_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_opponent))
                }
                KeyType.BuyOne.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.BUY_ONE_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_buy_one))
                }
                KeyType.SellOne.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.SELL_ONE_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_sell_one))
                }
                KeyType.SurPrice.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.SUR_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_sur_price))
                }
                KeyType.MarketPrice.type -> {
                    orderType = OrderType.MARKET
                    expireType = ExpireType.IOC.type
                    priceType = PriceType.MARKET_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_market_price))
                }
                KeyType.Newest.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.NEWEST_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_newest))
                }
                KeyType.Speediness.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.SPEEDINESS_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_speediness))
                }
                KeyType.PricePlus.type -> {
                    // 价格+
                    if (priceType == PriceType.LIMIT_PRICE && orderPrice.toBigDecimalOrNull() != null) {
                        // Steps the typed price up by one tick, for example 10.35 with a tick of
                        // 0.05 gives 10.40; it only works once a numeric price has been typed,
                        // which switches priceType to LIMIT_PRICE.
                        val price = BigDecimal(orderPrice).add(BigDecimal(tickSize)).toString()
                        orderPrice = price
                        updatePrice(price, KeyType.PricePlus.type)
                    }
                }
                KeyType.PriceMinus.type -> {
                    // 价格-
                    if (priceType == PriceType.LIMIT_PRICE && orderPrice.toBigDecimalOrNull() != null) {
                        // Lowers the price by one tick only while it is above one tick, so 0.10
                        // with a tick of 0.05 goes to 0.05 and then stays there.
                        if (orderPrice.toDouble() > tickSize!!.toDouble()) {
                            val price =
                                BigDecimal(orderPrice).subtract(BigDecimal(tickSize)).toString()
                            orderPrice = price
                            updatePrice(price, KeyType.PriceMinus.type)
                        }
                    }
                }
                KeyType.NumPlus.type -> {
                    if (orderLot.isNotEmpty()){
                        // Adds one lot, for example "3" gives "4", and shows it in the flash lot
                        // field.
                        val num = BigDecimal(orderLot).add(BigDecimal(1)).toString()
                        orderLot = num
                        updatePrice(num, KeyType.NumPlus.type)
                    }
                }
                KeyType.NumMinus.type -> {
                    // Takes one lot off only while the lot is above 1, so the lot never goes below
                    // 1.
                    if (orderLot.isNotEmpty() && orderLot.toInt()>1){
                        val num = BigDecimal(orderLot).subtract(BigDecimal(1)).toString()
                        orderLot = num
                        updatePrice(num, KeyType.NumMinus.type)
                    }
                }
            }
        }
    }

    /**
     * Keeps orderLot and orderPrice in step with the fields, and pushes lot changes into the
     * chart's line info so the drawn line shows the same lot.
     */
    private fun initEditListener() {
        bindView.includeOrder.etNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val num = s.toString().trim()
                // An emptied lot field falls back to the contract's default lot rather than
                // leaving orderLot empty.
                orderLot = ( num.ifEmpty { contractInfoBean.orderDefaultNum } )
                bindView.chart.getDrawLineInfo().orderLot = orderLot
                bindView.chart.updateDrawLineInfo()
            }
        })
        bindView.includeOrder.etPrice.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reads the hint too, because a hint means a named price type is active while an empty
            // hint means plain market entry.
            override fun afterTextChanged(s: Editable?) {
                val price = s.toString().trim()
                val hintPrice = bindView.includeOrder.etPrice.hint.toString().trim()
                orderPrice = price
                // No typed price and no hint resets everything to a market order.
                if (price.isEmpty() && hintPrice.isEmpty()) {
                    resetOrderInfo()
                } else {
                    // A typed price while a hint is shown turns the entry into a day limit order
                    // at that price; with no typed price the buttons are just cleared and
                    // setEditHint writes their text afterwards.
                    if (price.isNotEmpty() && hintPrice.isNotEmpty()) {
                        orderType = OrderType.LIMIT
                        priceType = PriceType.LIMIT_PRICE
                        expireType = ExpireType.DAY.type
                    }
                    bindView.includeOrder.tvBuyTx.text = price
                    bindView.includeOrder.tvSellTx.text = price
                }
            }
        })

        bindView.includeDrawLine.etNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val num = s.toString().trim()
                orderLot = ( num.ifEmpty { contractInfoBean.orderDefaultNum } )
                bindView.chart.getDrawLineInfo().orderLot = orderLot
                bindView.chart.updateDrawLineInfo()
            }
        })
    }

    /**
     * Binds the buy, sell and close buttons and the three popups' confirm actions.
     */
    private fun initOrder() {
        bindView.includeOrder.rlBuy.onClick {
            // The price comes from the active price type; only a typed limit price is snapped to
            // the tick grid.
            orderPrice = calculateOrderPrice(SideType.BUY.type)
            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }
            clickSideType = SideType.BUY
            // The flash buy and sell buttons always open a position; the close buttons set CLOSE
            // instead.
            tradeType = TradeType.OPEN

            val order = getOrderHint()
            tradeHintPopWindow.setHint(order)
            showTradeHint()
        }
        bindView.includeOrder.rlSell.onClick {
            orderPrice = calculateOrderPrice(SideType.SELL.type)
            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }
            clickSideType = SideType.SELL
            tradeType = TradeType.OPEN

            val order = getOrderHint()
            tradeHintPopWindow.setHint(order)
            showTradeHint()
        }
        bindView.includeOrder.llCloseAPosition.onClick {
            // A long position (buy market or buy limit side) is closed with a sell, a short one
            // with a buy; with no matching position currentPositionSide keeps its last value.
            if (currentPositionSide == SideType.BUY_MARKET.type || currentPositionSide == SideType.BUY_LIMIT.type) {
                closeAPositionSellClick()
            } else if (currentPositionSide == SideType.SELL_MARKET.type || currentPositionSide == SideType.SELL_LIMIT.type) {
                closeAPositionBuyClick()
            }
        }
        // 一键平仓买
        bindView.includeOrder.llCloseAPositionBuy.onClick {
            closeAPositionBuyClick()
        }
        // 一键平仓卖
        bindView.includeOrder.llCloseAPositionSell.onClick {
            closeAPositionSellClick()
        }

        // Listeners are bound once here; each popup calls only its own request function.
        tradeHintPopWindow.setClickListener(object :TradeHintPopWindow.OnClickListener{
            override fun click() {
                createOrder()
            }
        })

        tradeCancelPopWindow.setClickListener(object :TradeHintPopWindow.OnClickListener{
            override fun click() {
                cancelOrder()
            }
        })

        tradeModifyPopWindow.setClickListener(object :TradeHintPopWindow.OnClickListener{
            override fun click() {
                modifyOrder()
            }
        })
    }

    // 一键平仓买(平空仓)
    private fun closeAPositionBuyClick() {
        // Refuses a lot above the short lots available, for example lot "3" with 2 lots held shows
        // the too-large message.
        if (orderLot.toFloat() > closeOutPositionBuyNum){
            toast(UiUtil.getResString(requireContext(),R.string.s_input_value_is_too_large))
            return
        }
        // Builds the closing buy the same way as a flash buy, but with TradeType.CLOSE.
        if (closeOutPositionBuyNum > 0) {
            orderPrice = calculateOrderPrice(SideType.BUY.type)
            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }
            clickSideType = SideType.BUY
            tradeType = TradeType.CLOSE

            val order = getOrderHint()
            tradeHintPopWindow.setHint(order)
            showTradeHint()
        }
    }

    // 一键平仓卖(平多仓)
    private fun closeAPositionSellClick() {
        // Refuses a lot above the long lots available, the same check as the buy side.
        if (orderLot.toFloat() > closeOutPositionSellNum){
            toast(UiUtil.getResString(requireContext(),R.string.s_input_value_is_too_large))
            return
        }
        // Closing a long position is a sell with TradeType.CLOSE.
        if (closeOutPositionSellNum > 0) {
            orderPrice = calculateOrderPrice(SideType.SELL.type)
            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }
            clickSideType = SideType.SELL
            tradeType = TradeType.CLOSE

            val order = getOrderHint()
            tradeHintPopWindow.setHint(order)
            showTradeHint()
        }
    }

    /**
     * Builds the confirmation text from the current fields, one "label:  value" pair per
     * paragraph: contract, side, open or close, order type and lot.
     */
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
        // Market orders carry no price, so the price line is left out for them.
        if (priceType != PriceType.MARKET_PRICE) {
            hint += "\n\n" + UiUtil.getResString(requireContext(), R.string.s_price) + ":  " + orderPrice.formatPrice()
        }
        return hint
    }

    private fun showTradeHint() {
        // Without a last price on the contract no new order is offered; modify and cancel do not
        // make this check.
        if (contractInfoBean.lastPrice.isNullOrEmpty()) {
            toast(
                    UiUtil.getResString(
                            requireContext(),
                            R.string.s_no_offer_at_present
                    )
            )
            return
        }
        // With the hint turned off in settings the order is sent straight away.
        if (showTradeHintPop) {
            XPopup.Builder(context)
                    .hasShadowBg(false)
                    .isTouchThrough(true)
                    .isCenterHorizontal(true)
                    .asCustom(tradeHintPopWindow)
                    .show()
        } else {
            createOrder()
        }
    }

    /**
     * Modify path: the popup when hints are on, otherwise the modify request is sent at once.
     */
    private fun showTradeModifyHint() {
        if (showTradeHintPop) {
            XPopup.Builder(context)
                    .hasShadowBg(false)
                    .isTouchThrough(true)
                    .isCenterHorizontal(true)
                    .asCustom(tradeModifyPopWindow)
                    .show()
        } else {
            modifyOrder()
        }
    }

    /**
     * Cancel path: the popup when hints are on, otherwise the cancel request is sent at once.
     */
    private fun showTradeCancelHint() {
        if (showTradeHintPop) {
            XPopup.Builder(context)
                    .hasShadowBg(false)
                    .isTouchThrough(true)
                    .isCenterHorizontal(true)
                    .asCustom(tradeCancelPopWindow)
                    .show()
        } else {
            cancelOrder()
        }
    }

    /** A draw-line order the server took: its line is kept (new, moved) or dropped (cancelled) */
    private fun drawLineDone(keep: Boolean) {
        // The copy is taken before resetDrawLineView clears the live line info, and carries the
        // server id, this contract, the sent price and change set to false.
        val line = if (keep) bindView.chart.drawLineInfo.copy(orderId = operateOrderId, contractId = contractId, price = orderPrice, change = false) else null
        // The chart gets the manager's updated list back, so chart and manager hold the same
        // lines.
        bindView.chart.setDrawLineList(DrawLineOrderManager.update(operateOrderId, contractId, line))
        resetDrawLineView()
    }

    /**
     * Hides the draw handle, clears the pending line's id, side and change flag, and restores the
     * idle button backgrounds; used after every finished, cancelled or abandoned line.
     */
    private fun resetDrawLineView() {
        bindView.chart.goneDrawLineView()
        bindView.chart.drawLineInfo.orderId = ""
        bindView.chart.drawLineInfo.orderSide = 0
        bindView.chart.drawLineInfo.change = false
        bindView.includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
        bindView.includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
        bindView.includeDrawLine.tvDel.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
        bindView.includeDrawLine.tvSave.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
        bindView.includeDrawLine.tvAdd.setBackgroundResource(R.drawable.bg_rect_6162_4)
    }

    /**
     * Rounds orderPrice down to a whole number of ticks, for example 10.37 with a tick of 0.05
     * gives 207 ticks, so 10.35; a price at or below one tick becomes one tick. orderPrice must
     * hold a number here.
     */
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
        // Writing the field fires the price watcher, which makes the entry a limit order;
        // setTradeText runs after it so the buttons show the price with their buy and sell labels.
        setEditPriceText(orderPrice)
        setTradeText(orderPrice)
    }

    /**
     * Chooses the price for a buy or a sell from the active price type and the last book and quote
     * values; any type not listed keeps the current orderPrice.
     */
    private fun calculateOrderPrice(sideType: Int): String {
        return when (priceType) {
            // 超价：在对手价上加（买）或减（卖）若干个最小变动单位
            PriceType.SUR_PRICE -> {
                // A buy over-price adds tick size times orderDefaultSup to the ask, for example
                // 100.5 + 0.5 × 2 = 101.5; a sell subtracts it from the bid, so 100.0 gives 99.0.
                if (sideType == SideType.BUY.type) {
                    if (contractInfoBean.tickSize != null) {
                        BigDecimal(askPrice).add(BigDecimal(contractInfoBean.tickSize).multiply(BigDecimal(contractInfoBean.orderDefaultSup))).toString()
                    } else {
                        askPrice
                    }
                } else {
                    if (contractInfoBean.tickSize != null) {
                        BigDecimal(bidPrice).subtract(BigDecimal(contractInfoBean.tickSize).multiply(BigDecimal(contractInfoBean.orderDefaultSup))).toString()
                    } else {
                        bidPrice
                    }
                }
            }
            PriceType.NEWEST_PRICE -> {
                // Latest and quick price both use the last traded price from the quote stream.
                lastPrice
            }
            PriceType.SPEEDINESS_PRICE -> {
                lastPrice
            }
            // Opponent price is the ask for a buy and the bid for a sell.
            PriceType.OPPONENT_PRICE -> {
                if (sideType == SideType.BUY.type) {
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

    /**
     * Sends contract identity and lot; limit orders also need a price, and the side picks the
     * limit or market order type code.
     */
    private fun createOrder() {
        val params = JSONObject()
        params["exchange_no"] = contractInfoBean.exchangeNo
        params["commodity_type"] = contractInfoBean.instrumentType
        params["commodity_no"] = contractInfoBean.instrumentNo
        params["contract_no"] = contractInfoBean.contractNo
        params["volume"] = orderLot
        if (orderType == OrderType.LIMIT) {
            // A limit order with no price is dropped without any message.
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

    /**
     * Withdraws the order named by operateOrderId; success reaches cancelOrderLiveData, which
     * drops the saved line.
     */
    private fun cancelOrder() {
        viewModel.cancelOrder(
                operateOrderId,
                TimeLineChartFragmentCancelOrderClosure
        )
    }

    /**
     * Sends the current lot and price for operateOrderId; success reaches modifyOrderLiveData,
     * which stores the moved line.
     */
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

    /**
     * Back to a market IOC order with no price, showing the market price label as hint and on both
     * buttons.
     */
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
        // Order matters: clearing the text fires the price watcher while the old hint is still in
        // place, which blanks the buttons, so setTradeText has to come last to put the labels
        // back.
        orderPrice = ""
        bindView.includeOrder.etPrice.setText("")
        bindView.includeOrder.etPrice.hint = strHint
        setTradeText(strHint)
    }

    private fun setEditPriceText(content: String) {
        bindView.includeOrder.etPrice.setText(content)
        // Keeps the cursor at the end after the text is replaced.
        bindView.includeOrder.etPrice.setSelection(content.length)
    }

    private fun setNumPriceText(content: String) {
        bindView.includeOrder.etNum.setText(content)
        bindView.includeOrder.etNum.setSelection(content.length)
    }

    /**
     * Buttons read the price or the type name followed by the buy or sell label.
     */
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

    /**
     * Price keys update the price field and the button labels; lot keys only the lot field.
     */
    private fun updatePrice(strInput: String, keyType: Int) {
        if (keyType == KeyType.PricePlus.type || keyType == KeyType.PriceMinus.type) {
            setEditPriceText(strInput)
            setTradeText(strInput)
        } else if (keyType == KeyType.NumPlus.type || keyType == KeyType.NumMinus.type) {
            setNumPriceText(strInput)
        }
    }

    private fun initChartTargetPopWindow() {
        // Marks only the clicked main indicator as selected, shows its name and makes it the drawn
        // index.
        myMasterChartTargetPopWindow.setClickListener(object : ChartTargetPopWindow.OnClickListener {
            override fun click(name: String, chartType: Int) {
                for (item in masterAllTypeList) {
                    item.isSel = item.chartType == chartType
                }
                bindView.tvMasterType.text = name
                kChartConfig.index = TargetUtil.getMasterChartTarget(chartType)
                kChartConfig.index?.setTextMarginLeft(auxiliaryTitleXOffset)
                bindView.chart.notifyChanged()
                myMasterChartTargetPopWindow.dismiss()
            }
        })
        myAuxiliaryChartTargetPopWindow.setClickListener(object : ChartTargetPopWindow.OnClickListener {
            // Marks only the clicked sub indicator as selected and puts its factory in the active
            // slot.
            override fun click(name: String, chartType: Int) {
                for (item in auxiliaryAllList) {
                    item.isSel = item.chartType == chartType
                }
                bindView.tvAuxiliaryType.text = name
                resetAuxiliaryChart(auxiliaryChartTargetList[chartType]!!)
                bindView.chart.notifyChanged()
                myAuxiliaryChartTargetPopWindow.dismiss()
            }
        })
    }

    /**
     * Puts the new factory in slot auxiliaryTypeIndex, removes every sub chart, then re-adds the
     * slots below auxiliaryNum + 1 in the map's key order.
     */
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

    /**
     * Uses the iterator's remove so entries can be dropped while looping; the main chart and time
     * bar are kept, everything else is removed.
     */
    private fun clearAuxiliaryChart() {
        val iterator = chartConfig.childChartFactories.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next() as AbsChildChartFactory<*>
            if (item != kChartFactory!! && item != timeBarFactory!!) {
                iterator.remove()
            }
        }
    }

    /**
     * Compares a price with the previous close: above it gets the rise colour, below it the fall
     * colour (swapped when the rises-and-falls setting is not red rises), equal gets the neutral
     * colour. With no previous close yet the colour is left as it is.
     */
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

    private fun initPositionData() {
        lifecycleScope.launch {
            positionDetailList?.let {
                if (it.size > 1) {
                    // Sorts in place so the latest order is ready before the flow reads the list.
                    it.sortWith(TimeLineChartFragmentInitPositionDataInvokeSuspendInlinedSortByDescendingClosure1x1())
                }
            }
            positionDetailList?.let {
                // The flow's emit runs on the IO dispatcher because of flowOn, while collect runs
                // in lifecycleScope on the main thread, so the collecting block can update views.
                flow(TimeLineChartFragmentInitPositionDataClosure1x2(this@TimeLineChartFragment))
                    .flowOn(Dispatchers.IO) // 👈在子线程执行 emit
                    .catch(TimeLineChartFragmentInitPositionDataClosure1x3())
                    .collect(TimeLineChartFragmentInitPositionDataClosure1x4(this@TimeLineChartFragment))
            }
        }
    }

    /**
     * Socket messages arrive as EventMessage on the main thread; the event field of the parsed
     * body picks position and deal handling, and msgId separately picks open, quote, book and
     * chart handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage) {
        val wsBaseResponse: WebsocketBean? = GsonUtil.gson.fromJson<WebsocketBean?>(
            eventMessage.msg as String,
            WebsocketBean::class.java
        )
        // Positions arrive one per event, and an event with no data ends the batch.
        if (wsBaseResponse?.event == WebSocketEvent.POSITION.event) {
            val wsPositionBean =
                GsonUtil.gson.fromJson<WsPositionEventBean>(
                    eventMessage.msg as String,
                    WsPositionEventBean::class.java
                )
            val positionInfoBean = wsPositionBean.data
            // The first event after a finished batch clears the list, so each batch replaces the
            // last one: for example A, B, end gives [A, B]; a following C clears and then holds
            // [C].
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
                // The code is commodity number plus contract number, the value
                // updateCloseOutPositionNum compares with contractId.
                positionDetail.contractCode =
                    positionInfoBean.commodity_no + positionInfoBean.contract_no
                positionDetailList.add(positionDetail)
            } else {
                // End of batch: the list is processed and the flag is cleared so the next position
                // event starts a new list.
                initPositionData()
                isFirstPosition = false
            }
        } else if (wsBaseResponse?.event == WebSocketEvent.DEALS.event) {
            // A fill removes every saved line whose order id equals the filled order's
            // order_sys_id, then writes the shortened list back to both the chart and the manager.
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
        // When the socket opens again, the streams are subscribed again, but only while the screen
        // is showing.
        if (WebSocketEvent.OPEN.event == eventMessage.msgId) {
            if (isActivityShow()) {
                subscribe()
            }
        } else if (WebSocketEvent.QUOTE.event == eventMessage.msgId) {
            val stockBean = GsonUtil.gson.fromJson<StockBean>(
                eventMessage.msg as String,
                StockBean::class.java
            )

            if (stockBean.data.isNullOrEmpty()) {
                return
            }
            // Only the first item of the quote data is used.
            val data = stockBean.data!![0]
            if (contractInfoBean == null) return
            val subscribeTopic =
                contractInfoBean!!.instrumentNo +
                        contractInfoBean!!.exchangeNo +
                        "_" + contractInfoBean!!.contractNo
            // Quotes for other symbols are ignored; the symbol format is the same as
            // contractSubId.
            if (stockBean.symbol == subscribeTopic) {
                //最新价
                lastPrice = data.last_price
                //初始化合约详情头部昨收,涨跌，涨跌幅  涨：正，跌：负，不变:0
                contractInfoBean!!.preClosingPrice = data.pre_close_price
                val roseMoney =
                    BigDecimal(data.last_price).subtract(BigDecimal(data.pre_close_price))
                        .toString()
                // Rate in percent to five decimals before scaling, for example last 105 and
                // previous close 100 give 5 / 100 = 0.05000, then 5.00000.
                val roseRate = BigDecimal(data.last_price).subtract(BigDecimal(data.pre_close_price))
                    .divide(
                        BigDecimal(data.pre_close_price), 5, RoundingMode.DOWN
                    ).multiply(BigDecimal(100)).toString()
                initPriceInfo(data.last_price, roseMoney, roseRate)
                //总持仓量
                bindView.includePrice.tvTotalQty.text = data.volume
                //持仓量
                bindView.includePrice.tvPositionQty.text = data.open_interest
                // Same flow pattern as initPositionData: emit on IO, collect on the main thread.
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
            // Book prices are kept for the price types even before a quote arrives, but are only
            // shown once a previous close is known.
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
                        bidPrice.formatPrice()
                    bindView.includePrice.tvBuyNum.text = data.bid1_volume
                }
                if (preClosingPrice.isNotEmpty()) {
                    //卖出
                    setTxColorByPrice(askPrice, bindView.includePrice.tvSellPrice)
                    bindView.includePrice.tvSellPrice.text =
                        askPrice.formatPrice()
                    bindView.includePrice.tvSellNum.text = data.ask1_volume
                }
            }
        } else if (WebSocketEvent.CHART.event == eventMessage.msgId) {
            // The raw chart message is handed to a coroutine in lifecycleScope together with the
            // fragment.
            val klineValueResponse: String = eventMessage.msg as String
            lifecycleScope.launch(block = TimeLineChartFragmentOnEventClosure3(klineValueResponse, this))
        }
    }

    /**
     * Writes the close buttons' texts from the long and short lot counts, then picks the direction
     * of the single close button from the first position of this contract after sorting.
     */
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
                .firstOrNull { it.contractCode == contractId }
        // No position for this contract shows the empty state on the single close button.
        if (firstCurrent == null) {
            setCloseAPositionTxEmpty()
        } else {
            currentPositionSide = firstCurrent.side
            // A long position (buy market or buy limit) is closed by a sell, so the button shows
            // the sell caption and the long lot count; anything else shows the buy caption and the
            // short lot count.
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
        // Empty state: the sell caption with the no-position text.
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_sell)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_no_position)
    }

    /**
     * 一键平仓 买入
     */
    private fun setCloseAPositionTxBuy() {
        // Long position held: sell caption with closeOutPositionSellNum.
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_sell)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_amount) + "(" + closeOutPositionSellNum + ")"
    }

    /**
     * 一键平仓 卖出
     */
    private fun setCloseAPositionTxSell() {
        // Short position held: buy caption with closeOutPositionBuyNum.
        bindView.includeOrder.tvCloseAPositionTx.text =
            UiUtil.getResString(requireContext(), R.string.s_close_a_position_buy)
        bindView.includeOrder.tvCloseAPositionNum.text =
            UiUtil.getResString(requireContext(), R.string.s_amount) + "(" + closeOutPositionBuyNum + ")"
    }

    /**
     * 初始化合约详情头部最新价、涨跌幅  涨：正，跌：负，不变:0
     */
    private fun initPriceInfo(lastPrice: String, changeValue: String, changeRate: String) {
        // Both the last price and the change text are coloured by comparing the last price with
        // the previous close.
        setTxColorByPrice(lastPrice, bindView.includePrice.tvLastPrice)
        //涨跌
        setTxColorByPrice(lastPrice, bindView.includePrice.tvChange)
        bindView.includePrice.tvLastPrice.text = lastPrice?.let { it.formatPrice() }
        // 直接格式化传入的 changeRate（已经是百分比数值），不用再乘以 100
        bindView.includePrice.tvChange.text = changeRate.formatPrice2() + "%"
    }

    /**
     * Builds all six factories, registers the four sub indicators by chartType, and starts the
     * chart with the main chart, time bar and volume; the listener registered at the end sets
     * heights once the view is measured.
     */
    private fun initStockChart() {
        initKChart()
        initVolumeChart()
        initTimeBar()
        initMacdChart()
        initKdjChart()
        initRsiChart()
        // Force-unwraps are valid only because the init calls above have just created every
        // factory.
        auxiliaryChartTargetList[1] = volumeChartFactory!!
        auxiliaryChartTargetList[2] = macdChartFactory!!
        auxiliaryChartTargetList[3] = kdjChartFactory!!
        auxiliaryChartTargetList[4] = rsiChartFactory!!

        chartConfig.addChildCharts(kChartFactory!!)
        chartConfig.addChildCharts(timeBarFactory!!)
        chartConfig.addChildCharts(
            volumeChartFactory!!
        )

        // Zoom ranges from 1 to 4 times, with scrolling and scaling on and four horizontal grid
        // lines.
        chartConfig.apply {
            scaleFactorMax = SCALE_FACTOR_MAX
            scaleFactorMin = SCALE_FACTOR_MIN
            scaleAble = true
            scrollAble = true
            gridHorizontalLineCount = GRID_HORIZONTAL_LINE_COUNT
            onDrawLineChangeListener =
                object : OnDrawLineChangeListener {
                    // Called when a line on the chart is added or dragged: it copies the line's
                    // side and lot into the panel and the shared fields and marks the line changed
                    // so save and delete become active.
                    override fun onDrawLineChange(
                        orderSide: Int,
                        orderLot: String
                    ) {
                        if (orderSide == SideType.BUY.type) {
                            bindView.includeDrawLine.tvBuyType.setBackgroundResource(
                                R.drawable.bg_rect_left_ff8d_4
                            )
                            bindView.includeDrawLine.tvSellType.setBackgroundResource(
                                R.drawable.bg_rect_right_6162_4
                            )
                            clickSideType = SideType.BUY
                        } else {
                            bindView.includeDrawLine.tvBuyType.setBackgroundResource(
                                R.drawable.bg_rect_left_6162_4
                            )
                            bindView.includeDrawLine.tvSellType.setBackgroundResource(
                                R.drawable.bg_rect_right_ff8d_4
                            )
                            clickSideType = SideType.SELL
                        }
                        this@TimeLineChartFragment.orderLot = orderLot
                        bindView.includeDrawLine.etNum.setText(orderLot)

                        bindView.includeOrder.etNum.setText(orderLot)

                        // Setting change here is what the save and delete buttons check before
                        // acting.
                        bindView.chart.drawLineInfo.change = true
                        bindView.includeDrawLine.tvDel.setBackgroundResource(
                            R.drawable.bg_rect_a742_4
                        )
                        bindView.includeDrawLine.tvSave.setBackgroundResource(
                            R.drawable.bg_rect_6162_4
                        )
                        bindView.includeDrawLine.tvAdd.setBackgroundResource(
                            R.drawable.bg_rect_3e3e_4
                        )
                    }
                }
        }

        initMasterChartSet()
        initAuxiliaryChartSet()

        // Sizes depend on the chart's measured height, which is only known after layout.
        bindView.chart.viewTreeObserver.addOnGlobalLayoutListener(
            MyOnGlobalLayoutListener()
        )
    }

    /***
     * 主图
     */
    private fun initMasterChartSet() {
        // Appends shown entries to masterTypeList; it expects at least one shown entry, because it
        // reads element 0.
        for (chartTargetData in masterAllTypeList) {
            if (chartTargetData.isShow) {
                masterTypeList.add(chartTargetData)
            }
        }

        // Only the first shown entry is marked selected.
        for ((index, chartTargetData) in masterTypeList.withIndex()) {
            chartTargetData.isSel = index == 0
        }
        myMasterChartTargetPopWindow.setTitle(
            UiUtil.getResString(
                requireContext(),
                R.string.s_master_chart_pointer
            )
        )
        myMasterChartTargetPopWindow.setData(masterTypeList)
        bindView.tvMasterType.text = masterTypeList[0].title
    }

    /***
     * 副图
     */
    private fun initAuxiliaryChartSet() {

        // Appends shown sub indicators; at least one must be shown, because element 0 is read
        // below.
        for (chartTargetData in auxiliaryAllList) {
            if (chartTargetData.isShow) {
                auxiliaryTypeList.add(chartTargetData)
            }
        }

        for ((index, chartTargetData) in auxiliaryTypeList.withIndex()) {
            chartTargetData.isSel = index == 0
        }
        myAuxiliaryChartTargetPopWindow.setTitle(
            UiUtil.getResString(
                requireContext(),
                R.string.s_subgraph_index
            )
        )
        myAuxiliaryChartTargetPopWindow.setData(auxiliaryTypeList)
        // All four slots start with the first shown sub indicator's factory; only slot 1 is drawn
        // with auxiliaryNum at 1.
        mChildChartFactories[1] =
            auxiliaryChartTargetList[auxiliaryTypeList[0].chartType]!!
        mChildChartFactories[2] =
            auxiliaryChartTargetList[auxiliaryTypeList[0].chartType]!!
        mChildChartFactories[3] =
            auxiliaryChartTargetList[auxiliaryTypeList[0].chartType]!!
        mChildChartFactories[4] =
            auxiliaryChartTargetList[auxiliaryTypeList[0].chartType]!!
        bindView.tvAuxiliaryType.text = auxiliaryTypeList[0].title

    }

    private fun initKChart() {
        // The main chart factory draws from bindView.chart with kChartConfig; the highlight
        // listener writes the touched bar's values into tvHighlightInfo.
        kChartFactory = KChartFactory(bindView.chart, kChartConfig)
        kChartConfig.apply {
            indexStrokeWidth = DimensionUtil.dp2px(requireContext(), .5f)
            index?.textMarginLeft = auxiliaryTitleXOffset
            onHighlightListener =
                object : OnHighlightListener {
                    override fun onHighlightBegin() {}
                    override fun onHighlight(highlight: Highlight) {
                        val idx = highlight.idx
                        val kEntities = chartConfig.kEntities
                        var text = ""
                        // An index outside the loaded entries leaves the text empty.
                        if (idx >= 0 && idx < kEntities.size) {
                            val kEntity = kEntities[idx]

                            // Entries with flag 1 set show no text.
                            if (!kEntity.containFlag(1)) {
                                // Candle types show open, close, high, low, change from open to
                                // close, and volume.
                                if (!(kChartConfig.kChartType is KChartConfig.KChartType.LINE)
                                    && !(kChartConfig.kChartType is KChartConfig.KChartType.MOUNTAIN)
                                ) {
                                    text =
                                        "${UiUtil.getResString(
                                            requireContext(),
                                            R.string.s_opening_price
                                        )}:${NumberFormatUtil.formatPrice(
                                            kEntity.openPrice
                                        )}" +
                                                "，${
                                                    UiUtil.getResString(
                                                        requireContext(),
                                                        R.string.s_spj
                                                    )
                                                }:${
                                                    NumberFormatUtil.formatPrice(
                                                        kEntity.closePrice
                                                    )
                                                }" +
                                                "，${
                                                    UiUtil.getResString(
                                                        requireContext(),
                                                        R.string.s_high_price
                                                    )
                                                }:${
                                                    NumberFormatUtil.formatPrice(
                                                        kEntity.highPrice
                                                    )
                                                }" +
                                                "，${
                                                    UiUtil.getResString(
                                                        requireContext(),
                                                        R.string.s_low_price
                                                    )
                                                }:${
                                                    NumberFormatUtil.formatPrice(
                                                        kEntity.lowPrice
                                                    )
                                                }" +
                                                "，${
                                                    UiUtil.getResString(
                                                        requireContext(),
                                                        R.string.s_price_limit
                                                    )
                                                }:${
                                                    UiUtil.formatChangeRatio(
                                                        kEntity.closePrice,
                                                        kEntity.openPrice
                                                    )
                                                }" +
                                                "，${
                                                    UiUtil.getResString(
                                                        requireContext(),
                                                        R.string.s_trade_volume
                                                    )
                                                }:${
                                                    UiUtil.formatVolume(kEntity.volume)
                                                }"
                                } else {
                                    // Line and mountain types show the close and, when the display
                                    // area has a non-empty entry, the change from that entry's
                                    // close, plus volume.
                                    val preIdx =
                                        bindView.chart.findFirstNotEmptyKEntityIdxInDisplayArea()
                                    text =
                                        "${
                                            UiUtil.getResString(
                                                requireContext(),
                                                R.string.s_price
                                            )
                                        }:${
                                            NumberFormatUtil.formatPrice(
                                                kEntity.closePrice
                                            )
                                        }" +
                                                "，${
                                                    if (preIdx != null) "${
                                                        UiUtil.getResString(
                                                            requireContext(),
                                                            R.string.s_price_limit
                                                        )
                                                    }:${
                                                        UiUtil.formatChangeRatio(
                                                            kEntity.closePrice,
                                                            kEntities[preIdx].closePrice
                                                        )
                                                    }" else ""
                                                }" +
                                                "，${
                                                    UiUtil.getResString(
                                                        requireContext(),
                                                        R.string.s_trade_volume
                                                    )
                                                }:${
                                                    UiUtil.formatVolume(kEntity.volume)
                                                }"
                                }
                            }
                        }
                        bindView.tvHighlightInfo.text = text
                    }

                    override fun onHighlightEnd() {
                        // Clears the text when the touch ends.
                        bindView.tvHighlightInfo.text = ""
                    }

                }
            // Shares the gap used between the main chart and the sub indicator row.
            marginTop = auxiliaryMarginTop
            leftLabelConfig =
                KChartConfig.LabelConfig(
                    5,
                    TimeLineChartFragmentInitKChartClosure1x2,
                    DimensionUtil.sp2px(requireContext(), 8f),
                    UiUtil.getResColor(R.color.color_a3a3),
                    DimensionUtil.dp2px(requireContext(), 10f),
                    DimensionUtil.dp2px(requireContext(), 30f),
                    DimensionUtil.dp2px(requireContext(), 30f)
                )


            highlightLabelLeft =
                HighlightLabelConfig(
                    textColor = UiUtil.getResColor(R.color.color_a3a3),
                    textSize = DimensionUtil.sp2px(requireContext(), 10f),
                    textPaddingBottom = DimensionUtil.dp2px(requireContext(), 5f),
                )
            hollowChartLineStrokeWidth =
                DimensionUtil.dp2px(
                    requireContext(),
                    1f
                )
        }
    }

    private fun initVolumeChart() {
        // The volume chart gets its own highlight label formatter; its height is set in the layout
        // listener.
        volumeChartFactory = VolumeChartFactory(bindView.chart, volumeChartConfig)

        volumeChartConfig.marginTop = DimensionUtil.dp2px(requireContext(), 5f)

        val size = DimensionUtil.sp2px(requireContext(), 10f)
        volumeChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textPaddingBottom = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = size,
            formatter = TimeLineChartFragmentInitVolumeChartClosure1x1
        )
    }

    private fun initTimeBar() {
        // The time bar's labels are hidden with a zero text size when showChartXTime is off;
        // initData sets the size again from the saved setting.
        timeBarFactory = TimeBarFactory(bindView.chart, timeBarConfig)

        timeBarConfig.highlightLabelBgColor = UiUtil.getResColor(R.color.color_a3a3)
        timeBarConfig.labelTextColor = UiUtil.getResColor(R.color.color_e51d)
        timeBarConfig.type = TimeBarConfig.Type.DayTime()
        timeBarConfig.labelTextSize = if (showChartXTime) 11f.dp2px else 0f
    }

    private fun initMacdChart() {
        // MACD, KDJ and RSI share the same margin, title offset and highlight label settings.
        macdChartFactory = MacdChartFactory(bindView.chart, macdChartConfig)

        macdChartConfig.marginTop = DimensionUtil.dp2px(requireContext(), 5f)

        macdChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset

        val size = DimensionUtil.sp2px(requireContext(), 10f)
        macdChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textPaddingBottom = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = size
        )
    }

    private fun initKdjChart() {
        // Same settings as the MACD chart, for KDJ.
        kdjChartFactory = KdjChartFactory(bindView.chart, kdjChartConfig)

        kdjChartConfig.marginTop = DimensionUtil.dp2px(requireContext(), 5f)

        kdjChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset

        val size = DimensionUtil.sp2px(requireContext(), 10f)
        kdjChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textPaddingBottom = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = size
        )
    }

    private fun initRsiChart() {
        // Same settings as the MACD chart, for RSI.
        rsiChartFactory = RsiChartFactory(bindView.chart, rsiChartConfig)

        rsiChartConfig.marginTop = DimensionUtil.dp2px(requireContext(), 5f)

        rsiChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset

        val size = DimensionUtil.sp2px(requireContext(), 10f)
        rsiChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textPaddingBottom = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = size
        )
    }

    /**
     * 显示主图指标选择框
     */
    private fun showMasterChartTargetPopWindow() {
        // Shown as an in-view popup without a shadow, so the chart stays visible behind it.
        XPopup.Builder(context).hasShadowBg(false).moveUpToKeyboard(false).isViewMode(true)
            .asCustom(myMasterChartTargetPopWindow)
            .show()
    }

    /**
     * 显示辅图指标选择框
     */
    private fun showAuxiliaryChartTargetPopWindow() {
        // Same popup settings as the main indicator popup.
        XPopup.Builder(context).hasShadowBg(false).moveUpToKeyboard(false).isViewMode(true)
            .asCustom(myAuxiliaryChartTargetPopWindow)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keyboard, which holds references to the fragment's views.
        safeKeyboard.release()
    }

    inner class MyOnGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed at once, so heights are set only on the first layout pass.
            bindView.chart.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Splits what is left after the extra main height, time bar and gap between main and
            // sub chart, rounding down: a 1000 px chart with 300, 60 and 21 gives (1000 − 300 − 60
            // − 21) / 2 = 309.
            auxiliaryHeight =
                (BigDecimal(bindView.chart.height).minus(BigDecimal(kLineAddHeight))
                    .minus(BigDecimal(timeBarConfig.height))
                    .minus(BigDecimal(auxiliaryMarginTop)).divide(
                        BigDecimal(2), 0, RoundingMode.DOWN
                    )).toInt()

            // With those numbers the main chart is 609 and each sub chart 309.
            kChartConfig.height = auxiliaryHeight + kLineAddHeight
            volumeChartConfig.height = auxiliaryHeight
            macdChartConfig.height = auxiliaryHeight
            kdjChartConfig.height = auxiliaryHeight
            rsiChartConfig.height = auxiliaryHeight

            // The config goes to the chart only now, after every height is set.
            bindView.chart.setConfig(chartConfig)

            val timeLineHeight = timeBarConfig.height
            val layoutParams = bindView.rlAuxiliaryType.layoutParams as ConstraintLayout.LayoutParams
            // Places the sub indicator button at the top of the sub chart: 60 + 309 + 21 + 300 =
            // 690 with the numbers above.
            layoutParams.topMargin = timeLineHeight + auxiliaryHeight + auxiliaryMarginTop + kLineAddHeight
            bindView.rlAuxiliaryType.layoutParams = layoutParams
        }
    }

}

/**
 * Number of horizontal grid lines drawn across the chart.
 */
private const val GRID_HORIZONTAL_LINE_COUNT = 4

/**
 * Largest zoom factor allowed on the chart.
 */
private const val SCALE_FACTOR_MAX = 4f

/**
 * Smallest zoom factor; the chart cannot be zoomed out below its normal scale.
 */
private const val SCALE_FACTOR_MIN = 1f
