/*
 * Shows the user's optional contracts in a list and keeps the rows tied to live quote pushes.
 * initView wires the adapter and two header toggles, each switching the adapter between two
 * display modes. initData loads the contracts from ContractManager in reversed order, builds the
 * id lists and sends a quote subscribe message through HttpManager. onPause sends the matching
 * unsubscribe built from the same lists. Quote messages arrive through the EventBus handler and
 * are processed in a coroutine on the fragment's lifecycle scope.
 */
package com.example.lib_main.ui.fragment

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_common.model.EventMessage
import com.example.lib_framework.base.BaseDataBindFragment
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.ContractAdapter
import com.example.lib_main.databinding.FragmentOptionalBinding
import com.example.lib_main.model.ContractArg
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.WebSocketEvent
import com.github.yf.stockchart.util.NumberFormatUtil
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout can be swapped through the constructor; newInstance always uses the default layout.
 */
class OptionalFragment(@LayoutRes private val layoutRes: Int = R.layout.fragment_optional) :
    BaseDataBindFragment<FragmentOptionalBinding>() {
    override fun getLayoutRes(): Int = layoutRes

    companion object {
        fun newInstance() = OptionalFragment().apply { arguments = Bundle() }
    }

    /**
     * Set at the start of initView, so the theme hooks below skip restyling until the bound views
     * exist.
     */
    private var isinit: Boolean = false
    override fun initView() {
        isinit = true
        super.initView()
        val emptyView = layoutInflater.inflate(R.layout.layout_empty, null)
        contractAdapter.setEmptyView(emptyView)
        bindView.apply {
            rlRate?.onClick{
                // Flips between 1 and 2: from 1 it goes to 2, and from 2 or any other value it
                // goes to 1.
                rateType = if (rateType == 1) 2 else 1
                bindView?.tvRate?.text =
                    if (rateType == 1) UiUtil.getResString(requireContext() ,  R.string.s_price_limit) else UiUtil.getResString(requireContext() ,  R.string.s_range)
                contractAdapter.setRateType(rateType)
            }
            rlTotal?.onClick {
                totalType = if (totalType == 1) 2 else 1
                bindView?.tvTotal?.text =
                    if (totalType == 1) UiUtil.getResString(requireContext() ,  R.string.s_trade_volume) else UiUtil.getResString(requireContext() ,  R.string.s_position_volume)
                contractAdapter.setTotalType(totalType)
            }
            rvContract?.apply {
                adapter = contractAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                setHasFixedSize(true)
            }
        }
    }

    override fun initData() {
        super.initData()
        optionalContractList = ContractManager.getOptionalContractList()
        // reversed() returns a new list, so later edits to the shown rows do not reorder the
        // manager's list, and the last stored contract appears first.
        optionalContractList = optionalContractList.reversed().toMutableList()
        contractAdapter.setList(optionalContractList)
        contractAdapter.setOnItemClickListener { _, _, position ->
            val number = NumberFormatUtil.formatPrice(optionalContractList[position].tickSize.toDouble())
            NumberFormatUtil.setContractScale(BigDecimal(number).scale())
            navigate("/main/activity/contract",ContractArg(optionalContractList[position],3))
        }
        // Both id lists are cleared before they are rebuilt, so calling this again does not
        // subscribe to the same symbols twice.
        exchangeIdList.clear()
        contractIdList.clear()
        optionalContractList.forEach {
            // Index i of both lists describes contract i; the quote handler matches rows by
            // instrumentNo + exchangeNo + "_" + contractNo.
            exchangeIdList.add(it.instrumentNo + it.exchangeNo)
            contractIdList.add(it.contractNo)
        }
        subscribe()
    }

    /**从本地自定义合约中加载*/
    var optionalContractList = mutableListOf<ContractInfoBean>()
    internal val contractAdapter: ContractAdapter by lazy { ContractAdapter() }


    /* 涨跌幅计算规则【默认】1价格  2幅度 */
    private var rateType: Int = 1

    /* 【默认】1成交量2持仓量 */
    private var totalType: Int = 1


    override fun onPause() {
        super.onPause()
        // Stops the quote stream with the same lists that initData subscribed with, so the server
        // gets matching ids.
        unSubscribe()
    }

    override fun initNightModeUI() {
        // bindView can only be used after initView, so an early theme switch does nothing.
        if (isinit){
            bindView.apply {
                tvDesignation.setBackgroundResource(R.color.color_1f1f)
                tvDesignation.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
                tvNewest.setBackgroundResource(R.color.color_1f1f)
                tvNewest.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
                rlRate.setBackgroundResource(R.color.color_1f1f)
                tvRate.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
                rlTotal.setBackgroundResource(R.color.color_1f1f)
                tvTotal.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
                ivRate.setImageResource(R.mipmap.icon_arrow_right_down_f2f2)
                ivTotal.setImageResource(R.mipmap.icon_arrow_right_down_f2f2)
            }
            contractAdapter.updateUIMode()
        }
    }

    override fun initWhiteModeUI() {
        if (isinit) {
            bindView.apply {
                tvDesignation.setBackgroundResource(R.color.color_f8f)
                tvDesignation.setTextColor(UiUtil.getResColor(R.color.color_434))
                tvNewest.setBackgroundResource(R.color.color_f8f)
                tvNewest.setTextColor(UiUtil.getResColor(R.color.color_434))
                rlRate.setBackgroundResource(R.color.color_f8f)
                tvRate.setTextColor(UiUtil.getResColor(R.color.color_434))
                rlTotal.setBackgroundResource(R.color.color_f8f)
                tvTotal.setTextColor(UiUtil.getResColor(R.color.color_434))
                ivRate.setImageResource(R.mipmap.icon_arrow_right_down_6767)
                ivTotal.setImageResource(R.mipmap.icon_arrow_right_down_6767)
            }
            contractAdapter.updateUIMode()
        }
    }


    /**
     * Parallel lists sent as the symbol and time fields of the quote subscribe and unsubscribe
     * messages.
     */
    private var exchangeIdList = mutableListOf<String?>()
    private var contractIdList = mutableListOf<String?>()
    private fun subscribe() {
        // With no optional contracts, no message is sent at all.
        if (exchangeIdList.isNotEmpty()) {
            val jsonObject = com.alibaba.fastjson.JSONObject()
            jsonObject["symbol"] = exchangeIdList
            jsonObject["time"] = contractIdList
            jsonObject["channel"] =WebSocketEvent.QUOTE.event
            jsonObject["event"] = WebSocketEvent.SUBSCRIBE.event
            HttpManager.send(jsonObject.toJSONString())
        }
    }

    private fun unSubscribe() {
        if (exchangeIdList.isNotEmpty()) {
            val jsonObject = com.alibaba.fastjson.JSONObject()
            jsonObject["symbol"] = exchangeIdList
            jsonObject["time"] = contractIdList
            jsonObject["channel"] = WebSocketEvent.QUOTE.event
            // The payload matches subscribe() field for field; only the event type differs.
            jsonObject["event"] = WebSocketEvent.UNSUBSCRIBE.event
            HttpManager.send(jsonObject.toJSONString())
        }
    }

    /**
     * MAIN_ORDERED delivers on the main thread through a queue, so the poster is not blocked while
     * this runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: EventMessage) {
        // The cast runs before the channel check, so it applies to every EventMessage delivered
        // here, not only quotes.
        val message = event.msg as String
        if (event.msgId == WebSocketEvent.QUOTE.event) {
            // The coroutine belongs to lifecycleScope, so processing stops when the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch(block = OptionalFragmentOnEventClosure(message, this))
        }
    }

}
