/*
 * Shows three lists for managing option contracts: exchanges and instruments scroll horizontally,
 * and contracts sit in a three-column grid. initView wires the click handlers, the adapters and
 * the LiveData observers, and initData asks the view model to load. Exchange and instrument clicks
 * go to the view model, whose LiveData then refills the adapters. A contract click instead puts
 * the computed list straight into the contract adapter. Switching between the night and white
 * themes restyles the header and tells two adapters to refresh.
 */
package com.example.lib_main.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.ExchangeAdapter
import com.example.lib_main.adapter.GridSpace3ItemDecoration
import com.example.lib_main.adapter.ManagementContractAdapter
import com.example.lib_main.adapter.ManagementInstrumentAdapter
import com.example.lib_main.databinding.ActivityOptionalContractManagementBinding
import com.example.lib_main.view_model.ViewModelOptionalContractManagement
import androidx.databinding.library.baseAdapters.BR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and that
 * constructor uses the standard layout.
 */
class OptionContractManagementActivity(
    private val layoutRes: Int = R.layout.activity_optional_contract_management
) : BaseMvvmActivity<ActivityOptionalContractManagementBinding, ViewModelOptionalContractManagement>() {

    /**
     * The exchange adapter starts with this provider data, and exchangeLiveData replaces it later.
     */
    private val exchangeList by lazy { ContractDataProvide.getExchangeData() }
    private val exchangeAdapter by lazy { ExchangeAdapter(exchangeList) }
    private val managementInstrumentAdapter by lazy { ManagementInstrumentAdapter() }
    private val managementContractAdapter by lazy { ManagementContractAdapter() }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun bindVariableId(): Int {
        return BR.viewModel;
    }

    /**
     * The adapters must be attached and the observers registered here, so that data loaded in
     * initData has somewhere to go.
     */
    override fun initView() {
        super.initView()
        initClick()
        initRv()
        initLiveData()
    }

    override fun initNightModeUI() {
        super.initNightModeUI()
        bindingView
            .run {
                clBg.setBackgroundResource(R.color.color_020)
                ivBack.setImageResource(R.mipmap.icon_back)
                tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            }
        managementInstrumentAdapter.updateUIMode()
        managementContractAdapter.updateUIMode()
    }

    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView
            .run {
                clBg.setBackgroundResource(R.color.white)
                ivBack.setImageResource(R.mipmap.icon_back_white)
                tvTitle.setTextColor(UiUtil.getResColor(R.color.color_474))
            }
        managementInstrumentAdapter.updateUIMode()
        managementContractAdapter.updateUIMode()
    }

    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }
    }

    private fun initLiveData() {
        // Each observer replaces the whole adapter list. The observers are tied to this activity's
        // lifecycle, so they stop delivering updates once it is destroyed.
        viewModel.exchangeLiveData.observe(this) {
            exchangeAdapter.setList(it)
        }
        viewModel.instrumentLiveData.observe(this) {
            managementInstrumentAdapter.setList(it)
        }
        viewModel.contractLiveData.observe(this) {
            managementContractAdapter.setList(it)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.initData()
    }

    private fun initRv() {
        bindingView
            .run {
                // The bound views are nullable, so a list whose view is null is left unconfigured,
                // and its adapter never appears on screen.
                rvExchange?.apply {
                    adapter = exchangeAdapter
                    layoutManager = LinearLayoutManager(this@OptionContractManagementActivity, LinearLayoutManager.HORIZONTAL, false)
                }
                rvInstrument?.apply {
                    adapter = managementInstrumentAdapter
                    layoutManager = LinearLayoutManager(this@OptionContractManagementActivity, LinearLayoutManager.HORIZONTAL, false)
                }
                rvContract?.apply {
                    // The decoration supplies spacing for the three-column grid set just below.
                    addItemDecoration(GridSpace3ItemDecoration())
                    adapter = managementContractAdapter
                    layoutManager = GridLayoutManager(this@OptionContractManagementActivity, 3)
                }
            }
        // The clicked adapter position goes to the view model, which works out the new selection
        // and publishes it through LiveData.
        exchangeAdapter.setOnItemClickListener { _, _, position ->
            viewModel.changeExchange(position)
        }
        managementInstrumentAdapter.setOnItemClickListener { _, _, position ->
            viewModel.changeInstrument(position)
        }
        managementContractAdapter.setOnItemClickListener { _, _, position ->
            // Contract change runs on the IO dispatcher, the result is applied on the main thread
            lifecycleScope.launch {
                // The flow emits one value, computed by changeContract on the IO dispatcher.
                // Collection runs in lifecycleScope, so the coroutine is cancelled if the activity
                // is destroyed.
                flow { emit(viewModel.changeContract(position)) }
                    .flowOn(Dispatchers.IO)
                    .collect {
                        // This list is set directly rather than through contractLiveData, so the
                        // observer is not involved here.
                        managementContractAdapter.setList(it)
                    }
            }
        }
    }

}
