package com.example.lib_main.ui.fragment

import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.getDp2px
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.LanguageType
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
import com.example.lib_main.adapter.TabAdapter
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.model.TabBean
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.ChartSetPopWindow
import com.example.lib_main.weights.ChartTargetPopWindow
import com.example.lib_main.weights.MinPopWindows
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

    override fun getLayoutRes(): Int {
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
        ChartTargetPopWindow(requireContext())
    }
    //附图指标的弹框
    private val myAuxiliaryChartTargetPopWindow : ChartTargetPopWindow by lazy {
        ChartTargetPopWindow(requireContext())
    }
    //分钟bar的时间
    private val myMinPopWindows : MinPopWindows by lazy {
        MinPopWindows(requireContext())
    }
    //技术图设置弹窗
    private val myChartSetPopWindow : ChartSetPopWindow by lazy {
        ChartSetPopWindow(requireContext())
    }
    //交易系统弹窗提示--单独委托/全部委托
    private val tradeHintPopWindow : TradeHintPopWindow by lazy {
        TradeHintPopWindow(requireContext())
    }
    //交易系统弹窗提示--撤销委托/全部撤销
    private val tradeCancelPopWindow : TradeHintPopWindow by lazy {
        TradeHintPopWindow(requireContext())
    }
    //交易系统弹窗提示--修改挂单
    private val tradeModifyPopWindow : TradeHintPopWindow by lazy {
        TradeHintPopWindow(requireContext())
    }

    private var exchangeIdList = mutableListOf<String>()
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
    private var masterTypeList: List<ChartTargetBean> = mutableListOf()
    /**
     * 附图指标集合
     */
    private var auxiliaryTypeList: List<ChartTargetBean> = mutableListOf()
    /**
     * 主图指标【所有】集合，没有缓存时使用默认指标
     */
    private var masterAllTypeList: MutableList<ChartTargetBean> = (SpUtils.mkv.decodeString("masterChartTargetList")?.let {
        SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
            it,
            KLineChartFragmentSpecialInlinedGetListClosure().type
        )
    } ?: mutableListOf()).ifEmpty {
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
        SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
            it,
            KLineChartFragmentSpecialInlinedGetListClosure2().type
        )
    } ?: mutableListOf()).ifEmpty {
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
    private var chartPeriodCacheList : MutableList<ChartType> = mutableListOf()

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

}
