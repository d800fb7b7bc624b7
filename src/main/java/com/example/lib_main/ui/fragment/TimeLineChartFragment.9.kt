package com.example.lib_main.ui.fragment

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.dp2px
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentTimeLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.base.HighlightLabelConfig
import com.github.yf.stockchart.childchart.kchart.KChartConfig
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
import com.github.yf.stockchart.util.DimensionUtil
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode

class TimeLineChartFragment : BaseMvvmFragment<FragmentTimeLineBinding, ViewModelContract>() {

    internal lateinit var chartConfig: StockChartConfig

    private lateinit var kChartConfig: KChartConfig

    private lateinit var volumeChartConfig: VolumeChartConfig

    private lateinit var timeBarConfig: TimeBarConfig

    private lateinit var macdChartConfig: MacdChartConfig

    private lateinit var kdjChartConfig: KdjChartConfig

    private lateinit var rsiChartConfig: RsiChartConfig

    /**
     * 成交量MA指标
     */
    private var volumeChartFactory: VolumeChartFactory? = null

    /**
     * 时间栏指标
     */
    private var timeBarFactory: TimeBarFactory? = null

    /**
     * MACD指标
     */
    private var macdChartFactory: MacdChartFactory? = null

    /**
     * KDJ指标
     */
    private var kdjChartFactory: KdjChartFactory? = null

    /**
     * RSI指标
     */
    private var rsiChartFactory: RsiChartFactory? = null

    private var auxiliaryMarginTop = 0

    private var kLineAddHeight = 0

    private var auxiliaryHeight = 0

    /**
     * 辅图指标标题栏的左边距
     */
    private var auxiliaryTitleXOffset: Float = 0f

    /**
     * 显示X轴的时间标签
     */
    private var showChartXTime: Boolean = false

    private fun initVolumeChart() {
        volumeChartFactory = VolumeChartFactory(bindView.chart, volumeChartConfig)

        volumeChartConfig.marginTop = DimensionUtil.dp2px(requireContext(), 5f)

        val size = DimensionUtil.sp2px(requireContext(), 10f)
        volumeChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textMarginLeft = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = size,
            renderLabelFunction = TimeLineChartFragmentInitVolumeChartClosure1x1
        )
    }

    private fun initTimeBar() {
        timeBarFactory = TimeBarFactory(bindView.chart, timeBarConfig)

        timeBarConfig.highlightLabelBgColor = UiUtil.getResColor(R.color.color_a3a3)
        timeBarConfig.labelTextColor = UiUtil.getResColor(R.color.color_e51d)
        timeBarConfig.type = TimeBarConfig.Type.DayTime()
        timeBarConfig.labelTextSize = if (showChartXTime) 11f.dp2px else 0f
    }

    private fun initMacdChart() {
        macdChartFactory = MacdChartFactory(bindView.chart, macdChartConfig)

        macdChartConfig.marginTop = DimensionUtil.dp2px(requireContext(), 5f)

        macdChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset

        val size = DimensionUtil.sp2px(requireContext(), 10f)
        macdChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textMarginLeft = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = size
        )
    }

    private fun initKdjChart() {
        kdjChartFactory = KdjChartFactory(bindView.chart, kdjChartConfig)

        kdjChartConfig.marginTop = DimensionUtil.dp2px(requireContext(), 5f)

        kdjChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset

        val size = DimensionUtil.sp2px(requireContext(), 10f)
        kdjChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textMarginLeft = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = size
        )
    }

    private fun initRsiChart() {
        rsiChartFactory = RsiChartFactory(bindView.chart, rsiChartConfig)

        rsiChartConfig.marginTop = DimensionUtil.dp2px(requireContext(), 5f)

        rsiChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset

        val size = DimensionUtil.sp2px(requireContext(), 10f)
        rsiChartConfig.highlightLabelLeft = HighlightLabelConfig(
            textColor = UiUtil.getResColor(R.color.color_a3a3),
            textMarginLeft = DimensionUtil.dp2px(requireContext(), 5f),
            textSize = size
        )
    }

    /**
     * 显示主图指标选择框
     */
    private fun showMasterChartTargetPopWindow() {
        XPopup.Builder(context).hasShadowBg(false).moveUpToKeyboard(false).isViewMode(true)
            .asCustom(myMasterChartTargetPopWindow)
            .show()
    }

    /**
     * 显示辅图指标选择框
     */
    private fun showAuxiliaryChartTargetPopWindow() {
        XPopup.Builder(context).hasShadowBg(false).moveUpToKeyboard(false).isViewMode(true)
            .asCustom(myAuxiliaryChartTargetPopWindow)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        safeKeyboard.release()
    }

    inner class MyOnGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            bindView.chart.viewTreeObserver.removeOnGlobalLayoutListener(this)
            auxiliaryHeight =
                (BigDecimal(bindView.chart.height).minus(BigDecimal(kLineAddHeight))
                    .minus(BigDecimal(timeBarConfig.height))
                    .minus(BigDecimal(auxiliaryMarginTop)).divide(
                        BigDecimal(2), 0, RoundingMode.DOWN
                    )).toInt()

            kChartConfig.height = auxiliaryHeight + kLineAddHeight
            volumeChartConfig.height = auxiliaryHeight
            macdChartConfig.height = auxiliaryHeight
            kdjChartConfig.height = auxiliaryHeight
            rsiChartConfig.height = auxiliaryHeight

            bindView.chart.setConfig(chartConfig)

            val timeLineHeight = timeBarConfig.height
            val layoutParams = bindView.rlAuxiliaryType.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = timeLineHeight + auxiliaryHeight + auxiliaryMarginTop + kLineAddHeight
            bindView.rlAuxiliaryType.layoutParams = layoutParams
        }
    }
}
