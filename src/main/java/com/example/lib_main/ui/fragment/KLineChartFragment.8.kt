package com.example.lib_main.ui.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.dp2px
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.github.yf.stockchart.StockChartConfig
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
import com.github.yf.stockchart.listener.OnHighlightListener
import com.github.yf.stockchart.util.DimensionUtil
import com.github.yf.stockchart.util.NumberFormatUtil

class KLineChartFragment :
    BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>() {

    private lateinit var kChartFactory: KChartFactory


    private lateinit var kdjChartFactory: KdjChartFactory
    private lateinit var macdChartFactory: MacdChartFactory
    private lateinit var rsiChartFactory: RsiChartFactory

    private lateinit var timeBarFactory: TimeBarFactory
    private lateinit var volumeChartFactory: VolumeChartFactory


    internal lateinit var chartConfig: StockChartConfig
    private val auxiliaryTitleXOffset = 0f
    private lateinit var kChartConfig: KChartConfig
    private lateinit var volumeChartConfig: VolumeChartConfig
    private lateinit var timeBarConfig: TimeBarConfig
    private lateinit var macdChartConfig: MacdChartConfig
    private lateinit var kdjChartConfig: KdjChartConfig
    private lateinit var rsiChartConfig: RsiChartConfig

    /** 辅助指标的margin */
    private var auxiliaryMarginTop = 0
    private var kLineAddHeight = 0

    /**  chart的x轴刻度尺*/
    private var showChartXTime = false



    /** 设置辅助指标按钮位置. */
    private fun setAuxiliaryBtnLocation(mEveryLocalHeight: Int) {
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

        kChartFactory = KChartFactory(bindView.chart, kChartConfig)

        kChartConfig.indexStrokeWidth = DimensionUtil.dp2px(requireContext(), 0.5f)
        kChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        kChartConfig.onHighlightListener = object : OnHighlightListener {
            override fun onHighlightBegin() {

            }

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
                bindView.llHighlightInfo.visible()
            }

            override fun onHighlightEnd() {
                bindView.llHighlightInfo.gone()
            }
        }
        kChartConfig.marginTop = auxiliaryMarginTop
        kChartConfig.leftLabelConfig = KChartConfig.LabelConfig(
            maxLines = 5,
            labelFormatter = KLineChartFragmentInitKChartClosure1x2,
            labelTextSize = DimensionUtil.sp2px(requireContext(), 8f),
            labelTextColor = UiUtil.getResColor(R.color.color_a3a3),
            labelOffset = DimensionUtil.dp2px(requireContext(), 10f),
            labelWidth = DimensionUtil.dp2px(requireContext(), 30f),
            labelHeight = DimensionUtil.dp2px(requireContext(), 30f),
        )
        kChartConfig.highlightLabelLeft = HighlightLabelConfig(
            labelTextColor = UiUtil.getResColor(R.color.color_a3a3),
            labelOffset = DimensionUtil.dp2px(requireContext(), 5f),
            labelTextSize = DimensionUtil.sp2px(requireContext(), 10f)
        )
    }

    private fun initVolumeChart(
    ) {

        //成交量
        volumeChartFactory = VolumeChartFactory(bindView.chart, volumeChartConfig)
        volumeChartConfig.marginTop = auxiliaryMarginTop
        volumeChartConfig.highlightLabelLeft = HighlightLabelConfig(
            labelTextColor = UiUtil.getResColor(R.color.color_a3a3),
            labelOffset = DimensionUtil.dp2px(requireContext(), 5f),
            labelTextSize = DimensionUtil.sp2px(requireContext(), 10f),
            labelFormatter = KLineChartFragmentInitVolumeChartClosure1x1
        )
    }

    private fun initTimeBar(
    ) {
        timeBarFactory = TimeBarFactory(bindView.chart, timeBarConfig)
        timeBarConfig.highlightLabelBgColor = UiUtil.getResColor(R.color.color_a3a3)
        timeBarConfig.labelTextColor = UiUtil.getResColor(R.color.color_e51d)
        timeBarConfig.labelTextSize = if (showChartXTime) {
            11f.dp2px
        } else {
            0f
        }
    }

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
        macdChartFactory =
            MacdChartFactory(bindView.chart, macdChartConfig)
        val macdMarginTop = auxiliaryMarginTop
        macdChartConfig.marginTop = macdMarginTop
        macdChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        macdChartConfig.highlightLabelLeft = HighlightLabelConfig(
            labelTextColor = UiUtil.getResColor(R.color.color_a3a3),
            labelOffset = DimensionUtil.dp2px(requireContext(), 5f),
            labelTextSize = DimensionUtil.sp2px(requireContext(), 10f)
        )


    }

    private fun initKdjChart(
    ) {
        kdjChartFactory = KdjChartFactory(bindView.chart, kdjChartConfig)
        kdjChartConfig.marginTop = auxiliaryMarginTop
        kdjChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        kdjChartConfig.highlightLabelLeft = HighlightLabelConfig(
            labelTextColor = UiUtil.getResColor(R.color.color_a3a3),
            labelOffset = DimensionUtil.dp2px(requireContext(), 5f),
            labelTextSize = DimensionUtil.sp2px(requireContext(), 10f)
        )

    }

    private fun initRsiChart(
    ) {
        rsiChartFactory = RsiChartFactory(bindView.chart, rsiChartConfig)
        rsiChartConfig.marginTop = auxiliaryMarginTop
        rsiChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
        rsiChartConfig.highlightLabelLeft = HighlightLabelConfig(
            labelTextColor = UiUtil.getResColor(R.color.color_a3a3),
            labelOffset = DimensionUtil.dp2px(requireContext(), 5f),
            labelTextSize = DimensionUtil.sp2px(requireContext(), 10f)
        )

    }

}
