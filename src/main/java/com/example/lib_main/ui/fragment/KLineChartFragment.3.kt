package com.example.lib_main.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.dp2px
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.LanguageType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.timebar.TimeBarConfig
import com.github.yf.stockchart.util.NumberFormatUtil
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KLineChartFragment : BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>() {

    //主界面的合约信息
    internal lateinit var contractInfoBean: ContractInfoBean

    //合约
    internal lateinit var contractId: String
    private lateinit var contractSubId: String
    private var exchangeIdList: MutableList<String> = ArrayList()
    private var contractIdList: MutableList<String> = ArrayList()

    //是否已收藏
    internal var collected = false

    //报价精度
    private lateinit var tickSize: String

    //图表期间类型
    internal lateinit var chartType: ChartType
    private var currentChartTabIndex = 0

    private lateinit var priceType: PriceType
    private var expireType = 0
    private lateinit var orderType: OrderType
    private var currentPositionSide = 0

    //默认下单手数
    private lateinit var orderLot: String

    //语言类型
    private var languageType = 0

    internal var uiMode: String = ""

    private var showChartXTime = false
    private lateinit var risesAndFallsMode: String
    private var tradeDefaultPriceType = 0

    //交易提示pop是否显示
    private var showTradeHintPop = false
    private var tradePositionThreeBtn = false

    //图表配置列表
    private var masterAllTypeList: List<ChartTargetBean> = ArrayList()

    //副图指标列表
    private var auxiliaryAllList: List<ChartTargetBean> = ArrayList()

    internal val chartConfig = StockChartConfig()
    private val timeBarConfig = TimeBarConfig()

    //图表期间缓存
    private lateinit var chartPeriodCacheList: List<ChartType>

    override fun initData() {
        super.initData()

        //获取fragment中的bundle参数
        val navController = NavHostFragment.findNavController(this)
        val navGraph = navController.graph
        val bundle = navGraph.arguments["bundle"]
        val data = bundle?.defaultValue as Bundle
        contractInfoBean = data.getSerializable("arg") as ContractInfoBean
        contractSubId = contractInfoBean.instrumentNo + contractInfoBean.exchangeNo + "_" + contractInfoBean.contractNo
        contractId = contractInfoBean.name
        exchangeIdList.add(contractInfoBean.instrumentNo + contractInfoBean.exchangeNo)
        contractIdList.add(contractInfoBean.contractNo)

        lifecycleScope.launch {
            withContext(Dispatchers.IO, KLineChartFragmentInitDataClosure2x1(this@KLineChartFragment))
        }
        initPriceTx()
        updateContractInfo(contractInfoBean)
        setChartTargetPopWindowData()

    }

    override fun onPause() {
        super.onPause()
        SpUtils.mkv.encode("masterChartTargetList", SpUtils.gson.toJson(masterAllTypeList))
        SpUtils.mkv.encode("auxiliaryChartTargetList", SpUtils.gson.toJson(auxiliaryAllList))
        unSubscribe()
    }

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

    private fun subscribe() {
        viewModel.subscribeQuote(exchangeIdList, contractIdList)
        viewModel.subscribeBook(exchangeIdList, contractIdList)
    }

    internal fun unSubscribe() {
        viewModel.unSubscribeQuote(exchangeIdList, contractIdList)
        viewModel.unSubscribeBook(exchangeIdList, contractIdList)
    }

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

    internal fun updateContractInfo(contractInfoBean: ContractInfoBean) {
        contractId = contractInfoBean.name
        orderLot = contractInfoBean.orderDefaultNum
        currentPositionSide = 0
        tickSize = NumberFormatUtil.format0(contractInfoBean.tickSize.toDouble())
        NumberFormatUtil.setContractScale(BigDecimal(tickSize).scale())
        safeKeyboard.setTickSize(contractInfoBean.tickSize)
        exchangeIdList.clear()
        contractIdList.clear()
        exchangeIdList.add(contractInfoBean.instrumentNo + contractInfoBean.exchangeNo)
        contractIdList.add(contractInfoBean.contractNo)


        collected = ContractManager.contractCollected(contractInfoBean)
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

        if (chartPeriodCacheList.size <= currentChartTabIndex) {
            currentChartTabIndex = 0
        }
        chartType = chartPeriodCacheList[currentChartTabIndex]
        initTimeBarTypeByChartType(chartType)
        if (chartPeriodCacheList.size > 7) {
            bindView.ivTabArrow.visible()
        } else {
            bindView.ivTabArrow.gone()
        }

        languageType = SpUtils.getInt("languageType", LanguageType.CHINESE.type)
        bindView.tvTitle.text = if (languageType == LanguageType.CHINESE.type) {
            contractInfoBean.instrumentCnName
        } else if (languageType == LanguageType.CHINESE_TRADITIONAL.type) {
            contractInfoBean.instrumentTwName
        } else {
            contractInfoBean.instrumentEnName
        }
        bindView.tvCode.text = contractInfoBean.name
        if (uiMode == "whiteUIMode") {
            bindView.ivCollect.setImageResource(
                if (collected) R.mipmap.icon_collect_sel else R.mipmap.icon_collect_white
            )
        } else {
            bindView.ivCollect.setImageResource(
                if (collected) R.mipmap.icon_collect_sel else R.mipmap.icon_collect
            )
        }

        bindView.includePrice.tvSellPrice.text = "-"
        bindView.includePrice.tvSellNum.text = "-"
        bindView.includePrice.tvBuyPrice.text = "-"
        bindView.includePrice.tvBuyNum.text = "-"
        bindView.includePrice.tvPositionQty.text = "-"
        bindView.includePrice.tvTotalQty.text = "-"
        bindView.includePrice.tvLastPrice.text = "-"
        bindView.includePrice.tvChange.text = "-"
        viewModel.resetState()
        viewModel.setContractInfo(
            contractInfoBean.instrumentNo + contractInfoBean.exchangeNo, contractInfoBean.contractNo, chartType.type
        )

        //获取数据
        viewModel.getChartData(KLineChartFragmentUpdateContractInfoClosure3)
        viewModel.getTradPositionData(KLineChartFragmentUpdateContractInfoClosure4)

        showChartXTime = SpUtils.getBoolean("showChartXTime", true)
        timeBarConfig.labelTextSize = if (showChartXTime) 11f.dp2px else 0f

        //交易提示
        showTradeHintPop = SpUtils.getBoolean("showTradeHintPop", true)
        tradePositionThreeBtn = SpUtils.getBoolean("tradePositionThreeBtn", true)

        risesAndFallsMode = SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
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
        priceType = getDefaultPriceType(tradeDefaultPriceType)
        if (priceType.type == PriceType.MARKET_PRICE.type) {
            orderType = OrderType.MARKET
            expireType = ExpireType.IOC.type
        } else {
            orderType = OrderType.LIMIT
            expireType = ExpireType.DAY.type
        }
        setEditHint(UiUtil.getPriceType(requireContext(), priceType.type))
        subscribe()
    }



    /**
     *设置三按钮和两按钮布局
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




}
