package com.example.lib_main.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.getDp2px
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentTimeLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.kchart.KChartConfig
import com.github.yf.stockchart.childchart.timebar.TimeBarConfig
import com.github.yf.stockchart.util.NumberFormatUtil
import com.github.yf.stockchart.util.TargetUtil
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal

class TimeLineChartFragment : BaseMvvmFragment<FragmentTimeLineBinding, ViewModelContract>() {

    /**合约信息*/
    lateinit var contractInfoBean: ContractInfoBean
    lateinit var contractId: String
    private lateinit var contractSubId: String
    private lateinit var orderLot: String//委托量
    private lateinit var tickSize: String//最小跳动
    private var currentPositionSide = 0 //持仓

    private var tradeDefaultPriceType = PriceType.MARKET_PRICE.type

    /**交易类型*/
    private lateinit var orderType: OrderType

    /**价格类型*/
    private lateinit var priceType: PriceType

    /**有效类型*/
    private var expireType = ExpireType.DAY.type
    private lateinit var risesAndFallsMode: String

    var collected = false
    lateinit var uiMode: String//界面模式
    private var tradePositionThreeBtn = true//持仓关闭按钮两个还是三个
    private var showTradeHintPop = true//委托成功弹窗

    /**交易数据*/
    private var exchangeIdList = mutableListOf<String>()
    private var contractIdList = mutableListOf<String>()

    //K线图配置
    lateinit var chartConfig: StockChartConfig
    private lateinit var mChildChartFactories: MutableMap<Int, AbsChildChartFactory<*>?>
    private lateinit var kChartConfig: KChartConfig
    private var auxiliaryTitleXOffset = 0f

    /**时间线配置*/
    private lateinit var timeBarConfig: TimeBarConfig
    private var showChartXTime = true

    /**TA配置*/
    private var auxiliaryNum = 1
    private lateinit var masterTypeList: MutableList<ChartTargetBean>//选中的
    private lateinit var auxiliaryTypeList: MutableList<ChartTargetBean>

    override fun initData() {
        val argument = NavHostFragment.findNavController(this).graph.arguments["bundle"]
        val bundle = argument?.defaultValue as Bundle
        contractInfoBean = bundle.getSerializable("arg") as ContractInfoBean

        contractId = contractInfoBean.name
        contractSubId = contractInfoBean.instrumentNo + contractInfoBean.exchangeNo + "_" + contractInfoBean.contractNo
        orderLot = contractInfoBean.orderDefaultNum
        currentPositionSide = 0
        tickSize = NumberFormatUtil.format0(contractInfoBean.tickSize.toDouble())

        NumberFormatUtil.setContractScale(BigDecimal(tickSize).scale())
        getSafeKeyboard().tickSize = contractInfoBean.tickSize
        exchangeIdList.add(contractInfoBean.instrumentNo + contractInfoBean.exchangeNo)
        contractIdList.add(contractInfoBean.contractNo)

        collected = ContractManager.contractCollected(contractInfoBean)
        getBindView().tvTitle.text = contractInfoBean.name
        initPriceTx()
        if (uiMode == "whiteUIMode") {
            getBindView().ivCollect.setImageResource(if (collected) R.mipmap.icon_collect_sel else R.mipmap.icon_collect_white)
        } else {
            getBindView().ivCollect.setImageResource(if (collected) R.mipmap.icon_collect_sel else R.mipmap.icon_collect)
        }
        getViewModel().getOneTimeChartData(
            contractInfoBean.instrumentNo + contractInfoBean.exchangeNo,
            contractInfoBean.contractNo,
            ChartType.M1.type
        )
        getViewModel().getTradPositionData { }

        showChartXTime = SpUtils.getBoolean("showChartXTime", true)
        timeBarConfig.labelTextSize = if (showChartXTime) getDp2px(11.toFloat()) else 0f

        tradePositionThreeBtn = SpUtils.getBoolean("tradePositionThreeBtn", true)
        showTradeHintPop = SpUtils.getBoolean("showTradeHintPop", true)


        risesAndFallsMode = SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
        if (risesAndFallsMode == "red_rises_and_green_falls") {
            chartConfig.apply {
                riseColor = UiUtil.getResColor(R.color.kline_up_color)
                downColor = UiUtil.getResColor(R.color.kline_down_color)
            }
            getBindView().includeOrder.rlBuy
                .setBackgroundResource(R.drawable.bg_rect_c145_4)
            getBindView().includeOrder.rlSell
                .setBackgroundResource(R.drawable.bg_rect_4faa_4)
        } else {
            chartConfig.apply {
                riseColor = UiUtil.getResColor(R.color.kline_down_color)
                downColor = UiUtil.getResColor(R.color.kline_up_color)
            }
            getBindView().includeOrder.rlBuy
                .setBackgroundResource(R.drawable.bg_rect_4faa_4)
            getBindView().includeOrder.rlSell
                .setBackgroundResource(R.drawable.bg_rect_c145_4)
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

        setChartTargetPopData()
        subscribe()
    }

    override fun onPause() {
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
        unSubscribe()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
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

    private fun subscribe() {
        getViewModel().subscribeQuote(exchangeIdList, contractIdList)
        getViewModel().subscribeBook(exchangeIdList, contractIdList)
    }

    private fun unSubscribe() {
        getViewModel().unSubscribeQuote(exchangeIdList, contractIdList)
        getViewModel().unSubscribeBook(exchangeIdList, contractIdList)
    }

    private fun initPriceTx() {
        getBindView().includePrice.tvSellPrice.text = "-"
        getBindView().includePrice.tvSellNum.text = "-"
        getBindView().includePrice.tvBuyPrice.text = "-"
        getBindView().includePrice.tvBuyNum.text = "-"
        getBindView().includePrice.tvPositionQty.text = "-"
        getBindView().includePrice.tvTotalQty.text = "-"
        getBindView().includePrice.tvLastPrice.text = "-"
        getBindView().includePrice.tvChange.text = "-"
    }

    private fun initTradePositionBtn() {
        if (tradePositionThreeBtn) {
            getBindView().includeOrder.llCloseAPosition.visible()
            getBindView().includeOrder.llCloseAPositionAll.gone()
        } else {
            getBindView().includeOrder.llCloseAPosition.gone()
            getBindView().includeOrder.llCloseAPositionAll.visible()
        }
    }

    private var masterAllTypeList: List<ChartTargetBean> = mutableListOf()
    private var auxiliaryAllList: List<ChartTargetBean> = mutableListOf()
    private fun setChartTargetPopData() {
        val masterListData: List<ChartTargetBean> = SpUtils.mkv.decodeString("masterChartTargetList")?.let {
            SpUtils.gson.fromJson<List<ChartTargetBean>>(
                it,
                object : TypeToken<List<ChartTargetBean>>() {}.type
            )!!
        } ?: arrayListOf()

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
            masterTypeList.clear()
            masterAllTypeList = masterList
            initMasterChartSet()
            val index = TargetUtil.getMasterChartTarget(masterTypeList[0].chartType)
            kChartConfig.index = index
            kChartConfig.index?.setTextMarginLeft(auxiliaryTitleXOffset)
            getBindView().chart.notifyChanged()
        }

        if (auxiliaryListNew != auxiliaryTypeList) {
            auxiliaryTypeList.clear()
            auxiliaryAllList = auxiliaryList
            initAuxiliaryChartSet()
            clearAuxiliaryChart()
            for ((k, v) in mChildChartFactories) {
                if (k < auxiliaryNum + 1) {
                    chartConfig.addChildCharts(v!!)
                }
            }
            getBindView().chart.notifyChanged()
        }
    }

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
}
