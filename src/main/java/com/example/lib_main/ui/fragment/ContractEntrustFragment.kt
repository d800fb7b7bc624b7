/*
 * Shows current orders as two lists side by side, whose vertical scrolling is kept in step while
 * the user drags either one. The right header row follows the horizontal scroll view. setOrderData
 * refills one shared list, reverses it and hands that same list to both adapters. It also shows or
 * hides the empty view. The night and white mode methods recolor the header labels and then ask
 * both adapters to refresh their own colors.
 */
package com.example.lib_main.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.model.OrderBean
import com.example.lib_framework.utils.UiUtil.getResColor
import com.example.lib_main.R
import com.example.lib_main.adapter.TradeEntrustLeftAdapter
import com.example.lib_main.adapter.TradeEntrustRightAdapter
import com.example.lib_main.databinding.FragmentStockEntrustBinding
import com.example.lib_main.view_model.ViewModelContract

/**
 * 委托管理
 */
class ContractEntrustFragment(private val layoutRes: Int = R.layout.fragment_stock_entrust) :
    BaseMvvmFragment<FragmentStockEntrustBinding, ViewModelContract>() {


    companion object {
        /**
         * Attaches an empty Bundle so that arguments is not null. The default layout resource is
         * used.
         */
        fun newInstance(): ContractEntrustFragment =
            ContractEntrustFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * The same list instance is passed to both adapters, so both always show the same rows in the
     * same order.
     */
    private var ordersList  = mutableListOf<OrderBean>()
    /**
     * Created on first use, so the theme methods and initRv share one adapter instance.
     */
    private val tradeEntrustLeftAdapter by lazy {
        TradeEntrustLeftAdapter() //当前委托
    }
    private val tradeEntrustRightAdapter by lazy {
        TradeEntrustRightAdapter() //当前委托
    }


    /**
     * Returns the layout passed to the constructor, which defaults to fragment_stock_entrust.
     */
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView() {
        super.initView()
        initRv()
    }

    /**
     * Sets dark colors on the header row, then lets each adapter update its rows for the current
     * mode.
     */
    override fun initNightModeUI() {
        bindView.llTitle.setBackgroundResource(R.color.color_020)
        bindView.tvContractName.setTextColor(getResColor(R.color.color_ccc))
        bindView.tvDeal.setTextColor(getResColor(R.color.color_ccc))
        bindView.tvState.setTextColor(getResColor(R.color.color_ccc))
        bindView.tvCommissionPrice.setTextColor(getResColor(R.color.color_ccc))
        bindView.tvCommissionNum.setTextColor(getResColor(R.color.color_ccc))
        bindView.tvDoneDeal.setTextColor(getResColor(R.color.color_ccc))
        bindView.tvAverageTransactionPrice.setTextColor(getResColor(R.color.color_ccc))
        bindView.tvEffectivePeriod.setTextColor(getResColor(R.color.color_ccc))
        bindView.tvCommissionTime.setTextColor(getResColor(R.color.color_ccc))
        tradeEntrustLeftAdapter.updateUIMode()
        tradeEntrustRightAdapter.updateUIMode()
    }

    /**
     * The light-mode mirror of initNightModeUI, setting the same views with light colors.
     */
    override fun initWhiteModeUI() {
        bindView.llTitle.setBackgroundResource(R.color.color_e4e7)
        bindView.tvContractName.setTextColor(getResColor(R.color.color_898f))
        bindView.tvDeal.setTextColor(getResColor(R.color.color_898f))
        bindView.tvState.setTextColor(getResColor(R.color.color_898f))
        bindView.tvCommissionPrice.setTextColor(getResColor(R.color.color_898f))
        bindView.tvCommissionNum.setTextColor(getResColor(R.color.color_898f))
        bindView.tvDoneDeal.setTextColor(getResColor(R.color.color_898f))
        bindView.tvAverageTransactionPrice.setTextColor(getResColor(R.color.color_898f))
        bindView.tvEffectivePeriod.setTextColor(getResColor(R.color.color_898f))
        bindView.tvCommissionTime.setTextColor(getResColor(R.color.color_898f))
        tradeEntrustLeftAdapter.updateUIMode()
        tradeEntrustRightAdapter.updateUIMode()
    }

    private fun initRv() {

        // scrollTo sets an absolute offset, so the right header matches scView's position exactly,
        // and repeated events do not build up drift.
        bindView.scView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            bindView.llRightTitle.scrollTo(scrollX,scrollY)
        }


        // Nested scrolling is off, so each list scrolls only by itself and through the sync
        // listeners below. Change animations are off, so updated rows do not cross-fade. The cast
        // relies on the default animator being a SimpleItemAnimator.
        bindView.rvTradeListLeft.apply {
            adapter = tradeEntrustLeftAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
            setItemViewCacheSize(100)
        }
        bindView.rvTradeListRight.apply {
            adapter = tradeEntrustRightAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
            setItemViewCacheSize(100)
        }

        // Applies this list's scroll delta to the other list. The state check stops an echo loop:
        // scrollBy on the idle list fires its own onScrolled, but that list's state is IDLE, so
        // nothing is sent back.
        bindView.rvTradeListLeft.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //仅在用户滑动时同步滑动另一个列表
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    bindView.rvTradeListRight.scrollBy(dx, dy)
                }
            }
        })

        // The same mirroring in the opposite direction, guarded the same way against echoing.
        bindView.rvTradeListRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //仅在用户滑动时同步滑动另一个列表
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    bindView.rvTradeListLeft.scrollBy(dx, dy)
                }
            }
        })
    }


    //设置委托的信息
    fun setOrderData(orders: List<OrderBean>) {
        // Refills in place and reverses the order, so input [A, B, C] is shown as [C, B, A].
        // showEmptyView reads the refilled list, so it must run after the reverse. An empty input
        // shows clEmpty and gives both adapters an empty list.
        ordersList.clear()
        ordersList.addAll(orders)
        ordersList.reverse()
        showEmptyView()
        tradeEntrustLeftAdapter.setList(ordersList)
        tradeEntrustRightAdapter.setList(ordersList)
    }

    /**
     * Visible only when there are no orders; otherwise the empty layout is removed with gone.
     */
    private fun showEmptyView() {
        if (ordersList.isEmpty()) {
            bindView.clEmpty.visible()
        } else {
            bindView.clEmpty.gone()
        }
    }
}
