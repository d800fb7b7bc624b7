/*
 * Shows contract trade executions in one of two modes chosen by transactionType: a per-day paged
 * list, or an aggregated list with one row per contract code, side and execute type plus a totals
 * row. setData sorts the incoming executions newest first and splits them into day pages held in
 * pageIndexMap. It then calls resetExecutionList to build executionTotalList and the collectLot
 * and collectFee totals, and showList feeds the current mode's list to both adapters. Two
 * RecyclerViews show the left and right columns of the same rows and copy each other's vertical
 * scrolling, while a horizontal scroll view moves the right-hand header rows with it.
 */
package com.example.lib_main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.model.TradeExecutionBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.TradeTransactionLeftAdapter
import com.example.lib_main.adapter.TradeTransactionRightAdapter
import com.example.lib_main.databinding.FragmentContractTransactionBinding
import com.example.lib_main.view_model.ViewModelContract
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Every constructor parameter has a default, so the fragment can also be created with no
 * arguments, and it then uses fragment_contract_transaction.
 */
class ContractTransactionFragment(private val layoutRes: Int = R.layout.fragment_contract_transaction) :
    BaseMvvmFragment<FragmentContractTransactionBinding, ViewModelContract>() {
    override fun getLayoutRes() = layoutRes

    /*[1]-合约流水，[2]-合约成交*/
    private var transactionType = 1
    /**
     * Both adapters are created on first access; initRv attaches them to the lists, and the night
     * and white mode methods call updateUIMode on them.
     */
    private val tradeTransactionLeftAdapter by lazy {
        TradeTransactionLeftAdapter()
    }
    private val tradeTransactionRightAdapter by lazy {
        TradeTransactionRightAdapter()
    }

    companion object {
        /**
         * Builds the fragment with the default layout and an empty argument Bundle; this class
         * reads nothing from the arguments.
         */
        fun newInstance(): ContractTransactionFragment {
            val fragment = ContractTransactionFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The page label is written first and shows page 1, because index starts at 0; then the pager
     * clicks and the two lists with their scroll links are set up.
     */
    override fun initView() {
        super.initView()
        setPageTx()
        initClick()
        initRv()
    }

    /**
     * Zero-based key of the day page now taken from pageIndexMap; the label shows index + 1, and
     * setData resets it to 0 on non-empty input.
     */
    private var index = 0

    /**
     * Each pager button moves index, refreshes the label and, if the map holds a page for the new
     * index, makes that page executionList and redraws. The pages are keyed 0 to size - 1, so
     * these bounds keep index on an existing page. The buttons also work while mode 2 is shown;
     * showList then still displays executionTotalList, and the chosen page appears after switching
     * back to mode 1.
     */
    private fun initClick() {
        bindView.apply {
            tvPageFirst.onClick {
                if (index != 0) {
                    index = 0
                    setPageTx()
                    pageIndexMap[index]?.let {
                        executionList = it
                        showList()
                    }
                }
            }
            tvPageBack.onClick {
                if (index > 0) {
                    index--
                    setPageTx()
                    pageIndexMap[index]?.let {
                        executionList = it
                        showList()
                    }
                }
            }
            tvPageNext.onClick {
                // With an empty map or on the last page, Next does nothing; for example, 3 day
                // pages allow index 0, 1 and 2 only.
                if (pageIndexMap.isNotEmpty() && index < pageIndexMap.size - 1) {
                    index++
                    setPageTx()
                    pageIndexMap[index]?.let {
                        executionList = it
                        showList()
                    }
                }
            }
        }
    }

    /**
     * The label is the page string followed by the one-based number, so index 2 gives the string
     * plus "3".
     */
    private fun setPageTx() {
        val s = UiUtil.getResString(
            requireContext(),
            R.string.s_page_current
        ) + "${index + 1}"
        bindView.tvPageCurrent.text =
            s
    }

    /**
     * Applies dark colours to the header row, the totals row and the pager, then lets both
     * adapters restyle their rows.
     */
    override fun initNightModeUI() {
        bindView.apply {
            llTitle.setBackgroundResource(R.color.color_020)
            tvContractName.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvDeal.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvKaiPing.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvTransactionPrice.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvTradeVolume.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvHandlingFee.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCloseOutProfitsAndLosses.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvTimeOfTransaction.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            llCollect.setBackgroundResource(R.color.color_020)
            tvCollectContractName.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCollectDeal.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCollectKaiPing.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCollectTransactionPrice.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCollectTradeVolume.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCollectHandlingFee.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCollectCloseOutProfitsAndLosses.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvCollectTimeOfTransaction.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvPageCurrent.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvPageBack.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvPageNext.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            tvPageFirst.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        }
        tradeTransactionLeftAdapter.updateUIMode()
        tradeTransactionRightAdapter.updateUIMode()
    }

    /**
     * Sets the same views as initNightModeUI but with light colours; a column added to one method
     * needs adding to the other.
     */
    override fun initWhiteModeUI() {
        bindView.apply {
            llTitle.setBackgroundResource(R.color.color_e4e7)
            tvContractName.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvDeal.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvKaiPing.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvTransactionPrice.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvTradeVolume.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvHandlingFee.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvCloseOutProfitsAndLosses.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvTimeOfTransaction.setTextColor(UiUtil.getResColor(R.color.color_898f))
            llCollect.setBackgroundResource(R.color.color_e4e7)
            tvCollectContractName.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvCollectDeal.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvCollectKaiPing.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvCollectTransactionPrice.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvCollectTradeVolume.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvCollectHandlingFee.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvCollectCloseOutProfitsAndLosses.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvCollectTimeOfTransaction.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvPageCurrent.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvPageBack.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvPageNext.setTextColor(UiUtil.getResColor(R.color.color_898f))
            tvPageFirst.setTextColor(UiUtil.getResColor(R.color.color_898f))
        }
        tradeTransactionLeftAdapter.updateUIMode()
        tradeTransactionRightAdapter.updateUIMode()
    }

    /**
     * Holds the rows of the last non-empty setData call, newest first; showList only checks it for
     * emptiness before showing the pager.
     */
    private var allExecutionList = mutableListOf<TradeExecutionBean>()

    /**
     * Empty input only shows the empty view, and the lists, pages, totals and index keep what the
     * previous call left. Otherwise the passed list is sorted in place, so the caller's list
     * changes order too.
     */
    fun setData(executions: MutableList<TradeExecutionBean>) {
        if (executions.isEmpty()) {
            bindView.apply {
                clEmpty.visible()
            }
        } else {
            index = 0
            bindView.apply {
                clEmpty.gone()
                /*排序*/
                if (executions.size > 1) {
                    // executeTime is compared as a string, so descending order means newest first
                    // only while all values share one fixed-width format that starts with the
                    // date.
                    executions.sortByDescending {
                        it.executeTime
                    }
                }
                allExecutionList.clear()
                allExecutionList.addAll(executions)
                pageIndexMap.clear()
                /*按日期分组*/
                executions.groupBy {
                    // groupBy keeps keys in first-seen order, so after the sort page 0 is the
                    // newest day; for example, rows on days C, C, B, A give page 0 with two rows
                    // and pages 1 and 2 with one row each. substring throws if an executeTime is
                    // shorter than 10 characters.
                    it.executeTime.substring(0, 10)
                }.also {
                    // Here index is the lambda's entry position; it shadows the field index, which
                    // stays 0.
                    it.entries.forEachIndexed { index, entry ->
                        pageIndexMap[index] = entry.value
                    }
                }
                /*重新整理功能展示的数据*/
                resetExecutionList(executions)
                // The field index was reset to 0 above, so the newest day becomes executionList;
                // showList then draws either it or the aggregated list, depending on
                // transactionType.
                pageIndexMap[index]?.let {
                    this@ContractTransactionFragment.executionList = it
                    this@ContractTransactionFragment.showList()
                }
            }
        }
    }

    /**
     * Rows of the current day page, which only mode 1 shows.
     */
    private var executionList: List<TradeExecutionBean> = emptyList()
    /**
     * One aggregated row per contract code, side and execute type, rebuilt by resetExecutionList
     * and shown in mode 2.
     */
    private val executionTotalList = CopyOnWriteArrayList<TradeExecutionBean>()
    /**
     * Day pages keyed from 0 upward in newest-first order; each non-empty setData clears and
     * refills it.
     */
    private val pageIndexMap = mutableMapOf<Int, List<TradeExecutionBean>>()
    private fun initRv() {
        // Horizontal scrolling of the body moves both right-hand header rows by the same offsets,
        // so the column titles stay above their columns.
        bindView.scView.setOnScrollChangeListener { view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            bindView.llRightTitle.scrollTo(scrollX, scrollY)
            bindView.llCollectRightTitle.scrollTo(scrollX, scrollY)
        }
        bindView.apply {
            // Both lists get the same setup: nested scrolling off, change animations off so a
            // setList refresh does not fade rows, fixed size, and a cache of up to 100 off-screen
            // rows.
            rvTradeListLeft.apply {
                adapter = tradeTransactionLeftAdapter
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                isNestedScrollingEnabled = false
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                setHasFixedSize(true)
                setItemViewCacheSize(100)
            }
            rvTradeListRight.apply {
                adapter = tradeTransactionRightAdapter
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                isNestedScrollingEnabled = false
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                setHasFixedSize(true)
                setItemViewCacheSize(100)
            }
            // Scrolls of the left list are copied to the right list only while the left list is
            // dragged or flung. scrollBy leaves the other list's state idle, so that list's own
            // listener does not send the move back, and the two listeners never loop.
            rvTradeListLeft.apply {
                this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            bindView.rvTradeListRight.scrollBy(dx, dy)
                        }
                    }
                })
            }
            // Mirrors the left listener for scrolls that start on the right list.
            rvTradeListRight.apply {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            bindView.rvTradeListLeft.scrollBy(dx, dy)
                        }
                    }
                })
            }
        }
    }

    /**
     * Switches mode and redraws at once; any value other than 1 selects the aggregated view.
     * showList uses bindView and requireContext, so the view must already exist.
     */
    fun setTransactionType(transactionType: Int) {
        this.transactionType = transactionType
        showList()
    }

    /**
     * Totals over every row given to resetExecutionList: lots are summed as integers and
     * commission as a double, and showList writes both into the totals row.
     */
    private var collectLot = 0
    private var collectFee = 0.0
    /**
     * Mode 1 puts the current day page in both adapters and hides the totals row; this branch only
     * ever makes the pager visible, and only when there is data. Mode 2 puts the aggregated list
     * in both adapters, shows the totals row only if that list has rows, and hides the pager. The
     * totals texts are refreshed in both modes.
     */
    private fun showList() {
        if (transactionType == 1) {
            bindView.apply {
                tvTransactionPrice.text =
                    UiUtil.getResString(requireContext(), R.string.s_transaction_price)
                tvTimeOfTransaction.text =
                    UiUtil.getResString(requireContext(), R.string.s_time_of_transaction)
                tradeTransactionLeftAdapter.setList(executionList)
                tradeTransactionRightAdapter.setList(executionList)
                llCollect.gone()
                if (allExecutionList.isNotEmpty()) {
                    llPage.visible()
                }
            }
        } else {
            bindView.apply {
                tvTransactionPrice.text =
                    UiUtil.getResString(requireContext(), R.string.s_average_transaction_price)
                tvTimeOfTransaction.text =
                    UiUtil.getResString(requireContext(), R.string.s_last_time_of_transaction)
                tradeTransactionLeftAdapter.setList(executionTotalList)
                tradeTransactionRightAdapter.setList(executionTotalList)
                if (executionTotalList.isNotEmpty()) {
                    llCollect.visible()
                }
                llPage.gone()
            }
        }
        // The count in brackets is the number of aggregated rows, not of executions: 5 executions
        // across 2 code/side/type combinations show (2).
        bindView.apply {
            tvCollectContractName.text =
                UiUtil.getResString(requireContext(), R.string.s_collect) + "(${executionTotalList.size})"
            tvCollectTradeVolume.text = "$collectLot"
            tvCollectHandlingFee.text = "${"$collectFee".formatPrice()}"
        }
    }

    /**
     * Keeps the first row of each contract code, side and execute type. After the sort in setData
     * this is the newest row, so its executeTime acts as the last trade time. Sums and the average
     * price are then written onto these kept entries.
     */
    private fun resetExecutionList(executionList: MutableList<TradeExecutionBean>) {
        val allLatestData = ContractListProvide.list
        executionTotalList.clear()
        val tempExecutionList =
            executionList.distinctBy { listOf(it.contractCode, it.side, it.executeType) }
        tempExecutionList.forEach { item ->
            executionTotalList.add(item.copy())
        }
        // tickSize comes from ContractListProvide.list by matching contractCode against each
        // item's name. The break only leaves the current entry's list, so if several entries hold
        // the name, the last entry iterated wins; with no match, the copied tickSize stays.
        executionTotalList.forEach {
            it.apply {
                allLatestData.forEach { entry ->
                    entry.value?.let { infoList ->
                        for (item in infoList) {
                            if (contractCode == item.name) {
                                tickSize = item.tickSize
                                break
                            }
                        }
                    }
                }
            }
        }
        /*清空*/
        collectLot = 0
        collectFee = 0.0
        // For each aggregate, every row with the same three fields is summed. Each row therefore
        // counts in exactly one aggregate, and collectLot and collectFee end up as totals over all
        // rows. executeLot must parse as an Int and the other fields as doubles, or the conversion
        // throws. executePrice holds a plain sum until the next loop divides it.
        executionTotalList.forEach { dItem ->
            var lot = 0
            var fee = 0.0
            var pl = 0.0
            var executePrice = 0.0
            var trueContractNum = 0
            executionList.forEach { row ->
                if (dItem.contractCode == row.contractCode && dItem.side == row.side && dItem.executeType == row.executeType) {
                    lot += row.executeLot.toInt()
                    executePrice += row.executePrice.toDouble()
                    fee += row.commission.toDouble()
                    pl += row.pl.toDouble()
                    trueContractNum++
                }
            }
            collectLot += lot
            collectFee += fee
            dItem.apply {
                executeLot = lot.toString()
                this.pl = pl.toString()
                this.executePrice = executePrice.toString()
                commission = fee.toString()
                contractNum = trueContractNum
            }
        }
        // Turns the summed price into an average per row. Each aggregate matches at least its own
        // source row, and the guard also keeps the divisor above zero.
        executionTotalList.forEach {
            if(it.contractNum == 0){
                it.contractNum = 1
            }
            // The average keeps as many decimals as tickSize has and is truncated: prices 100.5
            // and 101.25 sum to 201.75, which over 2 rows is 100.875; a tickSize of 0.25 (scale 2)
            // gives 100.87, and a tickSize of 1 gives 100.
            val s = BigDecimal(it.executePrice).divide(
                BigDecimal(it.contractNum), BigDecimal(
                it.tickSize).scale(), RoundingMode.DOWN).toString()
            it.executePrice = s
        }
        /*按合约编号中的序号倒序*/
        if (executionTotalList.size > 1) {
            // Sorting runs only with two or more rows and comes after the sums and averages, so
            // the comparator sees the finished values; its order is the row order shown in mode 2.
            executionTotalList.sortWith(ContractTransactionFragmentResetExecutionListInlinedSortByDescendingClosure())
        }
    }
}
