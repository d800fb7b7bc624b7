package com.example.lib_main.ui.fragment

import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.model.TabBean
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.ChartSetPopWindow
import com.example.lib_main.weights.ChartTargetPopWindow
import com.example.lib_main.weights.MinPopWindows
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.kchart.KChartConfig
import com.github.yf.stockchart.childchart.kdjchart.KdjChartConfig
import com.github.yf.stockchart.childchart.macdchart.MacdChartConfig
import com.github.yf.stockchart.childchart.rskchart.RsiChartConfig
import com.github.yf.stockchart.childchart.timebar.TimeBarConfig
import com.github.yf.stockchart.childchart.volumechart.VolumeChartConfig
import com.github.yf.stockchart.util.TargetUtil
import java.math.BigDecimal
import java.math.RoundingMode

class KLineChartFragment : BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>() {
    private var auxiliaryHeight: Int = 0
    internal lateinit var chartType: ChartType

    private val auxiliaryTitleXOffset: Float = 32f
    internal val chartConfig: StockChartConfig = StockChartConfig()
    private val timeBarConfig: TimeBarConfig = TimeBarConfig()
    val kChartConfig: KChartConfig = KChartConfig()

    private val volumeChartConfig: VolumeChartConfig = VolumeChartConfig()
    private val macdChartConfig: MacdChartConfig = MacdChartConfig()
    private val kdjChartConfig: KdjChartConfig = KdjChartConfig()
    private val rsiChartConfig: RsiChartConfig = RsiChartConfig()


    private var tabList: ArrayList<TabBean> = ArrayList()
    private var masterAllTypeList: List<ChartTargetBean> = TargetUtil.getMasterChartTargetList()

    /**
     * 辅图指标
     */
    private var auxiliaryAllList: List<ChartTargetBean> = TargetUtil.getAuxiliaryChartTargetList()

    private val auxiliaryChartTargetList: Map<Int, AbsChildChartFactory<*>> = TargetUtil.getAuxiliaryChartTargetList2()

    private var kLineAddHeight: Int = 0
    private var auxiliaryMarginTop: Int = 0
    private var auxiliaryTypeIndex: Int = 0
    private var auxiliaryNum: Int = 0
    private val mChildChartFactories: Map<Int, AbsChildChartFactory<*>> = mapOf()
    private fun initChartTargetPopWindow() {
        myMinPopWindows.setClickListener(object : MinPopWindows.OnClickListener{
            override fun click(chartType: ChartType) {
                tabList.forEachIndexed { index, tabBean ->

                    if (index == 6) {
                        tabBean.sel = true
                        tabBean.title = UiUtil.getChartType(requireContext(), chartType.type)
                    } else {
                        tabBean.sel = false
                    }
                }
                tabAdapter.setList(tabList)
                this@KLineChartFragment.chartType = chartType

                timeBarConfig.type = TimeBarConfig.Type.OneMinute()
                chartConfig.removeAllKEntity()

                viewModel.resetState()
                viewModel.chartType = chartType.type
                viewModel.getChartData(KLineChartFragmentInitChartTargetPopWindowClickClosure1x2)
            }
        })

        myChartSetPopWindow.setAuxiliaryNumClickListener(object : ChartSetPopWindow.OnAuxiliaryNumClickListener {
            override fun click(num: Int) {
                auxiliaryNum = num
                auxiliaryHeight = when (num) {
                    1 -> {
                        val height = with(bindView) {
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
                kChartConfig.height = auxiliaryHeight + kLineAddHeight
                volumeChartConfig.height = auxiliaryHeight
                macdChartConfig.height = auxiliaryHeight
                kdjChartConfig.height = auxiliaryHeight
                rsiChartConfig.height = auxiliaryHeight
                bindView.chart.notifyChanged()
                setAuxiliaryBtnLocation(auxiliaryHeight)
            }
        })

        myChartSetPopWindow.setOnClickListener {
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
            kChartConfig.showDrawLine = it
            bindView.chart.notifyChanged()
        }

        bindView.rlMasterType.onClick {
            showMasterChartTargetPopWindow()
        }
        bindView.rlAuxiliaryType1.onClick {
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
                masterAllTypeList.forEach {
                    it.sel = it.chartType == chartType
                }

                bindView.tvMasterType.text = name
                kChartConfig.apply {
                    this.index = TargetUtil.getMasterChartTarget(chartType)
                    this.index?.textMarginLeft=auxiliaryTitleXOffset
                }
                bindView.chart.notifyChanged()
                myMasterChartTargetPopWindow.dismiss()
            }
        })

        myAuxiliaryChartTargetPopWindow.setClickListener(object : ChartTargetPopWindow.OnClickListener {
            override fun click(name: String, chartType: Int) {
                auxiliaryAllList.forEach {
                    it.sel = it.chartType == chartType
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
                resetAuxiliaryChart(auxiliaryChartTargetList[chartType]!!)
                bindView.chart.notifyChanged()
                myAuxiliaryChartTargetPopWindow.dismiss()
            }
        })
    }

}
