/*
 * Shows a price chart for one contract. A main K-line chart, a time bar and one switchable lower
 * indicator chart (volume, MACD, KDJ or RSI) are all drawn into bindView.klineChart through
 * chartConfig. initView wires the click handlers, the LiveData observers and the chart factories.
 * initData reads the stored period list, picks the chart type from currentTabIndex, applies colour
 * and axis settings and asks ViewModelContract for data. Tab 0 loads a fixed line chart from
 * oneTimeLiveData, while the other tabs load scrollable hollow candles from chartLiveData and can
 * load more on the left. Indicator choices are stored as JSON lists in SpUtils, and chart heights
 * are set once, after the first layout pass.
 */
package com.example.lib_main.ui.fragment

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.getDp2px
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.helper.ChartType.*
import com.example.lib_framework.manager.DrawLineOrderManager
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil.formatChangeRatio
import com.example.lib_framework.utils.UiUtil.formatVolume
import com.example.lib_framework.utils.UiUtil.getChartType
import com.example.lib_framework.utils.UiUtil.getResColor
import com.example.lib_framework.utils.UiUtil.getResString
import com.example.lib_main.R
import com.example.lib_main.adapter.TabAdapter
import com.example.lib_main.databinding.FragmentContractChartBinding
import com.example.lib_main.model.TabBean
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.ChartSetPopWindow
import com.example.lib_main.weights.ChartTargetPopWindow
import com.example.lib_main.weights.MinPopWindows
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
import com.github.yf.stockchart.childchart.timebar.TimeBarConfig.Type
import com.github.yf.stockchart.childchart.timebar.TimeBarFactory
import com.github.yf.stockchart.childchart.volumechart.VolumeChartConfig
import com.github.yf.stockchart.childchart.volumechart.VolumeChartFactory
import com.github.yf.stockchart.entities.ChartLoadEntity
import com.github.yf.stockchart.entities.Highlight
import com.github.yf.stockchart.entities.IKEntity
import com.github.yf.stockchart.entities.containFlag
import com.github.yf.stockchart.listener.OnHighlightListener
import com.github.yf.stockchart.listener.OnLoadMoreListener
import com.github.yf.stockchart.util.DimensionUtil
import com.github.yf.stockchart.util.DimensionUtil.dp2px
import com.github.yf.stockchart.util.DimensionUtil.sp2px
import com.github.yf.stockchart.util.NumberFormatUtil.formatPrice
import com.github.yf.stockchart.util.TargetUtil
import com.lxj.xpopup.XPopup
import java.math.RoundingMode

/**
 * layoutRes only picks the inflated layout; that layout must still contain every view that
 * FragmentContractChartBinding binds, because bindView is used throughout.
 */
class ContractChartFragment(private val layoutRes: Int = R.layout.fragment_contract_chart) :
    BaseMvvmFragment<FragmentContractChartBinding, ViewModelContract>() {
    override fun getLayoutRes() = layoutRes

    /**
     * Set only by setData. Reading this lateinit before setData runs throws
     * UninitializedPropertyAccessException, and initData and cutChartType both read it.
     */
    private lateinit var contractInfoBean: ContractInfoBean

    /**
     * Tab 0 is the time-share tab. Any tab n of 1 or more stands for chartPeriodCacheList[n - 1],
     * except that tab 6 opens the period popup when the list has more than six entries.
     */
    private var currentTabIndex = 0 //当前显示

    /**
     * Assigned in initData, in cutChartType and in the period popup handler; it must be set before
     * initTimeBarTypeByChartType or viewModel.setChartType read it.
     */
    private lateinit var mChartType:ChartType

    private val chartConfig = StockChartConfig()

    /**
     * Created by the init* methods called from initStockChart. Later code dereferences these with
     * !!, so that code must run only after initStockChart.
     */
    private var timeBarFactory: TimeBarFactory? = null
    private var kChartFactory: KChartFactory? = null
    private var volumeChartFactory: VolumeChartFactory? = null
    private var macdChartFactory: MacdChartFactory? = null
    private var kdjChartFactory: KdjChartFactory? = null
    private var rsiChartFactory: RsiChartFactory? = null

    //主图类型的k线类型配置, 默认线图
    private var kChartType: KChartConfig.KChartType = KChartConfig.KChartType.LINE()

    /**
     * Pixel height given to each lower indicator chart, computed in MyOnGlobalLayoutListener.
     */
    private var auxiliaryHeight = 0//副图样式
    /**
     * Left text margin, 70dp in pixels, applied to the titles of the main index and of the MACD,
     * KDJ and RSI charts.
     */
    private val auxiliaryTitleXOffset: Float = getDp2px(70f)//副图样式

    private val kChartConfig = KChartConfig(
        kChartType = kChartType//主图类型的k线类型配置, 默认线图
    )

    /**
     * 画交易量图的配置
     */
    private val volumeChartConfig = VolumeChartConfig()
    /**
     * Their heights are overwritten once layout is known, in MyOnGlobalLayoutListener.
     */
    private val timeBarConfig = TimeBarConfig()
    private val macdChartConfig = MacdChartConfig()
    private val kdjChartConfig = KdjChartConfig()
    private val rsiChartConfig = RsiChartConfig()

    /**
     * Popups are created lazily with requireContext, so their first access must happen while the
     * fragment is attached.
     */
    private val myMasterChartTargetPopWindow by lazy {
        ChartTargetPopWindow(
            requireContext()
        )
    }
    private val myAuxiliaryChartTargetPopWindow by lazy {
        ChartTargetPopWindow(
            requireContext()
        )
    }

    private val myMinPopWindows by lazy {
        MinPopWindows(
            requireContext()
        )
    }

    private val myChartSetPopWindow by lazy {
        ChartSetPopWindow(
            requireContext()
        )
    }

    /**
     * Rebuilt by setChartTargetPopWindowData: a time-share tab plus at most six period tabs, so
     * seven entries at most.
     */
    private var tabList = arrayListOf<TabBean>()//Tab栏

    private val tabAdapter: TabAdapter by lazy(ContractChartFragmentTabAdapterClosure2)

    /**
     * Taken from contractInfoBean.name in setData and used as the key for the stored draw-line
     * list in initStockChart.
     */
    private var contractId = ""
    /**
     * Lower-chart slot number (1 to 4) mapped to a factory. Only slots whose key is below
     * auxiliaryNum + 1 are added to chartConfig; mutableMapOf keeps insertion order, so slots are
     * added in the order 1 to 4.
     */
    private val mChildChartFactories = mutableMapOf<Int, AbsChildChartFactory<*>>()

    /**
     * chartType code to factory, filled in initStockChart: 1 volume, 2 MACD, 3 KDJ, 4 RSI. These
     * keys match the codes of the default ChartTargetBean entries, and every lookup uses !!.
     */
    private val auxiliaryChartTargetList = mutableMapOf<Int, AbsChildChartFactory<*>>()//总的副图类型

    /**
     * Both values are pixels and feed the height split in MyOnGlobalLayoutListener and the button
     * offset in setAuxiliaryBtnLocation.
     */
    private var auxiliaryMarginTop = getDp2px(7f).toInt()//附件图表 marginTop
    private var kLineAddHeight = getDp2px(60f).toInt()//KlineChart 中 kLine 比其他的多 height
    /**
     * Read here and again in initData; any stored value other than the default string swaps the
     * rise and fall colours.
     */
    private var risesAndFallsMode: String = SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")//涨跌样式：默认红涨绿跌
    /**
     * Read when the fragment is built for initTimeBar, then read again in initData.
     */
    private var showChartXTime: Boolean =
        SpUtils.getBoolean("showChartXTime", true)//是否展示X轴时间
    /**
     * Filled in initData; its first six entries back tabs 1 to 6.
     */
    private var chartPeriodCacheList: MutableList<ChartType> = mutableListOf()//周期列表
    /**
     * The slot that resetAuxiliaryChart writes the chosen lower chart into.
     */
    private var auxiliaryTypeIndex = 1    // 副图当前索引, 默认1
    /**
     * With the value 1, the test key < auxiliaryNum + 1 keeps only slot 1, so one lower chart is
     * shown.
     */
    private var auxiliaryNum = 1 //副图个数 默认1
    /**
     * Both lists hold only the isShow entries of the full lists, filled by initMasterChartSet and
     * initAuxiliaryChartSet; entry 0 is the default selection.
     */
    private var masterTypeList = mutableListOf<ChartTargetBean>()    // 主图类型列表，当前拥有的主图
    private var auxiliaryTypeList = mutableListOf<ChartTargetBean>() // 副图类型列表, 当前拥有的副图

    /**
     * Full main-indicator list, hidden entries included. It is parsed from JSON under
     * "masterChartTargetList"; a missing key or an empty list falls back to MA, EMA and BOLL, with
     * only MA shown. onPause writes it back under the same key.
     */
    private var masterAllTypeList: MutableList<ChartTargetBean> =
        (SpUtils.mkv.decodeString("masterChartTargetList")
            ?.let {
                SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
                    it,
                    ContractChartFragmentSpecialInlinedGetListClosure().type
                )
            }
            ?: mutableListOf()).ifEmpty {
            mutableListOf(
                ChartTargetBean("MA", 1, true),
                ChartTargetBean("EMA", 2, false),
                ChartTargetBean("BOLL", 3, false)
            )
        }

    /**
     * Full lower-indicator list, loaded like masterAllTypeList but from
     * "auxiliaryChartTargetList"; the fallback shows only VOL.
     */
    private var auxiliaryAllList: MutableList<ChartTargetBean> =
        (SpUtils.mkv.decodeString("auxiliaryChartTargetList")
            ?.let {
                SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
                    it,
                    ContractChartFragmentSpecialInlinedGetListClosure2().type
                )
            }
            ?: mutableListOf()).ifEmpty {
            mutableListOf(
                ChartTargetBean("VOL", 1, true),
                ChartTargetBean("MACD", 2, false),
                ChartTargetBean("KDJ", 3, false),
                ChartTargetBean("RSI", 4, false)
            )
        }

    companion object {
        /**
         * Builds the fragment with the default layout and an empty arguments Bundle; the caller
         * must still call setData.
         */
        fun newInstance(): ContractChartFragment {
            val fragment = ContractChartFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * The order matters: initStockChart reads contractId, so setData must come first, and it
     * creates the factories that later !! accesses need.
     */
    override fun initView() {
        super.initView()
        bindView.ivSet.onClick {//设置
            showChartSetPopWindow()
        }
        initChartTab() //tab切换
        initChartTargetPopWindow() //主图切换
        initLiveData()
        initStockChart()
    }

    override fun initData() {
        // The stored period list falls back to thirteen periods from S15 to MN1 when the key is
        // missing or the stored list is empty.
        chartPeriodCacheList =
            (SpUtils.mkv.decodeString("chartPeriodList")?.let {
                SpUtils.gson.fromJson<MutableList<ChartType>>(
                    it,
                    ContractChartFragmentInitDataInlinedGetListClosure().type
                )
            } ?: mutableListOf()).ifEmpty {
                mutableListOf<ChartType>(
                    S15, M1, M3,
                    M5, M10, M15,
                    M30, H1, H2,
                    H4, D1, W1,
                    MN1
                )
            }
        // The tab row holds only six periods, so the arrow is shown when more exist.
        if (chartPeriodCacheList.size > 6) {
            bindView.ivTabArrow.visible()
        } else {
            bindView.ivTabArrow.gone()
        }
        // Resets a tab index that no longer fits the list. For example, with three stored periods
        // and currentTabIndex 5, the index drops to 0; index 3 stays and maps to the third period.
        if (chartPeriodCacheList.size < currentTabIndex) currentTabIndex = 0
        // Tab 0 always uses M1. Otherwise the tab is offset by one: with the default list, tab 3
        // gives chartPeriodCacheList[2], which is M3.
        mChartType = if (currentTabIndex == 0) M1 else chartPeriodCacheList[currentTabIndex - 1]
        //初始化显示时间
        initTimeBarTypeByChartType(mChartType)
        // The ViewModel state is reset and given the type and contract, built as instrumentNo
        // followed directly by exchangeNo, before any fetch below.
        viewModel.resetState()
        viewModel.setChartType(mChartType.type)
        viewModel.setContractInfo(
            "${contractInfoBean.instrumentNo}${contractInfoBean.exchangeNo}",
            contractInfoBean.contractNo,
            mChartType.type
        )
        // Time-share mode: scrolling and zooming are off, old entities are cleared and the line
        // type is used. Its data comes back through oneTimeLiveData.
        if (currentTabIndex == 0) {
            chartConfig.scrollAble = false
            chartConfig.scaleAble = false
            chartConfig.removeAllKEntity()
            kChartConfig.kChartType = KChartConfig.KChartType.LINE()
            viewModel.getOneTimeChartData(
                "${contractInfoBean.instrumentNo}${contractInfoBean.exchangeNo}",
                contractInfoBean.contractNo,
                M1.type
            )
        } else {
            // Period mode: scrolling and zooming are on and the chart uses hollow candles. Results
            // come back through chartLiveData.
            chartConfig.scrollAble = true
            chartConfig.scaleAble = true
            chartConfig.removeAllKEntity()
            kChartConfig.kChartType = KChartConfig.KChartType.HOLLOW()
            viewModel.getChartData(ContractChartFragmentInitDataClosure4)
        }

        // A zero label text size is used when X-axis time is turned off.
        showChartXTime = SpUtils.getBoolean("showChartXTime", true)
        timeBarConfig.labelTextSize = if (showChartXTime) getDp2px(11f) else 0f

        risesAndFallsMode =
            SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
        // By default rises use kline_up_color; any other stored mode swaps the two colours.
        if (risesAndFallsMode == "red_rises_and_green_falls") {
            chartConfig.riseColor = getResColor(R.color.kline_up_color)
            chartConfig.downColor = getResColor(R.color.kline_down_color)
        } else {
            chartConfig.riseColor = getResColor(R.color.kline_down_color)
            chartConfig.downColor = getResColor(R.color.kline_up_color)
        }
        // Rebuilds the tabs and reloads the indicator lists from storage, so changes saved
        // elsewhere are picked up.
        setChartTargetPopWindowData()
    }

    /**
     * Saves both full indicator lists as JSON. setChartTargetPopWindowData and the field
     * initialisers read these same keys back.
     */
    override fun onPause() {
        super.onPause()
        SpUtils.mkv.encode("masterChartTargetList", SpUtils.gson.toJson(masterAllTypeList))
        SpUtils.mkv.encode("auxiliaryChartTargetList", SpUtils.gson.toJson(auxiliaryAllList))
    }

    //Tab栏及主副图多选设置
    private fun setChartTargetPopWindowData() {
        // A fresh list is built each time; TabBean.isSel is set from currentTabIndex rather than
        // kept from the old list.
        tabList = arrayListOf()
        // The time-share tab is selected only when currentTabIndex is 0.
        tabList.add(TabBean(getResString(requireContext(), R.string.s_time_share), currentTabIndex == 0))
        // Only list entries 0 to 5 get tabs. Entry i is selected when i equals currentTabIndex -
        // 1; for example, tab 4 selects entry 3.
        if (chartPeriodCacheList.size > 6) {
            chartPeriodCacheList.forEachIndexed { index, s ->
                if (index < 6) {
                    tabList.add(
                        TabBean(
                            getChartType(requireContext(), s.type),
                            index == (currentTabIndex - 1)
                        )
                    )
                }
            }
        } else {
            chartPeriodCacheList.forEachIndexed { index, s ->
                tabList.add(
                    TabBean(
                        getChartType(requireContext(), s.type),
                        index == (currentTabIndex - 1)
                    )
                )
            }
        }
        tabAdapter.setList(tabList)
        bindView.tab.apply {
            adapter = tabAdapter
            // Seven columns match the maximum of seven tabs, so all tabs fit in one row.
            layoutManager = GridLayoutManager(requireContext(), 7)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
        }

        // Read again from storage rather than taken from masterAllTypeList, with the same fallback
        // defaults as the field initialisers.
        val masterList =
            (SpUtils.mkv.decodeString("masterChartTargetList")?.let {
                SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
                    it,
                    ContractChartFragmentSetChartTargetPopWindowDataInlinedGetListClosure().type
                )
            }
                ?: mutableListOf()).ifEmpty {
                mutableListOf(
                    ChartTargetBean("MA", 1, true),
                    ChartTargetBean("EMA", 2, false),
                    ChartTargetBean("BOLL", 3, false)
                )
            }

        val auxiliaryList =
            (SpUtils.mkv.decodeString("auxiliaryChartTargetList")?.let {
                SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(
                    it,
                    ContractChartFragmentSetChartTargetPopWindowDataInlinedGetListClosure2().type
                )
            }
                ?: mutableListOf()).ifEmpty {
                mutableListOf(
                    ChartTargetBean("VOL", 1, true),
                    ChartTargetBean("MACD", 2, false),
                    ChartTargetBean("KDJ", 3, false),
                    ChartTargetBean("RSI", 4, false)
                )
            }

        // Only the shown entries are compared with the current lists to decide whether a rebuild
        // is needed.
        val tempMasterList = arrayListOf<ChartTargetBean>()
        val tempAuxiliaryList = arrayListOf<ChartTargetBean>()

        masterList.forEach {
            if (it.isShow) {
                tempMasterList.add(it)
            }
        }
        auxiliaryList.forEach {
            if (it.isShow) {
                tempAuxiliaryList.add(it)
            }
        }

        // Rebuild order: clear first, because initMasterChartSet appends; swap in the reloaded
        // full list; then refill. masterTypeList[0] must exist, so at least one main indicator
        // must be shown.
        if (tempMasterList != masterTypeList) {
            masterTypeList.clear()
            masterAllTypeList = masterList
            initMasterChartSet()
            // The main chart index is reset to the first shown indicator, even if another one was
            // picked in the popup.
            kChartConfig.index = TargetUtil.getMasterChartTarget(masterTypeList[0].chartType)
            kChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
            bindView.klineChart.notifyChanged()
        }
        // initAuxiliaryChartSet points every slot at the first shown lower chart. The old lower
        // charts are then removed from chartConfig and the active slots are added back.
        if (tempAuxiliaryList != auxiliaryTypeList) {
            auxiliaryTypeList.clear()
            auxiliaryAllList = auxiliaryList
            initAuxiliaryChartSet()
            clearAuxiliaryChart()
            mChildChartFactories.forEach {
                if (it.key < auxiliaryNum + 1) {
                    chartConfig.addChildCharts(it.value)
                }
            }
            //通知更新数据
            bindView.klineChart.notifyChanged()
        }
    }

    /**
     * 黑色模式设置UI
     */
    override fun initNightModeUI() {
        bindView.rlTab.setBackgroundResource(R.color.color_2828)
        bindView.ivTabArrow.setImageResource(R.mipmap.icon_arrow_right_down_6767)
        chartConfig.backgroundColor = getResColor(R.color.color_020)
        kChartConfig.lineChartColor = getResColor(R.color.white)
        bindView.rlMasterType.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.rlAuxiliaryType.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.ivMasterType.setImageResource(R.mipmap.triangle_down)
        bindView.ivAuxiliaryType.setImageResource(R.mipmap.triangle_down)
        bindView.tvMasterType.setTextColor(getResColor(R.color.color_f2f2))
        bindView.tvAuxiliaryType.setTextColor(getResColor(R.color.color_f2f2))
        bindView.llTimeHighlightInfo.setBackgroundResource(R.color.color_2828)
        bindView.tvTimeHighlightChange.setTextColor(getResColor(R.color.color_f2f2))
        bindView.tvTimeHighlightPrice.setTextColor(getResColor(R.color.color_f2f2))
        bindView.tvTimeHighlightVolume.setTextColor(getResColor(R.color.color_f2f2))
        bindView.llKHighlightInfo.setBackgroundResource(R.color.color_2828)
        bindView.tvKHighlightHigh.setTextColor(getResColor(R.color.color_f2f2))
        bindView.tvKHighlightLow.setTextColor(getResColor(R.color.color_f2f2))
        bindView.tvKHighlightOpen.setTextColor(getResColor(R.color.color_f2f2))
        bindView.tvKHighlightClose.setTextColor(getResColor(R.color.color_f2f2))
        bindView.tvKHighlightChange.setTextColor(getResColor(R.color.color_f2f2))
        bindView.tvKHighlightVolume.setTextColor(getResColor(R.color.color_f2f2))
    }

    /**
     * 白色模式设置UI
     */
    override fun initWhiteModeUI() {
        bindView.rlTab.setBackgroundResource(R.color.color_f7f7)
        bindView.ivTabArrow.setImageResource(R.mipmap.icon_arrow_right_down_6767)
        chartConfig.backgroundColor = getResColor(R.color.white)
        kChartConfig.lineChartColor = getResColor(R.color.color_1a1a)
        bindView.rlMasterType.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
        bindView.rlAuxiliaryType.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
        bindView.ivMasterType.setImageResource(R.mipmap.triangle_down_white)
        bindView.ivAuxiliaryType.setImageResource(R.mipmap.triangle_down_white)
        bindView.tvMasterType.setTextColor(getResColor(R.color.color_1a1a))
        bindView.tvAuxiliaryType.setTextColor(getResColor(R.color.color_1a1a))
        bindView.llTimeHighlightInfo.setBackgroundResource(R.color.color_f2f2)
        bindView.tvTimeHighlightChange.setTextColor(getResColor(R.color.color_2828))
        bindView.tvTimeHighlightPrice.setTextColor(getResColor(R.color.color_2828))
        bindView.tvTimeHighlightVolume.setTextColor(getResColor(R.color.color_2828))
        bindView.llKHighlightInfo.setBackgroundResource(R.color.color_f2f2)
        bindView.tvKHighlightHigh.setTextColor(getResColor(R.color.color_2828))
        bindView.tvKHighlightLow.setTextColor(getResColor(R.color.color_2828))
        bindView.tvKHighlightOpen.setTextColor(getResColor(R.color.color_2828))
        bindView.tvKHighlightClose.setTextColor(getResColor(R.color.color_2828))
        bindView.tvKHighlightChange.setTextColor(getResColor(R.color.color_2828))
        bindView.tvKHighlightVolume.setTextColor(getResColor(R.color.color_2828))
    }

    private fun initLiveData() {
        // Loading is dismissed on every emission; a null list leaves the chart and the type
        // buttons as they were.
        viewModel.oneTimeLiveData.observe(this, ContractChartFragmentSamAndroidxLifecycleObserverClosure0 { any -> val list = any as List<IKEntity>?
            dismissLoading()
            if (list != null) {
                bindView.rlMasterType.visible()
                bindView.rlAuxiliaryType.visible()
                chartConfig.setKEntities(list)
                bindView.klineChart.notifyChanged()
            }
        })
        // When entity is non-null, entity.chart must be non-null too, because of the !!.
        viewModel.chartLiveData.observe(this, ContractChartFragmentSamAndroidxLifecycleObserverClosure0 { any -> val entity = any as ChartLoadEntity?
            if (entity != null) {
                bindView.rlMasterType.visible()
                bindView.rlAuxiliaryType.visible()
                // add marks a load-more result, which is appended to the left of the existing
                // entities; otherwise the entities are replaced.
                if (entity.add) {//加载更多
                    chartConfig.appendLeftKEntities(entity.chart!!)
                    bindView.klineChart.notifyChanged()
                } else {//首次填充数据
                    chartConfig.setKEntities(entity.chart!!)
                    bindView.klineChart.notifyChanged()
                }
            }
        })
    }

    /**
     * Must be called before initView and initData: contractId feeds the draw-line lookup, and
     * contractInfoBean is read on every fetch.
     */
    fun setData(contractInfoBean: ContractInfoBean) {
        this.contractInfoBean = contractInfoBean
        contractId = contractInfoBean.name
    }

    /**
     * 初始化Tab栏点击事件
     */
    private fun initChartTab() {
        // The selection state is updated and the list refreshed before the chart switch, so the
        // tab highlight changes even when tab 6 only opens a popup.
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabList.forEachIndexed { index, tab -> tab.isSel = index == position }
            tabAdapter.setList(tabList)
            cutChartType(position)
        }
    }

    private fun cutChartType(position: Int) {
        // Set first, because initTimeBarTypeByChartType and the period popup handler both rely on
        // the new index.
        currentTabIndex = position
        when (position) {
            // Time-share switch. Unlike the other branches it sets DayTime directly and skips
            // resetState and setChartType.
            0 -> {
                chartConfig.scrollAble = false
                chartConfig.scaleAble = false
                chartConfig.removeAllKEntity()
                mChartType = M1
                kChartConfig.kChartType = KChartConfig.KChartType.LINE()
                timeBarConfig.type = Type.DayTime()
                viewModel.getOneTimeChartData(
                    "${contractInfoBean.instrumentNo}${contractInfoBean.exchangeNo}",
                    contractInfoBean.contractNo,
                    M1.type
                )
            }
            // Tab 6 is a normal period tab only when there are exactly six periods. With more, it
            // opens the period popup, and currentTabIndex has already been set to 6 for that
            // popup's handler.
            6 -> {
                if (chartPeriodCacheList.size == 6) {
                    chartConfig.scrollAble = true
                    chartConfig.scaleAble = true
                    chartConfig.removeAllKEntity()
                    kChartConfig.kChartType = KChartConfig.KChartType.HOLLOW()
                    mChartType = chartPeriodCacheList[currentTabIndex - 1]
                    initTimeBarTypeByChartType(mChartType)
                    viewModel.resetState()
                    viewModel.setChartType(mChartType.type)
                    // The callback gets true to show the loading indicator and false to hide it.
                    viewModel.getChartData {
                        if (it) {
                            showLoading()
                        } else {
                            dismissLoading()
                        }
                    }
                } else {
                    showMinPopWindows()
                }
            }
            else -> {
                chartConfig.scrollAble = true
                chartConfig.scaleAble = true
                chartConfig.removeAllKEntity()
                kChartConfig.kChartType = KChartConfig.KChartType.HOLLOW()
                mChartType = chartPeriodCacheList[currentTabIndex - 1]
                initTimeBarTypeByChartType(mChartType)
                viewModel.resetState()
                viewModel.setChartType(mChartType.type)
                viewModel.getChartData {
                    if (it) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            }
        }
    }

    private fun initChartTargetPopWindow() {
        myMinPopWindows.maxNum = 4
        // A period chosen in the popup relabels and selects tab 6, then loads hollow candles. The
        // time bar is set to OneMinute here rather than by initTimeBarTypeByChartType.
        myMinPopWindows.setClickListener(object : MinPopWindows.OnClickListener {
            override fun click(chartType: ChartType) {
                tabList.forEachIndexed { index, tabBean ->
                    if (index == 6) {
                        tabBean.isSel = true
                        tabBean.title = getChartType(requireContext(), chartType.type)
                    } else {
                        tabBean.isSel = false
                    }
                }
                tabAdapter.setList(tabList)
                mChartType = chartType
                kChartConfig.kChartType = KChartConfig.KChartType.HOLLOW()
                timeBarConfig.type = Type.OneMinute()
                chartConfig.scrollAble = true
                chartConfig.scaleAble = true
                chartConfig.removeAllKEntity()
                viewModel.resetState()
                viewModel.setChartType(chartType.type)
                viewModel.getChartData(ContractChartFragmentInitChartTargetPopWindowClickClosure1x3(this@ContractChartFragment))
            }
        })
        // Codes 1, 3 and 4 open the period, main-indicator and lower-indicator settings screens;
        // other codes are ignored.
        myChartSetPopWindow.setOnClickListener {
            when (it) {
                //周期设置
                1 -> {
                    navigate("/main/activity/chart_period")
                }
                //主图指标设置
                3 -> {
                    navigate("/main/activity/Master_Chart_Target")
                }
                // 副图指标设置
                4 -> {
                    navigate("/main/activity/Auxiliary_Chart_Target")
                }
            }
        }
        // Turns drawn lines on the main chart on or off and redraws.
        myChartSetPopWindow.setOnDrawLineClickListener {
            kChartConfig.showDrawLine = it
            bindView.klineChart.notifyChanged()
        }
        bindView.rlMasterType.onClick {
            showMasterChartTargetPopWindow()
        }
        bindView.rlAuxiliaryType.onClick {
            showAuxiliaryChartTargetPopWindow()
        }
        myMasterChartTargetPopWindow.setClickListener(object : ChartTargetPopWindow.OnClickListener {
            override fun click(name: String, chartType: Int) {
                bindView.tvMasterType.text = name
                // The chart type code is mapped to a main-chart index through TargetUtil, and it
                // gets the same title offset as at setup.
                kChartConfig.index = TargetUtil.getMasterChartTarget(chartType)
                kChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
                bindView.klineChart.notifyChanged()
                myMasterChartTargetPopWindow.dismiss()
            }
        })
        myAuxiliaryChartTargetPopWindow.setClickListener(object :
            ChartTargetPopWindow.OnClickListener {
            override fun click(name: String, chartType: Int) {
                bindView.tvAuxiliaryType.text = name
                // chartType must be one of the codes 1 to 4 registered in
                // auxiliaryChartTargetList, otherwise the !! throws.
                resetAuxiliaryChart(auxiliaryChartTargetList[chartType]!!)
                // 重新绘制, 刷新 canvas
                bindView.klineChart.notifyChanged()
                myAuxiliaryChartTargetPopWindow.dismiss()
            }
        })
    }

    private fun resetAuxiliaryChart(chartFactory: AbsChildChartFactory<*>) {
        // Replaces the factory in the current slot, then rebuilds the lower charts. Clearing first
        // keeps the same factory from being added twice.
        mChildChartFactories[auxiliaryTypeIndex] = chartFactory
        clearAuxiliaryChart()
        mChildChartFactories.forEach {
            // Only slots 1 to auxiliaryNum are added, in map order.
            if (it.key < auxiliaryNum + 1) {
                chartConfig.addChildCharts(it.value)
            }
        }
    }

    private fun clearAuxiliaryChart() {
        // The iterator's remove is used so entries can be dropped while looping. Everything except
        // the main chart and the time bar is removed, and both factories must already exist for
        // the !! checks.
        chartConfig.childChartFactories.iterator().apply {
            while (this.hasNext()) {
                val factory = this.next()
                if (factory != kChartFactory!! && factory != timeBarFactory!!) {
                    this.remove()
                }
            }
        }
    }

    /**
     * 初始化chart
     */
    private fun initStockChart() {
        // Every factory is bound to klineChart. They must all exist before the code-to-factory map
        // below is filled and before initAuxiliaryChartSet reads that map.
        initKChart()
        initVolumeChart()
        initTimeBar()
        initMacdChart()
        initKdjChart()
        initRsiChart()

        auxiliaryChartTargetList[1] = volumeChartFactory!!
        auxiliaryChartTargetList[2] = macdChartFactory!!
        auxiliaryChartTargetList[3] = kdjChartFactory!!
        auxiliaryChartTargetList[4] = rsiChartFactory!!

        // The initial children are main chart, time bar and volume; later rebuilds keep the first
        // two and swap the rest.
        chartConfig.addChildCharts(kChartFactory!!)
        chartConfig.addChildCharts(timeBarFactory!!)
        chartConfig.addChildCharts(volumeChartFactory!!) // 可以添加多个 chart

        // Zoom ranges from 1x to 4x. Scrolling and zooming start off, matching the default
        // time-share tab.
        chartConfig.scaleFactorMax = 4f  // 放大的最大值
        chartConfig.scaleFactorMin = 1f  // 缩小的最小值
        chartConfig.scrollAble = false // 禁止滚动
        chartConfig.scaleAble = false // 禁止缩放
        chartConfig.gridHorizontalLineCount = 4  // 网格线横向个数
        chartConfig.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLeftLoadMore() {
                // Asks for more data when the user reaches the left edge; the result comes back
                // through chartLiveData with add set.
                viewModel.getChartData(ContractChartFragmentInitStockChartOnLeftLoadMoreClosure1x1x1)
            }

            override fun onRightLoadMore() {

            }
        })
        // Restores drawn lines stored under contractId, so setData must have run before this.
        val drawLineList = DrawLineOrderManager.getDrawLineListById(contractId)
        bindView.klineChart.setDrawLineList(drawLineList)

        initMasterChartSet()
        initAuxiliaryChartSet()
        // Heights depend on the measured chart view, so they are set after the first layout pass.
        bindView.klineChart.viewTreeObserver.addOnGlobalLayoutListener(MyOnGlobalLayoutListener())
    }

    private fun initMasterChartSet() {
        // Appends to masterTypeList without clearing it, so callers must clear it first. Beans are
        // shared with masterAllTypeList, so isSel changes here are also saved in onPause.
        masterAllTypeList.forEach {
            if (it.isShow) {
                masterTypeList.add(it)
            }
        }

        masterTypeList.forEachIndexed { index, chartTargetBean ->
            chartTargetBean.isSel = index == 0
        }
        myMasterChartTargetPopWindow.setData(masterTypeList)
        // Needs at least one shown entry, because index 0 is read.
        bindView.tvMasterType.text = masterTypeList[0].title
    }

    private fun initAuxiliaryChartSet() {

        // 默认第一个副图
        auxiliaryAllList.forEach {
            if (it.isShow) {
                auxiliaryTypeList.add(it)
            }
        }

        auxiliaryTypeList.forEachIndexed { index, chartTargetBean ->
            chartTargetBean.isSel = index == 0
        }
        myAuxiliaryChartTargetPopWindow.setData(auxiliaryTypeList)

        // All four slots start with the factory of the first shown lower indicator; its chartType
        // must be a key from 1 to 4.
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

    /**
     * 布局完成后设置自定义按钮的位置
     */
    private fun setAuxiliaryBtnLocation(auxiliaryHeight: Int) {
        // Puts the lower-chart button just below the time bar. With auxiliaryHeight 169, time bar
        // 60, margin 21 and extra K-line height 180, topMargin is 169 + 60 + 21 + 180 = 430 px.
        val timeBarHeight = timeBarConfig.height
        val params = bindView.rlAuxiliaryType.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = auxiliaryHeight + timeBarHeight + auxiliaryMarginTop + kLineAddHeight
        bindView.rlAuxiliaryType.layoutParams = params
    }

    /**
     * 初始化K线图配置
     */
    private fun initKChart() {
        // The factory is created before the config fields below are set, on the same kChartConfig
        // instance.
        kChartFactory = KChartFactory(bindView.klineChart, kChartConfig)
        kChartConfig.indexStrokeWidth = DimensionUtil.dp2px(requireContext(), 0.5f)
        kChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset

        kChartConfig.let { kChartConfig ->
            //设置高亮回调
            kChartConfig.setOnHighlightListener(object : OnHighlightListener {
                override fun onHighlightBegin() {

                }

                override fun onHighlightEnd() {
                    // 隐藏高亮信息
                    bindView.llKHighlightInfo.gone()
                    bindView.llTimeHighlightInfo.gone()
                }

                /**
                 *  1、根据高亮的 kEntity 的 idx 显示对应的价格、涨跌幅、成交量
                 *  2、根据类型选择蜡烛图还是分时图
                 */
                override fun onHighlight(highlight: Highlight) {
                    // The highlighted index is checked against the current entities before use,
                    // and flagged entities are skipped.
                    val selectedIndex = highlight.idx
                    val entities = chartConfig.getKEntities()
                    // selectedIndex 处于有效数据绘图范围, 并且不是空 K 线实体
                    if (selectedIndex in 0 until entities.size) {
                        val selectedEntity = entities[selectedIndex]
                        if (!selectedEntity.containFlag(1)) {
                            // Line and mountain types show the time-share panel; every other type
                            // shows the candle panel.
                            if (kChartConfig.kChartType is KChartConfig.KChartType.LINE || kChartConfig.kChartType is KChartConfig.KChartType.MOUNTAIN) {
                                // The change is measured against the first non-empty entity in
                                // view; when there is none, the change text is empty.
                                val downIndex = bindView.klineChart.findFirstNotEmptyKEntityIdxInDisplayArea()
                                bindView.tvTimeHighlightPrice.text =
                                    "${
                                        getResString(
                                            requireContext(),
                                            R.string.s_price
                                        )
                                    }:${formatPrice(selectedEntity.closePrice)}"
                                bindView.tvTimeHighlightChange.text =
                                    if (downIndex != null) {
                                        "${
                                            getResString(
                                                requireContext(),
                                                R.string.s_price_limit
                                            )
                                        }:${
                                            formatChangeRatio(
                                                selectedEntity.closePrice,
                                                entities[downIndex].closePrice
                                            )
                                        }"
                                    } else {
                                        ""
                                    }

                                bindView.tvTimeHighlightVolume.text =
                                    "${
                                        getResString(
                                            requireContext(),
                                            R.string.s_trade_volume
                                        )
                                    }:${formatVolume(selectedEntity.volume)}"
                                bindView.llTimeHighlightInfo.visible() //分时条目
                            } else {
                                bindView.tvKHighlightOpen.text =
                                    "${
                                        getResString(
                                            requireContext(),
                                            R.string.s_opening_price
                                        )
                                    }:${formatPrice(selectedEntity.openPrice)}"
                                bindView.tvKHighlightClose.text =
                                    "${getResString(requireContext(), R.string.s_spj)}:${formatPrice(selectedEntity.closePrice)}"
                                bindView.tvKHighlightHigh.text =
                                    "${
                                        getResString(
                                            requireContext(),
                                            R.string.s_high_price
                                        )
                                    }:${formatPrice(selectedEntity.highPrice)}"
                                bindView.tvKHighlightLow.text =
                                    "${
                                        getResString(
                                            requireContext(),
                                            R.string.s_low_price
                                        )
                                    }:${formatPrice(selectedEntity.lowPrice)}"
                                // In candle mode the change is the selected entity's close against
                                // its own open, not against a prior entity.
                                bindView.tvKHighlightChange.text =
                                    "${
                                        getResString(
                                            requireContext(),
                                            R.string.s_price_limit
                                        )
                                    }:${
                                        formatChangeRatio(
                                            selectedEntity.closePrice,
                                            selectedEntity.openPrice
                                        )
                                    }"
                                bindView.tvKHighlightVolume.text =
                                    "${
                                        getResString(
                                            requireContext(),
                                            R.string.s_trade_volume
                                        )
                                    }:${formatVolume(selectedEntity.volume)}"
                                bindView.llKHighlightInfo.visible() //K线条目
                            }
                        }
                    }
                }
            })
            // This height is a start value only; MyOnGlobalLayoutListener replaces it once the
            // view is measured.
            kChartConfig.height = dp2px(requireContext(), 130f)          // K线图高度
            kChartConfig.marginTop = dp2px(requireContext(), 5f)         // K线图顶部空间
            // 左边Y轴坐标配置
            kChartConfig.leftLabelConfig = KChartConfig.LabelConfig(
                count = 5,
                labelFormatter = ContractChartFragmentInitKChartClosure1x2,
                textSize = sp2px(requireContext(), 8f),      // Y 轴数值字体大小
                textColor = getResColor(R.color.color_a3a3), // Y 轴数值字体颜色
                textMarginStart = dp2px(requireContext(), 10f),
                lineMarginStart = dp2px(requireContext(), 30f),
                lineMarginEnd = dp2px(requireContext(), 30f)
            )
            // 长按高亮信息左边 Label 的配置
            kChartConfig.highlightLabelLeft = HighlightLabelConfig(
                textColor = getResColor(R.color.color_a3a3),
                textPaddingBottom = dp2px(requireContext(), 5f),
                textSize = sp2px(requireContext(), 10f)
            )
            kChartConfig.hollowChartLineStrokeWidth = dp2px(requireContext(), 1f) //空心烛描边线条宽度
        }
    }

    /**
     * 成交量图
     */
    private fun initVolumeChart() {
        // Volume only needs a top margin and a highlight label; its height comes from the layout
        // pass.
        volumeChartFactory = VolumeChartFactory(bindView.klineChart, volumeChartConfig)
        volumeChartConfig.marginTop = dp2px(requireContext(), 5f)         // 顶部空间
        volumeChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = getResColor(R.color.color_a3a3),
            textPaddingBottom = dp2px(requireContext(), 5f),
            textSize = sp2px(requireContext(), 10f),
            formatter = ContractChartFragmentInitVolumeChartClosure1x1
        )
        volumeChartConfig.hollowChartLineStrokeWidth = dp2px(requireContext(), 1f) //空心烛描边线条宽度
    }

    /**
     * 底部时间轴
     */
    private fun initTimeBar() {
        // A label text size of 0 is used when X-axis time is hidden; initData reapplies this from
        // storage.
        timeBarFactory = TimeBarFactory(bindView.klineChart, timeBarConfig)
        timeBarConfig.highlightLabelBgColor = getResColor(R.color.color_a3a3)
        timeBarConfig.labelTextColor =
            getResColor(R.color.color_e51d)
        timeBarConfig.labelTextSize = if (showChartXTime) getDp2px(11f) else 0f //timeBar字体大小
    }

    /**
     * 初始化日期显示类型
     */
    private fun initTimeBarTypeByChartType(chartType: ChartType) {
        // Tab 0 always uses DayTime. Otherwise minute types use OneMinute, hour types use Hour,
        // S15 uses OneMinuteSec, and D1, W1, MN1 and any other type fall to Year.
        if (currentTabIndex == 0) {
            timeBarConfig.type = Type.DayTime()
        } else {
            when (chartType) {
                M1, M3, M5, M10, M15, M30 -> {           //分钟
                    timeBarConfig.type = Type.OneMinute()
                }
                H1, H2, H4 -> {                        //小时
                    timeBarConfig.type = Type.Hour()
                }
                S15 -> {                               //秒
                    timeBarConfig.type = Type.OneMinuteSec()
                }
                else -> {
                    timeBarConfig.type = Type.Year()
                }
            }
        }
    }

    /**
     * MACD图表
     */
    private fun initMacdChart() {
        // MACD, KDJ and RSI share the same margin, title offset and highlight label setup; their
        // heights come from the layout pass.
        macdChartFactory = MacdChartFactory(bindView.klineChart, macdChartConfig)
        macdChartConfig.marginTop = dp2px(requireContext(), 5f)         // 顶部空间
        macdChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        macdChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = getResColor(R.color.color_a3a3),
            textPaddingBottom = dp2px(requireContext(), 5f),
            textSize = sp2px(requireContext(), 10f)
        )
    }

    /**
     * KDJ图表
     */
    private fun initKdjChart() {
        kdjChartFactory = KdjChartFactory(bindView.klineChart, kdjChartConfig)
        kdjChartConfig.marginTop = dp2px(requireContext(), 5f)         // 顶部空间
        kdjChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        kdjChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = getResColor(R.color.color_a3a3),
            textPaddingBottom = dp2px(requireContext(), 5f),
            textSize = sp2px(requireContext(), 10f)
        )
    }

    /**
     * RSI图表
     */
    private fun initRsiChart() {
        rsiChartFactory = RsiChartFactory(bindView.klineChart, rsiChartConfig)
        rsiChartConfig.marginTop = dp2px(requireContext(), 5f)         // 顶部空间
        rsiChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        rsiChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = getResColor(R.color.color_a3a3),
            textPaddingBottom = dp2px(requireContext(), 5f),
            textSize = sp2px(requireContext(), 10f)
        )
    }

    //显示分钟周期PopWindows
    private fun showMinPopWindows() {
        // The popup is anchored under the tab row and lets touches pass through; its choice is
        // handled by the listener set in initChartTargetPopWindow.
        XPopup.Builder(context)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .atView(bindView.viewTab)
            .isCenterHorizontal(true)
            .asCustom(myMinPopWindows)
            .show()
    }

    //显示K线目标PopWindows
    private fun showMasterChartTargetPopWindow() {
        // Both indicator popups report their choice through the listeners registered in
        // initChartTargetPopWindow, which dismiss the popup.
        XPopup.Builder(context)
            .hasShadowBg(false)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .asCustom(myMasterChartTargetPopWindow)
            .show()
    }

    private fun showAuxiliaryChartTargetPopWindow() {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .asCustom(myAuxiliaryChartTargetPopWindow)
            .show()
    }

    //显示图表设置PopWindows
    private fun showChartSetPopWindow() {
        // hideAuxiliaryNum is called before every show, and the popup is anchored at the settings
        // icon.
        myChartSetPopWindow.hideAuxiliaryNum()
        XPopup.Builder(context)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .atView(bindView.ivSet)
            .hasShadowBg(false)
            .asCustom(myChartSetPopWindow)
            .show()
    }

    inner class MyOnGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so heights are computed only once.
            bindView.klineChart.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Each lower chart gets half of what is left after the extra K-line height, time bar
            // and margin, rounded down. For example, (600 - 180 - 60 - 21) / 2 = 169.5, which
            // becomes 169, and the main chart gets 169 + 180 = 349.
            auxiliaryHeight =
                (bindView.klineChart.height - kLineAddHeight - timeBarConfig.height - auxiliaryMarginTop).toBigDecimal()
                    .divide(2.toBigDecimal(), 0, RoundingMode.DOWN).toInt()
            kChartConfig.height = auxiliaryHeight + kLineAddHeight
            volumeChartConfig.height = auxiliaryHeight
            macdChartConfig.height = auxiliaryHeight
            kdjChartConfig.height = auxiliaryHeight
            rsiChartConfig.height = auxiliaryHeight
            // setConfig is called only after every height is set, so the measurement uses the
            // final sizes; the button is positioned afterwards with the same height.
            bindView.klineChart.setConfig(chartConfig) // 应用配置, 重新初始化和测量
            setAuxiliaryBtnLocation(auxiliaryHeight)
        }
    }

}
