/*
 * Shows a futures quote board in three linked lists: exchanges and the chosen exchange's
 * instruments across the top, and the chosen instrument's contracts below. Instruments come from
 * InstrumentListProvide keyed by exchange id, and contracts come from ContractListProvide keyed by
 * instrument id. stockData maps a tapped position to those ids. Each selection change refreshes
 * the adapters and calls subscribe, which unsubscribes the previous instrument's contracts and
 * subscribes the new ones over the socket. Socket events arrive through EventBus in onEvent, and
 * pausing drops the live subscription.
 */
package com.example.lib_main.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSONObject
import com.example.lib_common.model.EventMessage
import com.example.lib_framework.base.BaseDataBindFragment
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.helper.InstrumentListProvide
import com.example.lib_framework.model.ExchangeBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.ContractAdapter
import com.example.lib_main.adapter.ExchangeAdapter
import com.example.lib_main.adapter.InstrumentAdapter
import com.example.lib_main.databinding.FragmentFuturesBinding
import com.example.lib_main.model.ContractArg
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.WebSocketEvent
import com.github.yf.stockchart.util.NumberFormatUtil
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * layoutRes lets a caller swap the layout; getLayoutRes hands it to the base class.
 */
class FuturesFragment(private val layoutRes: Int = R.layout.fragment_futures) :BaseDataBindFragment<FragmentFuturesBinding>() {

    companion object {
        /**
         * Arguments are an empty Bundle, and selection starts at index 0 for both exchange and
         * instrument.
         */
        fun newInstance() = FuturesFragment().apply {
            arguments = Bundle()
        }
    }

    private var lastExchangeId = 0
    /**
     * This is the instrument whose contracts are currently subscribed; subscribe unsubscribes it
     * only when it differs from selInstrumentId.
     */
    private var lastInstrumentId = 0

    private var selExchangeId = 0 //选中市场Id
    private var selExchangeIndex = 0//选中市场的Index
    var selInstrumentId = 0 //选中品种Id
    private var selInstrumentIndex = 0//选中品种的Index

    private val instrumentAdapter: InstrumentAdapter by lazy(FuturesFragmentInstrumentAdapterClosure2)
    val contractAdapter by lazy { ContractAdapter() }
    private var stockData= mutableListOf<ExchangeBean>()
    private val exchangeList: MutableList<ExchangeBean> by lazy { ContractDataProvide.getExchangeData() }
    private val exchangeAdapter by lazy { ExchangeAdapter(exchangeList) }

    /**
     * These hold the symbol (instrumentNo + exchangeNo) and contractNo lists of the live
     * subscription; subscribe refills them and unSubscribe sends them as they stand.
     */
    private val exchangeIdList = mutableListOf<String>()
    private val contractIdList = mutableListOf<String>()
    /**
     * 1 shows the price limit column and 2 shows range; rlRate toggles it.
     */
    private var rateType = 1
    /**
     * 2 switches to position volume.
     */
    private var totalType = 1//默认成交量

    override fun getLayoutRes(): Int {
        return layoutRes
    }
    override fun initView() {
        super.initView()
        initClick()
        initTabList()

    }
    /**
     * Both ids stay 0 until setStockData runs, so a subscribe made before then sends no
     * unsubscribe.
     */
    override fun initData() {
        super.initData()
        contractAdapter.updateUIMode()
        instrumentAdapter.updateUIMode()
        subscribe()
    }


    override fun onPause() {
        super.onPause()
        // Making the last id match the current one means a later subscribe for the same instrument
        // sends no second unsubscribe.
        lastInstrumentId = selInstrumentId
        unSubscribe()
    }
    private fun initTabList() {
        bindView.rvExchange.apply {
            adapter = exchangeAdapter
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        }
        bindView.rvInstrument.apply {
            adapter = instrumentAdapter
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        }
        // Change animations are off so each quote refresh repaints rows in place without a
        // cross-fade; the casts require the animator to be a SimpleItemAnimator.
        bindView.rvContract.apply {
            adapter = contractAdapter
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            (itemAnimator as SimpleItemAnimator).changeDuration = 0
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
        }
    }
    private fun initClick() {

        bindView.rlRate.onClick {
            // Each tap flips between 1 and 2 and passes the new mode to the adapter.
            rateType = if (rateType == 1) 2 else 1
            bindView.tvRate.text = if (rateType == 1) UiUtil.getResString(requireContext(), R.string.s_price_limit)
            else UiUtil.getResString(requireContext(), R.string.s_range)
            contractAdapter.setRateType(rateType)
        }
        bindView.rlTotal.onClick {
            totalType = if (totalType == 1) 2 else 1
            bindView.tvTotal.text = if (totalType == 1) UiUtil.getResString(requireContext(), R.string.s_trade_volume)
            else UiUtil.getResString(requireContext(), R.string.s_position_volume)
            contractAdapter.setTotalType(totalType)
        }
        // The position indexes the selected instrument's contract list, the same list the adapter
        // shows; a missing list throws at the !! below. The tick size's decimal places set the
        // contract scale before navigating, e.g. a tick formatted as 0.25 gives scale 2.
        contractAdapter.setOnItemClickListener { adapter, view, position ->
            val contractInfoBean = ContractListProvide.list[selInstrumentId]?.get(position)
            //设置小数点
            NumberFormatUtil.setContractScale(
                BigDecimal(
                    NumberFormatUtil.formatPrice(contractInfoBean!!.tickSize.toDouble())
                ).scale()
            )
            navigate(
                "/main/activity/contract",
                ContractArg(
                    contractInfoBean,
                    3,
                )
            )
        }
        // Only the tapped instrument of the current exchange is flagged selected, and the old
        // instrument is kept so subscribe can unsubscribe it.
        instrumentAdapter.setOnItemClickListener { adapter, view, position ->
            selInstrumentIndex = position
            lastInstrumentId = selInstrumentId
            //设置默认选中
            InstrumentListProvide.list[selExchangeId]?.forEachIndexed { index, instrumentInfoBean ->
                instrumentInfoBean.isSel = index == position
            }


            // The id is read from stockData by position, so its instrumentInfo order must match
            // InstrumentListProvide's list for this exchange.
            selInstrumentId = stockData[selExchangeIndex].instrumentInfo[position].id
            changeInstrument()
        }
        // The tapped position indexes both exchangeList, which the adapter shows, and stockData,
        // so the two must line up by position.
        exchangeAdapter.setOnItemClickListener { adapter, view, position ->
            selExchangeIndex = position//选中
            lastExchangeId = selExchangeId//上一个
            lastInstrumentId = selInstrumentId
            //设置默认选中
            exchangeList.forEachIndexed { index, instrumentInfoBean ->
                instrumentInfoBean.isSel = index == position
            }
            selExchangeId = stockData[position].id

            // This picks the instrument flagged isSel in the new exchange, the last one if several
            // are flagged. If none is flagged or the list is missing, selInstrumentId keeps the
            // old instrument.
            InstrumentListProvide.list[selExchangeId]?.forEach {
                if (it.isSel) {
                    selInstrumentId = it.id
                }
            }
            changeExchange()
        }

    }
    /**
     * stockData must contain selExchangeIndex and, inside that exchange, selInstrumentIndex, or
     * the indexing throws. Last and selected ids are set equal, so the next subscribe sends no
     * unsubscribe. It refreshes all three lists but does not subscribe itself.
     */
    fun setStockData(stockData: MutableList<ExchangeBean>) {
        this.stockData = stockData
        selExchangeId = stockData[selExchangeIndex].id
        lastExchangeId = stockData[selExchangeIndex].id
        selInstrumentId = stockData[selExchangeIndex].instrumentInfo[selInstrumentIndex].id
        lastInstrumentId =stockData[selExchangeIndex].instrumentInfo[selInstrumentIndex].id
        exchangeAdapter.setList(exchangeList)
        instrumentAdapter.setList(InstrumentListProvide.list[selExchangeId])
        contractAdapter.setList(ContractListProvide.list[selInstrumentId])
    }
    /**
     * Light colours go on the header cells and the instrument bar, and the adapters restyle their
     * own rows.
     */
    override fun initWhiteModeUI() {
        bindView.tvDesignation.setBackgroundResource(R.color.color_f8f)
        bindView.tvDesignation.setTextColor(UiUtil.getResColor(R.color.color_434))

        bindView.tvNewest.setBackgroundResource(R.color.color_f8f)
        bindView.tvNewest.setTextColor(UiUtil.getResColor(R.color.color_434))

        bindView.rlRate.setBackgroundResource(R.color.color_f8f)
        bindView.tvRate.setTextColor(UiUtil.getResColor(R.color.color_434))

        bindView.rlTotal.setBackgroundResource(R.color.color_f8f)
        bindView.tvTotal.setTextColor(UiUtil.getResColor(R.color.color_434))
        bindView.llInstrument.setBackgroundResource(R.color.color_f4f)
        bindView.ivRate.setImageResource(R.mipmap.icon_arrow_right_down_6767)
        bindView.ivTotal.setImageResource(R.mipmap.icon_arrow_right_down_6767)
        contractAdapter.updateUIMode()
        exchangeAdapter.updateUIMode()
        instrumentAdapter.updateUIMode()
    }

    /**
     * These are the same views as initWhiteModeUI, given dark colours and light arrow icons.
     */
    override fun initNightModeUI() {

        bindView.tvDesignation.setBackgroundResource(R.color.color_1f1f)
        bindView.tvDesignation.setTextColor(UiUtil.getResColor(R.color.color_9a9a))

        bindView.tvNewest.setBackgroundResource(R.color.color_1f1f)
        bindView.tvNewest.setTextColor(UiUtil.getResColor(R.color.color_9a9a))

        bindView.rlRate.setBackgroundResource(R.color.color_1f1f)
        bindView.tvRate.setTextColor(UiUtil.getResColor(R.color.color_9a9a))

        bindView.rlTotal.setBackgroundResource(R.color.color_1f1f)
        bindView.tvTotal.setTextColor(UiUtil.getResColor(R.color.color_9a9a))

        bindView.llInstrument.setBackgroundResource(R.color.color_1f1f)
        bindView.ivRate.setImageResource(R.mipmap.icon_arrow_right_down_f2f2)
        bindView.ivTotal.setImageResource(R.mipmap.icon_arrow_right_down_f2f2)
        contractAdapter.updateUIMode()
        exchangeAdapter.updateUIMode()
        instrumentAdapter.updateUIMode()
    }

    /**
     * The exchange list is reset too, because its isSel flags changed; instruments and contracts
     * then follow the new ids.
     */
    private fun changeExchange() {
        exchangeAdapter.setList(exchangeList)
        instrumentAdapter.setList(InstrumentListProvide.list[selExchangeId])
        contractAdapter.setList(ContractListProvide.list[selInstrumentId])
        subscribe()
    }

    /**
     * The exchange list is untouched here; only the instrument flags and the contract list change.
     */
    private fun changeInstrument() {
        instrumentAdapter.setList(InstrumentListProvide.list[selExchangeId])
        contractAdapter.setList(ContractListProvide.list[selInstrumentId])
        subscribe()
    }

    /**
     * 订阅行情
     */
    private fun subscribe() {
        // The last instrument's contracts are appended to whatever the lists still hold from the
        // previous subscription, forming the unsubscribe payload.
        ContractListProvide.list[lastInstrumentId]?.forEach {
            exchangeIdList.add(it.instrumentNo + it.exchangeNo)
            contractIdList.add(it.contractNo)
        }
        val wsJson = JSONObject()
        // Unsubscribe is skipped when the instrument is unchanged, e.g. on a reconnect or when an
        // exchange tap keeps the same instrument id.
        if (lastInstrumentId != selInstrumentId) {
            wsJson["symbol"] = exchangeIdList
            wsJson["time"] = contractIdList
            wsJson["channel"] = WebSocketEvent.QUOTE.event
            wsJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
            HttpManager.send(wsJson.toJSONString())
        }

        // toJSONString already serialised the unsubscribe text, so clearing the shared lists now
        // does not change what was sent.
        exchangeIdList.clear()
        contractIdList.clear()
        ContractListProvide.list[selInstrumentId]?.forEach {
            exchangeIdList.add(it.instrumentNo + it.exchangeNo)
            contractIdList.add(it.contractNo)
            // Display fields are reset for each newly subscribed contract so nothing from an
            // earlier subscription carries into the first new quote.
            it.showNum = 0
            it.showBg = false
        }
        // The same JSONObject is reused, and these puts overwrite every key, so this message
        // subscribes the selected instrument's contracts only.
        wsJson["symbol"] = exchangeIdList
        wsJson["time"] = contractIdList
        wsJson["channel"] = WebSocketEvent.QUOTE.event
        wsJson["event"] = WebSocketEvent.SUBSCRIBE.event
        HttpManager.send(wsJson.toJSONString())
    }

    /**
     * It sends the lists left by the last subscribe, so it drops what is actually live. It also
     * resets showNum and showBg on the selected instrument's contracts.
     */
    private fun unSubscribe() {
        val idList = mutableListOf<Int>()
        ContractListProvide.list[selInstrumentId]?.forEach {
            idList.add(it.id)
            it.showNum = 0
            it.showBg = false
        }
        val wsJson = JSONObject()
        wsJson["symbol"] = exchangeIdList
        wsJson["time"] = contractIdList
        wsJson["channel"] = WebSocketEvent.QUOTE.event
        wsJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
        HttpManager.send(wsJson.toJSONString())
    }

    /**
     * EventBus delivers this on the main thread. msg is cast to String for every event, so a
     * non-String msg throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val response = event.msg as String
        when (event.msgId) {
            WebSocketEvent.OPEN.event -> {//建立连接
                // This re-subscribes after a socket (re)connect only while the hosting activity is
                // shown.
                if (isActivityShow()) {
                    subscribe()
                }
            }
            WebSocketEvent.QUOTE.event -> {
                // Quote handling runs in a coroutine in lifecycleScope, which is cancelled when
                // the fragment's lifecycle is destroyed.
                lifecycleScope.launch(block = FuturesFragmentOnEventClosure(response, this@FuturesFragment))

            }
        }
    }
}
