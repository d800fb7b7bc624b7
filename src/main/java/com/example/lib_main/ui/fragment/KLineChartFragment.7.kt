package com.example.lib_main.ui.fragment

import androidx.lifecycle.Observer
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.manager.DrawLineOrderManager
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.kchart.KChartFactory
import com.github.yf.stockchart.childchart.kdjchart.KdjChartFactory
import com.github.yf.stockchart.childchart.macdchart.MacdChartFactory
import com.github.yf.stockchart.childchart.rskchart.RsiChartFactory
import com.github.yf.stockchart.childchart.timebar.TimeBarFactory
import com.github.yf.stockchart.childchart.volumechart.VolumeChartFactory
import com.github.yf.stockchart.listener.OnDrawLineChangeListener
import com.github.yf.stockchart.listener.OnLoadMoreListener

import unnamed.DrawLineView

class KLineChartFragment : BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>() {

    private lateinit var masterTypeList: MutableList<ChartTargetBean>

    private lateinit var auxiliaryTypeList: MutableList<ChartTargetBean>

    private var auxiliaryTypeIndex = 0

    private var kChartFactory: KChartFactory? = null  // k线
    private var volumeChartFactory: VolumeChartFactory? = null  // 成交量
    private var timeBarFactory: TimeBarFactory? = null //时间
    private var macdChartFactory: MacdChartFactory? = null  // macd
    private var kdjChartFactory: KdjChartFactory? = null  // kdj
    private var rsiChartFactory: RsiChartFactory? = null  // rsi

    var contractId: String? = null
    val chartConfig: StockChartConfig = StockChartConfig()
    private var showDrawLine = false

    private val mChildChartFactories: MutableMap<Int, AbsChildChartFactory<*>> = mutableMapOf()
    private val auxiliaryChartTargetList: MutableMap<Int, AbsChildChartFactory<*>> =
        mutableMapOf()   // 副图对应的图形实例

    private var auxiliaryNum = 0  // 默认0个，还有两个是master图和时间轴

    private var clickSideType: SideType? = null // 当买卖方向

    private var orderPrice: String? = null
    private var orderLot: String? = null
    private lateinit var masterAllTypeList: List<ChartTargetBean>
    private lateinit var auxiliaryAllList: List<ChartTargetBean>


    private fun initObserve() {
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

        viewModel.createOrderLiveData.observe(this, Observer(KLineChartFragmentInitObserveClosure2))

        viewModel.cancelOrderLiveData.observe(this, Observer(KLineChartFragmentInitObserveClosure3))
        viewModel.modifyOrderLiveData.observe(this, Observer(KLineChartFragmentInitObserveClosure4))
        bindView.chart.setOrderPriceChangeListener(object : DrawLineView.OrderPriceChangeListener {
            override fun orderPriceChange(price: String) {
                if (showDrawLine) {
                    orderPrice = price
                    bindView.includeOrder.etPrice.setText(orderPrice)
                }
            }
        })


    }

    private fun resetDrawLineView() {
        bindView.chart.goneDrawLineView()
        bindView.chart.drawLineInfo.orderId = ""
        bindView.chart.drawLineInfo.orderSide = 0
        bindView.chart.drawLineInfo.isChange = false
        bindView.chart.goneDrawLineView()
        bindView.includeDrawLine.tvBuyType.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
        bindView.includeDrawLine.tvSellType.setBackgroundResource(R.drawable.bg_rect_right_6162_4)

        bindView.includeDrawLine.tvDel.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
        bindView.includeDrawLine.tvSave.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
        bindView.includeDrawLine.tvAdd.setBackgroundResource(R.drawable.bg_rect_6162_4)
    }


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
        chartConfig.addChildCharts(volumeChartFactory!!)
        chartConfig.apply {
            scaleFactorMax = 3F
            scaleFactorMin = 1F
            scrollSmoothly = true
            isScrollAble = true
            isScaleAble = true
            gridHorizontalLineCount = 4
            onLoadMoreListener = object : OnLoadMoreListener {
                override fun onLeftLoadMore() {
                    viewModel.getChartData(KLineChartFragmentInitStockChartOnLeftLoadMoreClosure1x1x1)
                }

                override fun onRightLoadMore() {

                }
            }
            onDrawLineChangeListener = object : OnDrawLineChangeListener {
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

                    bindView.chart.drawLineInfo.isChange = true
                    bindView.includeDrawLine.tvDel.setBackgroundResource(R.drawable.bg_rect_a742_4)
                    bindView.includeDrawLine.tvSave.setBackgroundResource(R.drawable.bg_rect_6162_4)
                    bindView.includeDrawLine.tvAdd.setBackgroundResource(R.drawable.bg_rect_3e3e_4)

                }
            }


        }
        initMasterChartSet()
        initAuxiliaryChartSet()

        bindView.chart.viewTreeObserver.addOnGlobalLayoutListener(MyOnGlobalLayoutListener())


    }

    /**
     * 主图类型
     */
    private fun initMasterChartSet() {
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
        chartConfig.childChartFactories.iterator().apply {
            while (hasNext()) {
                val next = next()
                if (next != kChartFactory!! && next != timeBarFactory!!) {
                    remove()
                }
            }
        }
    }
}
