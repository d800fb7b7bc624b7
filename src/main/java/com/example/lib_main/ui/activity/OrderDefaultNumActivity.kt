/*
 * Lets the user set a default order quantity for each contract. A left list shows exchanges and a
 * right list shows the contracts of the selected exchange, with quantities typed through a
 * SafeKeyboard. Choosing an exchange loads its first instrument from InstrumentListProvide and
 * shows that instrument's contracts from ContractListProvide. Quantity edits are written directly
 * into those shared lists. onPause then serializes ContractDataProvide.getContractTotalList() to
 * JSON and stores it under "contractList". exchangeId, instrumentId and contractList must stay in
 * step so an edit reaches the contract the user sees.
 */
package com.example.lib_main.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.example.lib_main.adapter.OrderDefaultNumAdapter
import com.example.lib_main.adapter.TitleLeftAdapter
import com.example.lib_main.databinding.ActivityOrderDefaultNumBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderDefaultNumActivity(private val layoutRes: Int = R.layout.activity_order_default_num) : BaseDataBindActivity<ActivityOrderDefaultNumBinding>() {
    override fun getLayoutRes() = layoutRes
    private val titleAdapter: TitleLeftAdapter by lazy {
        TitleLeftAdapter()
    }

    private val orderDefaultNumAdapter: OrderDefaultNumAdapter by lazy {
        OrderDefaultNumAdapter()
    }

    /**
     * Starts on HKEX, and initRv derives instrumentId and contractList from this value.
     */
    private var exchangeId = Exchange.HKEX.id
    private var instrumentId = 0
    /**
     * After initRv this is the same list object stored in ContractListProvide.list[instrumentId],
     * not a copy, so the adapter displays the shared data.
     */
    private var contractList: MutableList<ContractInfoBean> = mutableListOf()

    /****************************** 键盘相关****************************/

    private val safeKeyboardConfig: SafeKeyboardConfig by lazy {
        SafeKeyboardConfig.getDefaultConfig()
    }

    /**
     * Lazy, so it is first built inside initRv after the binding exists, because it needs
     * bindingView.clBg.
     */
    private val safeKeyboard: SafeKeyboard by lazy {
        SafeKeyboard(this, this, bindingView.clBg, bindingView.clBg, safeKeyboardConfig)
    }

    /*********************************************************************/

    override fun initView() {
        super.initView()
        initClick()
        initRv()
    }

    private fun initRv() {
        //把键盘添加到数字合约RV
        orderDefaultNumAdapter.setSafeKeyboard(safeKeyboard)
        bindingView.rvLeft.run {
            adapter = titleAdapter
            layoutManager = LinearLayoutManager(this@OrderDefaultNumActivity, RecyclerView.VERTICAL, false)
            // The cast assumes the RecyclerView still has its default item animator, and it throws
            // if that animator is not a SimpleItemAnimator. Turning off change animations stops
            // rebound rows from cross-fading.
            val itemAnimator = getItemAnimator() as SimpleItemAnimator
            itemAnimator.supportsChangeAnimations = false
            setHasFixedSize(true)
        }
        bindingView.rvRight.run {
            adapter = orderDefaultNumAdapter
            layoutManager = LinearLayoutManager(this@OrderDefaultNumActivity, RecyclerView.VERTICAL, false)
            val itemAnimator = getItemAnimator() as SimpleItemAnimator
            itemAnimator.supportsChangeAnimations = false
            setHasFixedSize(true)
        }
        val exchangeData = ContractDataProvide.getExchangeData()
        titleAdapter.setList(exchangeData)
        //默认选择港股
        instrumentId = InstrumentListProvide.list[exchangeId]!!.get(0).id
        // The !! throws if either provider has no entry for the key, so every exchange must map to
        // at least one instrument and every instrument to a contract list.
        contractList = ContractListProvide.list[instrumentId]!!
        orderDefaultNumAdapter.setList(contractList)
        // On a tap, only the tapped exchange gets isSel = true. Both lists are then refilled for
        // the new exchange.
        titleAdapter.setOnItemClickListener { _, _, pos ->
            exchangeId = exchangeData.get(pos).id
            // It always takes the exchange's first instrument, so any other instruments are never
            // shown here.
            instrumentId = InstrumentListProvide.list[exchangeId]!!.get(0).id
            contractList = ContractListProvide.list[instrumentId]!!
            exchangeData.forEachIndexed { index, item ->
                item.isSel = index == pos
            }
            titleAdapter.setList(exchangeData)
            orderDefaultNumAdapter.setList(contractList)
        }
        // pos is a row index into the contract list now shown, and it is applied to the provider
        // list for the current instrumentId, which is that same list.
        orderDefaultNumAdapter.setOnNumChangeListener { num, pos ->
            // empty or zero input falls back to a default of one
            val numNew = if (num.isEmpty() || num == "0") {
                "1"
            } else {
                // Any other text is stored unchanged, so "05" stays "05" while "" or "0" becomes
                // "1".
                num
            }
            ContractListProvide.list[instrumentId]!![pos].orderDefaultNum = numNew
        }
    }


    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }
    }

    /**
     * Saving on every pause captures edits even if the activity is never resumed. Serialization
     * and the write run on Dispatchers.IO inside lifecycleScope.
     */
    override fun onPause() {
        super.onPause()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val contractTotalList = ContractDataProvide.getContractTotalList()
                val listJson = SpUtils.gson.toJson(contractTotalList)
                SpUtils.mkv.encode("contractList", listJson)
            }
        }
    }

    /**
     * 切换主题后需要  设置控件颜色
     */
    override fun initNightModeUI() {
        super.initNightModeUI()
        bindingView.run {
            clBg.setBackgroundResource(R.color.color_020)
            ivBack.setImageResource(R.mipmap.icon_back)
            tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            rvLeft.setBackgroundResource(R.color.color_1212)
            llRight.setBackgroundResource(R.color.color_020)
            tvNameTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            tvNumTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        }
    }

    /**
     * Counterpart of initNightModeUI for the light theme. It sets the same views, so a view added
     * to one method also needs an entry in the other.
     */
    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.run {
            clBg.setBackgroundResource(R.color.color_fbf)
            ivBack.setImageResource(R.mipmap.icon_back_white)
            tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
            rvLeft.setBackgroundResource(R.color.color_fbf)
            llRight.setBackgroundResource(R.color.color_fbf)
            tvNameTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvNumTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        }
    }
}
