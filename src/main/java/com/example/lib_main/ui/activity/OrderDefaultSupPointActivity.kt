/*
 * Shows a two-pane settings screen: the left list holds exchanges, and the right list holds the
 * contracts of the first instrument of the selected exchange, each with a value edited through a
 * SafeKeyboard. Edits are written straight into the shared ContractListProvide map entry for the
 * current instrumentId. Every onPause serializes the full list from ContractDataProvide to
 * key-value storage as JSON on the IO dispatcher. Selection state lives in exchangeId and
 * instrumentId; the left-list click listener updates both before the num-change listener uses
 * instrumentId.
 */
package com.example.lib_main.ui.activity

import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseDataBindActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.helper.Exchange
import com.example.lib_framework.helper.InstrumentListProvide
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_keyboard.SafeKeyboard
import com.example.lib_keyboard.SafeKeyboardConfig
import com.example.lib_main.R
import com.example.lib_main.adapter.OrderDefaultSupPriceAdapter
import com.example.lib_main.adapter.TitleLeftAdapter
import com.example.lib_main.databinding.ActivityOrderDefaultSupPointBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which the Android framework needs to create the activity.
 */
class OrderDefaultSupPointActivity(@LayoutRes private val layoutRes: Int = R.layout.activity_order_default_sup_point) :
    BaseDataBindActivity<ActivityOrderDefaultSupPointBinding>() {
    override fun getLayoutRes() = layoutRes

    private var instrumentId = 0

    private val titleAdapter by lazy {
        TitleLeftAdapter()
    }

    private val orderDefaultSupPriceAdapter by lazy {
        OrderDefaultSupPriceAdapter()
    }

    /**
     * Exchange shown when the screen opens; it is replaced on each left-list click.
     */
    private var exchangeId = Exchange.HKEX.id

    private var contractList: List<ContractInfoBean> = ArrayList()

    private val safeKeyboardConfig by lazy {
        SafeKeyboardConfig.getDefaultConfig()
    }
    /**
     * Built on first access in initRv, after bindingView is available, because it needs clBg.
     */
    private val safeKeyboard by lazy {
        SafeKeyboard(
            this,
            this,
            bindingView.clBg,
            bindingView.clBg,
            safeKeyboardConfig
        )
    }

    override fun initView() {
        super.initView()

        initClick()

        initRv()
    }

    private fun initRv() {
        orderDefaultSupPriceAdapter.setSafeKeyboard(safeKeyboard)
        bindingView.rvLeft.run {
            adapter = titleAdapter
            layoutManager = LinearLayoutManager(this@OrderDefaultSupPointActivity, LinearLayoutManager.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
        }
        bindingView.rvRight.run {
            adapter = orderDefaultSupPriceAdapter
            layoutManager = LinearLayoutManager(this@OrderDefaultSupPointActivity, LinearLayoutManager.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
        }
        val exchangeList = ContractDataProvide.getExchangeData()
        titleAdapter.setList(exchangeList)
        // Takes the first instrument of the exchange. This throws if the exchange has no entry or
        // its list is empty, and the next line throws if the instrument has no contract list.
        instrumentId = InstrumentListProvide.list[exchangeId]!![0].id
        contractList = ContractListProvide.list[instrumentId]!!
        orderDefaultSupPriceAdapter.setList(contractList)
        titleAdapter.setOnItemClickListener { _, _, position ->
            exchangeId = exchangeList[position].id
            instrumentId = InstrumentListProvide.list[exchangeId]!![0].id
            contractList = ContractListProvide.list[instrumentId]!!
            // Marks only the tapped exchange as selected. For example, tapping position 2 of 4
            // sets isSel to true for index 2 and to false for 0, 1 and 3, then setList redraws the
            // list.
            exchangeList.forEachIndexed { index, exchangeBean ->
                exchangeBean.isSel = index == position
            }
            titleAdapter.setList(exchangeList)
            orderDefaultSupPriceAdapter.setList(contractList)
        }

        // pos indexes the list for the instrumentId current at edit time. The right adapter shows
        // that same list, so the position matches the contract being edited.
        orderDefaultSupPriceAdapter.setOnNumChangeListener { num, pos ->
            ContractListProvide.list[instrumentId]!![pos].orderDefaultSup = num
        }
    }

    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps edits whenever the screen leaves the foreground. Building
        // the JSON and writing storage run off the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                val contractList = ContractDataProvide.getContractTotalList()
                SpUtils.mkv.encode("contractList", SpUtils.gson.toJson(contractList))
            }
        }
    }

    /**
     * Sets the night-theme colors. initWhiteModeUI sets the same views for the light theme, so a
     * view added to one method needs a matching entry in the other.
     */
    override fun initNightModeUI() {
        super.initNightModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_020)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.rvLeft.setBackgroundResource(R.color.color_1212)

        bindingView.llRight.setBackgroundResource(R.color.color_020)
        bindingView.tvNameTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvVariablePriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvSupPointTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    }

    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_fbf)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back_white)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.rvLeft.setBackgroundResource(R.color.color_fbf)

        bindingView.llRight.setBackgroundResource(R.color.color_fbf)
        bindingView.tvNameTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.tvVariablePriceTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.tvSupPointTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
    }

}
