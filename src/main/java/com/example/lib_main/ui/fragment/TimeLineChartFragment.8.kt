package com.example.lib_main.ui.fragment

import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentTimeLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.base.HighlightLabelConfig
import com.github.yf.stockchart.childchart.kchart.KChartConfig
import com.github.yf.stockchart.childchart.kchart.KChartFactory
import com.github.yf.stockchart.childchart.kdjchart.KdjChartFactory
import com.github.yf.stockchart.childchart.macdchart.MacdChartFactory
import com.github.yf.stockchart.childchart.rskchart.RsiChartFactory
import com.github.yf.stockchart.childchart.timebar.TimeBarFactory
import com.github.yf.stockchart.childchart.volumechart.VolumeChartFactory
import com.github.yf.stockchart.entities.Highlight
import com.github.yf.stockchart.entities.containFlag
import com.github.yf.stockchart.listener.OnDrawLineChangeListener
import com.github.yf.stockchart.listener.OnHighlightListener
import com.github.yf.stockchart.util.DimensionUtil
import com.github.yf.stockchart.util.NumberFormatUtil

class TimeLineChartFragment :
    BaseMvvmFragment<FragmentTimeLineBinding, ViewModelContract>() {

    private var orderLot: String? = null
    private var clickSideType: SideType? = null
    private val kChartConfig: KChartConfig
    val chartConfig: StockChartConfig

    private val auxiliaryTitleXOffset: Float

    private var kChartFactory: KChartFactory? = null
    private var volumeChartFactory: VolumeChartFactory? = null
    private var macdChartFactory: MacdChartFactory? = null
    private var kdjChartFactory: KdjChartFactory? = null
    private var timeBarFactory: TimeBarFactory? = null
    private var rsiChartFactory: RsiChartFactory? = null

    private val mChildChartFactories: MutableMap<Int, AbsChildChartFactory<*>>
    private val auxiliaryChartTargetList: MutableMap<Int, AbsChildChartFactory<*>>

    private var auxiliaryMarginTop: Int
    private var masterTypeList: MutableList<ChartTargetBean>
    private var auxiliaryTypeList: MutableList<ChartTargetBean>
    private var masterAllTypeList: List<ChartTargetBean>
    private var auxiliaryAllList: List<ChartTargetBean>

    private fun initStockChart() {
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

        chartConfig.addChildCharts(kChartFactory!!)
        chartConfig.addChildCharts(timeBarFactory!!)
        chartConfig.addChildCharts(
            volumeChartFactory!!
        )

        chartConfig.apply {
            scaleFactorMax = SCALE_FACTOR_MAX
            scaleFactorMin = SCALE_FACTOR_MIN
            scaleAble = true
            scrollAble = true
            gridHorizontalLineCount = GRID_HORIZONTAL_LINE_COUNT
            onDrawLineChangeListener =
                object : OnDrawLineChangeListener {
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

                        bindView.chart.drawLineInfo.isChange = true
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

        bindView.chart.viewTreeObserver.addOnGlobalLayoutListener(
            MyOnGlobalLayoutListener()
        )
    }

    /***
     * 主图
     */
    private fun initMasterChartSet() {
        for (chartTargetData in masterAllTypeList) {
            if (chartTargetData.isShow) {
                masterTypeList.add(chartTargetData)
            }
        }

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
                        if (idx >= 0 && idx < kEntities.size) {
                            val kEntity = kEntities[idx]

                            if (!kEntity.containFlag(1)) {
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
                        bindView.tvHighlightInfo.text = ""
                    }

                }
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
                    strokeWidth = DimensionUtil.dp2px(requireContext(), 5f),
                )
            hollowChartLineStrokeWidth =
                DimensionUtil.dp2px(
                    requireContext(),
                    1f
                )
        }
    }

}

private const val GRID_HORIZONTAL_LINE_COUNT = 4

private const val SCALE_FACTOR_MAX = 4f

private const val SCALE_FACTOR_MIN = 1f
