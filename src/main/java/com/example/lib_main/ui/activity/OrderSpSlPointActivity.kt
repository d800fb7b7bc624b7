/*
 * Shows a two-pane settings screen: picking an exchange on the left loads the contracts of that
 * exchange's first instrument on the right, where each contract's orderDefaultSp and
 * orderDefaultSl numbers can be edited. Edits are written straight into the lists held by
 * ContractListProvide, not into copies. The right adapter is given the secure keyboard before it
 * receives any data. Each time the screen pauses, the full contract list from ContractDataProvide
 * is turned into Gson JSON and saved under "contractList" on an IO thread.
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
import com.example.lib_main.adapter.OrderDefaultSpSlAdapter
import com.example.lib_main.adapter.TitleLeftAdapter
import com.example.lib_main.databinding.ActivityOrderDefaultSpslPointBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * layoutRes defaults to the SpSl point layout, and getLayoutRes hands it back to the base class.
 */
class OrderSpSlPointActivity(private val layoutRes: Int = R.layout.activity_order_default_spsl_point) :
    BaseDataBindActivity<ActivityOrderDefaultSpslPointBinding>() {
    override fun getLayoutRes(): Int {
        return layoutRes;
    }

    /**
     * Key into ContractListProvide.list, used both to show contracts and to write number edits
     * back.
     */
    private var instrumentId = 0
    private val titleAdapter by lazy { TitleLeftAdapter() }
    private val orderDefaultSpSlAdapter by lazy { OrderDefaultSpSlAdapter() }
    /**
     * Starts at HKEX, so the first load shows that exchange's first instrument.
     */
    private var exchangeId = Exchange.HKEX.id
    /**
     * Holds the same list object as ContractListProvide, so flipping flags here changes the shared
     * data.
     */
    private var contractList = mutableListOf<ContractInfoBean>()
    override fun initView() {
        super.initView()
        initClick()
        initRv()
    }

    private fun initRv() {
        // Reading safeKeyboard here first builds it lazily, which needs bindingView.clBg, so it
        // must happen inside initView.
        orderDefaultSpSlAdapter.setSafeKeyboard(safeKeyboard);

        bindingView.rvLeft.adapter = titleAdapter
        bindingView.rvLeft.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (bindingView.rvLeft.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bindingView.rvLeft.setHasFixedSize(true)
        bindingView.rvRight.adapter = orderDefaultSpSlAdapter
        bindingView.rvRight.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (bindingView.rvRight.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bindingView.rvRight.setHasFixedSize(true)

        val exchangeData = ContractDataProvide.getExchangeData();
        titleAdapter.setList(exchangeData);

        //默认第一个为香港
        instrumentId = InstrumentListProvide.list[exchangeId]!![0].id
        contractList = ContractListProvide.list[instrumentId]!!
        orderDefaultSpSlAdapter.setList(contractList);
        // For example, clicking position 2 sets isSel true only at index 2, then reloads both
        // lists for that exchange's first instrument.
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            exchangeId = exchangeData[position].id
            instrumentId = InstrumentListProvide.list[exchangeId]!![0].id
            contractList = ContractListProvide.list[instrumentId]!!
            exchangeData.forEachIndexed { index, exchangeBean ->
                exchangeBean.isSel = index == position;
            }
            titleAdapter.setList(exchangeData);
            orderDefaultSpSlAdapter.setList(contractList);
        }
        // A changeType of 1 stores orderDefaultSp and any other value stores orderDefaultSl, at
        // the row's position in the current instrument's list.
        orderDefaultSpSlAdapter.setOnNumChangeListener { num, position, changeType ->
            if (changeType == 1) {
                ContractListProvide.list[instrumentId]!![position].orderDefaultSp = num;
            } else {
                ContractListProvide.list[instrumentId]!![position].orderDefaultSl = num;
            }
        }
        orderDefaultSpSlAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_enter) {
                // Flips the row's open flag, then resets the whole list so the row redraws.
                contractList[position].isOpenSpSlPoint = !contractList[position].isOpenSpSlPoint;
                orderDefaultSpSlAdapter.setList(contractList)
            }
        }
    }

    private fun initClick() {
        bindingView.ivBack.onClick { finish() }
    }

    override fun onPause() {
        super.onPause()
        // Dispatchers.IO keeps the JSON encoding and storage write off the main thread while
        // lifecycleScope runs the job.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                var gson = SpUtils.gson
                val json = gson.toJson(ContractDataProvide.getContractTotalList())
                // Each save replaces the earlier value under the same key.
                SpUtils.mkv.encode("contractList", json)
            }
        }
    }

    private val safeKeyboardConfig by lazy {
        SafeKeyboardConfig.getDefaultConfig();
    }
    /**
     * clBg is passed for both view arguments.
     */
    private val safeKeyboard by lazy {
        SafeKeyboard(this, this, bindingView.clBg, bindingView.clBg, safeKeyboardConfig)
    }


    /**
     * Night colours for the same views that initWhiteModeUI styles, so the two methods must list
     * matching views.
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
        bindingView.tvEnable.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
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
        bindingView.tvEnable.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
    }
}
