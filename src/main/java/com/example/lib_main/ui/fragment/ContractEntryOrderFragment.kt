/*
 * Lists the orders passed to setOrderData and lets the user withdraw or re-price one. setOrderData
 * fills each order's tickSize and orderDefaultSup from ContractListProvide, reverses the orders
 * and hands them to the adapter. A revoke tap stores the order's id in orderId and opens a
 * confirmation popup, whose click listener sends that id to the view model's cancelOrder. A
 * price-change tap passes the order to the parent TradeFragment.
 */
package com.example.lib_main.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.model.OrderBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.TradeEntrustOrderAdapter
import com.example.lib_main.databinding.FragmentStockEntrustOrderBinding
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.TradeHintPopWindow
import com.lxj.xpopup.XPopup

class ContractEntryOrderFragment(private val layoutResId: Int = R.layout.fragment_stock_entrust_order) :
    BaseMvvmFragment<FragmentStockEntrustOrderBinding,ViewModelContract>() {
    private val ordersList: ArrayList<OrderBean> = arrayListOf()

    companion object {
        // Returns an instance with an empty arguments bundle and the default layout,
        // fragment_stock_entrust_order.
        fun newInstance(): ContractEntryOrderFragment {
            val args = Bundle()
            val fragment = ContractEntryOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return layoutResId
    }
    /**
     * Set by each revoke tap and read when the popup is confirmed, so a later tap replaces an
     * earlier unconfirmed one.
     */
    private var orderId=""
    private val tradeEntrustOrderAdapter:TradeEntrustOrderAdapter by lazy {
        TradeEntrustOrderAdapter()
    }

    private val tradeHintPopWindow by lazy { TradeHintPopWindow(requireContext()) }

    override fun initView() {
        super.initView()
        initRv()
        tradeHintPopWindow.setClickListener(object :TradeHintPopWindow.OnClickListener{
            override fun click() {
                viewModel.cancelOrder(orderId){

                }
            }

        })
    }

    /**
     * Night mode repaints the header row and its six column titles in the light grey color, then
     * asks the adapter to restyle its rows; initWhiteModeUI does the same with the day colors.
     */
    override fun initNightModeUI() {
        bindView.llTitle.setBackgroundResource(R.color.color_020)
        bindView.tvContractName.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvDeal.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCommissionPrice.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCommissionNum.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvPendingOrderQuantity.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCommissionTime.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        tradeEntrustOrderAdapter.updateUIMode()
    }

    override fun initWhiteModeUI() {
        bindView.llTitle.setBackgroundResource(R.color.color_e4e7)

        bindView.tvContractName.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvDeal.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCommissionPrice.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCommissionNum.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvPendingOrderQuantity.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCommissionTime.setTextColor(UiUtil.getResColor(R.color.color_898f))
        tradeEntrustOrderAdapter.updateUIMode()
    }

    private fun initRv(){
        val rv = bindView.rv
        rv.adapter = tradeEntrustOrderAdapter
        rv.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rv.setHasFixedSize(true)
        // Keeps up to 100 off-screen rows bound, so scrolling back to them needs no rebinding.
        rv.setItemViewCacheSize(100)
        tradeEntrustOrderAdapter.setEmptyView(View.inflate(requireContext(), R.layout.layout_empty, null))
        tradeEntrustOrderAdapter.setOnRevokeListener(object : TradeEntrustOrderAdapter.OnRevokeListener{
            override fun revokeListener(orderId: String) {
                this@ContractEntryOrderFragment.orderId=orderId
                tradeHintPopWindow.setHint(UiUtil.getResString(requireContext(),R.string.s_confirm_withdrawal_order))
                showTradeHint()
            }
        })
        tradeEntrustOrderAdapter.setOnChangeListener(object :TradeEntrustOrderAdapter.OnChangeListener{
            override fun changeListener(order: OrderBean) {
                (parentFragment as TradeFragment).changePrice(order)
            }
        })
    }
    private fun showTradeHint(){
        XPopup.Builder(context).hasShadowBg(false).
        isTouchThrough(true).
        isCenterHorizontal(true).asCustom(tradeHintPopWindow).show()
    }

    fun setOrderData(orders: List<OrderBean>){
        val hashMap = ContractListProvide.list
        for (order in orders) {
            for (entry in hashMap) {
                // Groups whose list is null are skipped.
                val contractInfoList = entry.value ?: continue
                // only the first matching contract of each group is applied
                for (contractInfoBean in contractInfoList) {
                    // The inner break stops at the first match, but the outer loop still visits
                    // every group, so when a code appears in several groups the last such group's
                    // tickSize and orderDefaultSup win.
                    if (order.contractCode == contractInfoBean.code) {
                        order.tickSize = contractInfoBean.tickSize
                        order.orderDefaultSup=contractInfoBean.orderDefaultSup
                        break
                    }
                }
            }
        }
        // The incoming orders are copied into ordersList and reversed for display: if orders A, B,
        // C arrive, the rows show C, B, A. The caller's list keeps its own order, though its
        // elements were changed above.
        this.ordersList.clear()
        this.ordersList.addAll(orders)
        this.ordersList.reverse()
        tradeEntrustOrderAdapter.setList(this.ordersList)
    }
}
