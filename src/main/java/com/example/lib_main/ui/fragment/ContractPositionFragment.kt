/*
 * Shows contract positions in two side-by-side RecyclerViews: a fixed left column and a
 * horizontally scrolled right part. Both get the same list and scroll together. Data arrives
 * through setPositionData and quote events, each handled by a flow that runs upstream on
 * Dispatchers.IO and is collected in the fragment's lifecycleScope. resetPositionList builds one
 * total row per contract and side, plus the overall lot sum. setPositionType picks whether both
 * adapters show single positions (type 1) or those totals. The action buttons clear the selection
 * hint and hand side or positionBean to the parent TradeFragment.
 */
package com.example.lib_main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_common.model.EventMessage
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.helper.InstrumentListProvide
import com.example.lib_framework.model.NotifyData
import com.example.lib_framework.model.PositionDetail
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.TradePositionLeftAdapter
import com.example.lib_main.adapter.TradePositionRightAdapter
import com.example.lib_main.databinding.FragmentStockPositionBinding
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_net.manager.WebSocketEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * layoutRes defaults to the stock position layout and is the value getLayoutRes returns.
 */
class ContractPositionFragment constructor(
    @LayoutRes private val layoutRes: Int = R.layout.fragment_stock_position,
) :
    BaseMvvmFragment<FragmentStockPositionBinding, ViewModelContract>() {
    companion object {
        /**
         * Creates the fragment with the default layout and an empty arguments Bundle.
         */
        fun newInstance(): ContractPositionFragment {
            return ContractPositionFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Side passed to TradeFragment by the close and backhand actions; it starts at 0.
     */
    internal var side = 0
    /**
     * Single positions, shown when positionType is 1. Being copy-on-write, the forEach loops here
     * iterate a snapshot even if the list is changed meanwhile.
     */
    internal var positionDetailList = CopyOnWriteArrayList<PositionDetail>()
    /**
     * One row per distinct contractCode and side pair, with openLot summed, built by
     * resetPositionList and shown when positionType is not 1.
     */
    internal var positionTotalDetailList = CopyOnWriteArrayList<PositionDetail>()
    /**
     * Sum of all lots in the total rows, recomputed from zero by resetPositionList.
     */
    internal var collectNum: Int = 0
    /**
     * Both adapters are created on first use and are always given the same list, so row i in the
     * left column lines up with row i in the right one.
     */
    internal val tradePositionLeftAdapter: TradePositionLeftAdapter by lazy(ContractPositionFragmentTradePositionLeftAdapterClosure2)

    internal val tradePositionRightAdapter: TradePositionRightAdapter by lazy(ContractPositionFragmentTradePositionRightAdapterClosure2)
    /**
     * Position handed to TradeFragment.sPsL; it starts as an empty PositionDetail.
     */
    internal var positionBean = PositionDetail()
    /**
     * 1 selects single positions; any other value selects the totals list.
     */
    internal var positionType: Int = 1
    internal var orderLot = "0"

    /**
     * Starts at -1, below any valid adapter index.
     */
    internal var lastPosition: Int = -1

    override fun getLayoutRes(): Int = layoutRes

    override fun initView() {
        super.initView()

        // Adapters must be attached before any list is set on them, so this runs first.
        initTradeListAdapter()
        initClick()
        // Copies the sc2 offsets onto the right header row and the collect row, so their columns
        // stay aligned with the scrolled body.
        bindView.sc2.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            bindView.llRightTitle.scrollTo(scrollX, scrollY)
            bindView.llCollectRight.scrollTo(scrollX, scrollY)
        }
    }


    override fun initData() {
        super.initData()
        // Applies the current colour mode to both adapters.
        tradePositionLeftAdapter.updateUIMode()
        tradePositionRightAdapter.updateUIMode()
    }

    fun setPositionData(list: List<PositionDetail>) {
        // flowOn moves only the upstream work to Dispatchers.IO, while collection stays in
        // lifecycleScope on the main thread, so the collector can touch views. catch receives any
        // upstream exception before it reaches collect, and the job ends with the fragment's
        // lifecycle.
        lifecycleScope.launch {
            flow(ContractPositionFragmentSetPositionDataClosure1x1(this@ContractPositionFragment, list))
                .flowOn(Dispatchers.IO)
                .catch(ContractPositionFragmentSetPositionDataClosure1x2())
                .collect(ContractPositionFragmentSetPositionDataClosure1x3(this@ContractPositionFragment))
        }
    }

    override fun initNightModeUI() {
        // Night palette for the header row and the collect row. The adapters are refreshed too, so
        // list rows follow the same mode.
        bindView.llTitle.setBackgroundResource(R.color.color_020)

        bindView.tvContractName.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvDeal.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvFloatingProfitAndLoss.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvAmount.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCurrency.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvProfitSpread.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvLastPrice.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvAverageOpeningPrice.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvEarnestMoney.setTextColor(UiUtil.getResColor(R.color.color_ccc))

        bindView.llCollect.setBackgroundResource(R.color.color_020)

        bindView.llCollectName.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCollectDeal.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCollectFloatingProfitAndLoss.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCollectAmount.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCollectCurrency.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCollectProfitSpread.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCollectLastPrice.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCollectAverageOpeningPrice.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.tvCollectEarnestMoney.setTextColor(UiUtil.getResColor(R.color.color_ccc))

        tradePositionLeftAdapter.updateUIMode()
        tradePositionRightAdapter.updateUIMode()
    }

    override fun initWhiteModeUI() {
        // Same views as initNightModeUI with the light palette; both methods must list the same
        // views, or switching mode leaves some with the other mode's colours.
        bindView.llTitle.setBackgroundResource(R.color.color_e4e7)

        bindView.tvContractName.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvDeal.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvFloatingProfitAndLoss.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvAmount.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCurrency.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvProfitSpread.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvLastPrice.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvAverageOpeningPrice.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvEarnestMoney.setTextColor(UiUtil.getResColor(R.color.color_898f))

        bindView.llCollect.setBackgroundResource(R.color.color_e4e7)

        bindView.llCollectName.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCollectDeal.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCollectFloatingProfitAndLoss.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCollectAmount.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCollectCurrency.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCollectProfitSpread.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCollectLastPrice.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCollectAverageOpeningPrice.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvCollectEarnestMoney.setTextColor(UiUtil.getResColor(R.color.color_898f))

        tradePositionLeftAdapter.updateUIMode()
        tradePositionRightAdapter.updateUIMode()
    }

    private fun initClick() {
        // Each button goes to a method that clears the selection hint before calling
        // TradeFragment.
        bindView.considerationToClosePositions.onClick() {
            considerationToClosePositions()
        }
        bindView.marketClosing.onClick() {
            marketToClosePositions()
        }
        bindView.stopProfitAndStopLoss.onClick() {
            sPsL()
        }
        bindView.backHand.onClick() {
            backHandTrade()
        }
    }

    /**
     * Clears isSel on every row of the chosen list so no row stays highlighted, hides
     * llPositionTrade and swaps the price header text. For totals, the collect row is only made
     * visible when there are rows and is never hidden here, so an empty totals list leaves its
     * visibility as it was.
     */
    fun setPositionType(positionType: Int) {
        this.positionType = positionType
        bindView.llPositionTrade.gone()
        if (positionType == 1) {
            positionDetailList.forEach {
                it.isSel = false
            }
            tradePositionLeftAdapter.setList(positionDetailList)
            tradePositionRightAdapter.setList(positionDetailList)
            bindView.tvAverageOpeningPrice.text =
                UiUtil.getResString(requireContext(), R.string.s_opening_position_price)
            bindView.llCollect.gone()
        } else {
            positionTotalDetailList.forEach {
                it.isSel = false
            }
            tradePositionLeftAdapter.setList(positionTotalDetailList)
            tradePositionRightAdapter.setList(positionTotalDetailList)
            bindView.tvAverageOpeningPrice.text =
                UiUtil.getResString(
                    requireContext(),
                    R.string.s_average_opening_position_price
                )
            if (positionTotalDetailList.isNotEmpty()) {
                bindView.llCollect.visible()
            }
        }
    }

    /**
     * Resets selection without changing positionType by setting the current list again on both
     * adapters; it runs on every non-idle scroll step and on DEAL events.
     */
    fun gonePositionTradeHint() {
        bindView.llPositionTrade.gone()
        if (positionType == 1) {
            this.positionDetailList.forEach {
                it.isSel = false
            }
            tradePositionLeftAdapter.setList(positionDetailList)
            tradePositionRightAdapter.setList(positionDetailList)
        } else {
            this.positionTotalDetailList.forEach {
                it.isSel = false
            }
            tradePositionLeftAdapter.setList(this.positionTotalDetailList)
            tradePositionRightAdapter.setList(this.positionTotalDetailList)
        }
    }

    private fun initTradeListAdapter() {
        bindView.rvTradeListLeft.apply {
            this.adapter = tradePositionLeftAdapter
            // Change animations are turned off below, so an updated row redraws in place rather
            // than cross-fading.
            this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            (bindView.rvTradeListLeft.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            this.setHasFixedSize(true)
            // Up to 100 off-screen rows are cached per list, so both columns can reuse bound views
            // while scrolling in lockstep.
            this.setItemViewCacheSize(100)
        }

        bindView.rvTradeListRight.apply {
            this.adapter = tradePositionRightAdapter
            this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            (bindView.rvTradeListRight.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            this.setHasFixedSize(true)
            this.setItemViewCacheSize(100)
        }

        // Only a list in a non-idle state, dragged or flinging, forwards its delta. The other list
        // is moved with scrollBy, which leaves its own state idle, so its listener ignores the
        // move and the two never bounce a scroll back and forth.
        bindView.rvTradeListLeft.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val state = recyclerView.scrollState
                if (state != RecyclerView.SCROLL_STATE_IDLE) {
                    bindView.rvTradeListRight.scrollBy(dx, dy)  //处理滑动
                    gonePositionTradeHint()
                }

            }
        })

        bindView.rvTradeListRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val state = recyclerView.scrollState
                if (state != RecyclerView.SCROLL_STATE_IDLE) {
                    bindView.rvTradeListLeft.scrollBy(dx, dy)  //处理滑动
                    gonePositionTradeHint()
                }
            }
        })

        // A click in either column goes to the same handler, chosen by positionType, with the
        // adapter position, which is the same index in both lists.
        tradePositionLeftAdapter.setOnItemClickListener { _, view, position ->
            if (positionType == 1) {
                positionItemClick(view, position)
            } else {
                positionTotalItemClick(view, position)
            }
        }
        tradePositionRightAdapter.setOnItemClickListener { _, view, position ->
            if (positionType == 1) {
                positionItemClick(view, position)
            } else {
                positionTotalItemClick(view, position)
            }
        }
    }

    private fun positionItemClick(view: View, position: Int) {
        // The upstream and collector steps both get the clicked position; the collector also
        // receives the clicked row view.
        lifecycleScope.launch {
            flow(ContractPositionFragmentPositionItemClickClosure1x1(this@ContractPositionFragment, position))
                .flowOn(Dispatchers.IO)
                .catch(ContractPositionFragmentPositionItemClickClosure1x2())
                .collect(ContractPositionFragmentPositionItemClickClosure1x3(this@ContractPositionFragment, view, position))
        }
    }

    private fun positionTotalItemClick(view: View, position: Int) {
        // Same pipeline as positionItemClick, built with the totals-specific steps.
        lifecycleScope.launch {
            flow(ContractPositionFragmentPositionTotalItemClickClosure1x1(this@ContractPositionFragment, position))
                .flowOn(Dispatchers.IO)
                .catch(ContractPositionFragmentPositionTotalItemClickClosure1x2())
                .collect(ContractPositionFragmentPositionTotalItemClickClosure1x3(this@ContractPositionFragment, view, position))
        }
    }

    private fun considerationToClosePositions() {
        // Every action requires the parent to be a TradeFragment; the cast fails otherwise.
        val tradeFragment = parentFragment as TradeFragment
        gonePositionTradeHint()
        tradeFragment.considerationToClosePositions(side)
    }

    private fun marketToClosePositions() {
        val tradeFragment = parentFragment as TradeFragment
        gonePositionTradeHint()
        tradeFragment.marketToClosePositions(side)
    }

    private fun sPsL() {
        val tradeFragment = parentFragment as TradeFragment
        gonePositionTradeHint()
        // Passes positionBean instead of side, so the stop-profit/stop-loss screen works on one
        // whole position.
        tradeFragment.sPsL(positionBean)
    }

    private fun backHandTrade() {
        val tradeFragment = parentFragment as TradeFragment
        gonePositionTradeHint()
        tradeFragment.backHandTrade(side)
    }

    /**
     * Runs on the main thread. QUOTE events start a coroutine in lifecycleScope, DEAL events clear
     * the selection hint, and any other msgId is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val net_websocketEvent: WebSocketEvent = WebSocketEvent.QUOTE
        when (event.msgId) {
            net_websocketEvent.event -> {
                lifecycleScope.launch(block = ContractPositionFragmentOnEventClosure(event, this))
            }
            WebSocketEvent.DEAL.event -> {
                gonePositionTradeHint()
            }
        }
    }

    /**
     * The PositionDetail given to the constructor is replaced by bean at once. For example, index
     * 3 yields a NotifyData for row 3 carrying bean.
     */
    internal fun createNotifyData(index: Int, bean: PositionDetail): NotifyData<PositionDetail> {
        val data =
            NotifyData(data = PositionDetail())
        data.position = index
        data.data = bean
        return data
    }

    /**
     * The parameter shadows the field of the same name: the bare name is the argument and this. is
     * the field. The method adds to positionTotalDetailList without clearing it and resets only
     * collectNum.
     */
    internal fun resetPositionList(positionDetailList: CopyOnWriteArrayList<PositionDetail>) {
        // Fills contractSize and currencyName by matching instrumentNo to an instrument code.
        // There is no break, so if several groups hold the same code, the last match wins.
        val list = InstrumentListProvide.list
        for (i in positionDetailList) {
            for (it in list) {
                for (j in it.value) {
                    if (i.instrumentNo == j.code) {
                        i.contractSize = j.contractSize
                        i.currencyName = j.tradeCurrency
                    }
                }
            }
        }
        // Keeps the first position for each contractCode and side pair; for example, rows (A,1),
        // (A,1), (A,2) give two totals. Copies are stored, so the summed openLot below is written
        // to them rather than to the single positions.
        val tempDatas = positionDetailList.distinctBy { Pair(it.contractCode, it.side) }
        for (i in tempDatas) {
            val d = i.copy()
            this.positionTotalDetailList.add(d)
        }
        // Sets tickSize from the first matching code in a contract group. The break only leaves
        // the inner loop, so a match in a later group overwrites it; null groups are skipped.
        val contracList = ContractListProvide.list
        for (i in this.positionTotalDetailList) {
            for (key in contracList) {
                val list = key.value
                if (list != null) {
                    for (detail in list) {
                        if (i.contractCode == detail.code) {
                            i.tickSize = detail.tickSize
                            break
                        }
                    }
                }

            }
        }

        // Sums openLot of every position with the same contractCode and side into its total row.
        // For example, lots "2" and "3" give openLot "5" and add 5 to collectNum. openLot must be
        // an integer string, or toInt throws.
        collectNum = 0
        for (j in this.positionTotalDetailList) {
            var count = 0
            for (bean in positionDetailList) {
                if (j.contractCode == bean.contractCode) {
                    if (j.side == bean.side) {
                        count += bean.openLot.toInt()
                    }
                }
            }
            j.openLot = count.toString()
            collectNum += (count.toBigDecimal()).toInt()
        }
    }


}
