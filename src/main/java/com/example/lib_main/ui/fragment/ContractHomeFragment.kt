/*
 * Shows live market details for one contract: a seven-row grid of quote fields and a second tab
 * listing individual trades. initData reads the contract from the navigation graph's argument and
 * builds the symbol key and the one-entry id lists. It then subscribes through the view model to
 * quote, book and tick streams. Socket messages arrive through onEvent. Book events refresh the
 * best bid and ask rows and the newest trade row. Tick events prepend a trade whose type comes
 * from comparing open interest with the previous value in currentPositionQty. Streams are dropped
 * in onPause and requested again when the page is shown or the socket reopens.
 */
package com.example.lib_main.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_common.model.EventMessage
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.ExecuteType
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.TickBean
import com.example.lib_framework.model.WsBookEventBean
import com.example.lib_framework.model.WsTickEventBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.TradeExecutionAdapter
import com.example.lib_main.databinding.FragmentContractHomeBinding
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.utils.GsonUtil
import com.flyco.tablayout.listener.OnTabSelectListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 合约行情详情页
 */
class ContractHomeFragment(private val layoutRes: Int = R.layout.fragment_contract_home) :
    BaseMvvmFragment<FragmentContractHomeBinding, ViewModelContract>() {
    override fun getLayoutRes() = layoutRes
    /**
     * Holds an empty bean until initData replaces it with the navigation argument;
     * setTxColorByPrice reads its preClosingPrice.
     */
    var contractInfoBean: ContractInfoBean = ContractInfoBean()
    /**
     * True while the first trade row is fully visible; the TICK branch only auto-scrolls to the
     * new top row when this is set, so a user reading older trades is not pulled back.
     */
    private var isSlideTop = true
    /**
     * Built lazily by the supplied initializer on first access, which is in initView when the
     * empty view is attached.
     */
    internal val tradeAdapter: TradeExecutionAdapter by lazy(ContractHomeFragmentTradeAdapterClosure2)
    private var contractId = ""
    /**
     * Latest best bid and ask from book events; besides the grid, they are copied into the newest
     * trade row so it always carries the current quote.
     */
    private var bidPrice = ""
    private var askPrice = ""
    /**
     * Keeps every tick in the same newest-first order as the adapter, because both get index 0
     * inserts.
     */
    private val ticksList = mutableListOf<TickBean.Tick>()
    /**
     * Parallel lists handed unchanged to every subscribe and unsubscribe call; initData appends
     * one exchange id and one contract id, so index 0 of each describes this page's contract.
     */
    private val exchangeIdList = mutableListOf<String>()
    private val contractIdList = mutableListOf<String>()
    /**
     * Any value other than "red_rises_and_green_falls" swaps the up and down colors in
     * setTxColorByPrice; it is re-read in initData so a setting changed elsewhere takes effect
     * when data loads.
     */
    private var risesAndFallsMode =
        SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
    /**
     * Open interest from the previous tick, kept as a string. Starting at "0" means the first tick
     * with any positive open interest is classified as OPEN.
     */
    private var currentPositionQty = "0"
    /**
     * Must equal the symbol field of incoming book and tick messages; built as instrumentNo +
     * exchangeNo + "_" + contractNo, so "A", "B" and "C" give "AB_C".
     */
    var contractSubId = ""

    /**
     * Wires the back button, the trade list, the scroll tracking, the tabs and the fixed labels;
     * initData fills values afterwards.
     */
    override fun initView() {
        super.initView()

        bindView.ivBack.onClick {
            activity?.finish()
        }
        // Inflated with no parent because the adapter takes over placing it when the list is
        // empty.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty, null)
        tradeAdapter.setEmptyView(emptyView)

        bindView.rv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = tradeAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
        }
        bindView.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only fires when the scroll state changes, so isSlideTop reflects where scrolling
                // stopped. findFirstCompletelyVisibleItemPosition returns 0 only when the top row
                // is entirely on screen.
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem: Int =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                isSlideTop = firstVisibleItem == 0
            }
        })
        initTab()
        initHintTx()

    }

    override fun initData() {
        super.initData()
        // The contract arrives as the default value of the graph's "bundle" argument; if that
        // argument or its default is missing, the non-null cast throws.
        val navArg = NavHostFragment.findNavController(this).graph.arguments["bundle"]
            ?.defaultValue as Bundle
        contractInfoBean = navArg.getSerializable("arg") as ContractInfoBean
        // Computed before subscribe so that the first book or tick message can already be matched
        // against it.
        contractSubId =
            "${contractInfoBean.instrumentNo}${contractInfoBean.exchangeNo}_${contractInfoBean.contractNo}"
        contractId = contractInfoBean.name
        exchangeIdList.add("${contractInfoBean.instrumentNo}${contractInfoBean.exchangeNo}")
        contractIdList.add(contractInfoBean.contractNo)
        bindView.tvTitle.text = contractInfoBean.name
        // Resets every value cell to "-" so nothing from an earlier contract shows before the
        // first stream message.
        initPriceTx()
        risesAndFallsMode =
            SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")
        // The mode is reloaded just before this, so the adapter and the grid use the same color
        // convention.
        tradeAdapter.updateRisesAndFallsMode()
        subscribe()
    }


    /**
     * Stops all three streams while the page is not in front. The matching subscribe calls are in
     * initData, onHiddenChanged and the socket OPEN branch of onEvent.
     */
    override fun onPause() {
        super.onPause()
        unSubscribe()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Only the exact value "whiteUIMode" picks the light theme; a missing key defaults to
            // night mode.
            if (SpUtils.getString("uiModel", "nightUIMode") == "whiteUIMode") {
                initWhiteModeUI()
            } else {
                initNightModeUI()
            }
            subscribe()
        }
    }

    /**
     * Subscribes quote, book and tick for the same id lists; onEvent only acts on messages whose
     * symbol matches contractSubId.
     */
    private fun subscribe() {
        viewModel.subscribeQuote(exchangeIdList, contractIdList)
        viewModel.subscribeBook(exchangeIdList, contractIdList)
        viewModel.subscribeTick(exchangeIdList, contractIdList)
    }

    private fun unSubscribe() {
        viewModel.unSubscribeQuote(exchangeIdList, contractIdList)
        viewModel.unSubscribeBook(exchangeIdList, contractIdList)
        viewModel.unSubscribeTick(exchangeIdList, contractIdList)
    }

    override fun initNightModeUI() {
        bindView.ivBack.setImageResource(R.mipmap.icon_back)
        bindView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.tab.setBackgroundResource(R.drawable.bg_rect_3e3e_4)
        bindView.tab.setIndicatorColor(UiUtil.getResColor(R.color.color_6162))

        bindView.line1.tx1.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line1.tx3.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line1.tx4.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.line2.tx1.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line2.tx3.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line2.tx4.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.line3.tx1.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line3.tx3.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.line4.tx1.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line4.tx3.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line4.tx4.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.line5.tx1.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line5.tx3.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line5.tx4.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.line6.tx1.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line6.tx3.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line6.tx4.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.line7.tx1.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line7.tx2.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line7.tx3.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.line7.tx4.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.llTitle.setBackgroundResource(R.color.color_1317)

        bindView.tvTime.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
        bindView.tvSpread.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
        bindView.tvXs.setTextColor(UiUtil.getResColor(R.color.color_9a9a))

        bindView.tvKaiPing.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
        bindView.tvZd.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
        tradeAdapter.updateUIMode()
    }

    /**
     * Mirrors initNightModeUI cell for cell with the light palette, so a cell added to one theme
     * must be added to the other.
     */
    override fun initWhiteModeUI() {

        bindView.ivBack.setImageResource(R.mipmap.icon_back_white)
        bindView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))

        bindView.tab.setBackgroundResource(R.drawable.bg_rect_eded_4)
        bindView.tab.setIndicatorColor(UiUtil.getResColor(R.color.color_6d81))

        bindView.line1.tx1.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line1.tx3.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line1.tx4.setTextColor(UiUtil.getResColor(R.color.color_020))

        bindView.line2.tx1.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line2.tx3.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line2.tx4.setTextColor(UiUtil.getResColor(R.color.color_020))

        bindView.line3.tx1.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line3.tx3.setTextColor(UiUtil.getResColor(R.color.color_020))

        bindView.line4.tx1.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line4.tx3.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line4.tx4.setTextColor(UiUtil.getResColor(R.color.color_020))

        bindView.line5.tx1.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line5.tx3.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line5.tx4.setTextColor(UiUtil.getResColor(R.color.color_020))

        bindView.line6.tx1.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line6.tx3.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line6.tx4.setTextColor(UiUtil.getResColor(R.color.color_020))

        bindView.line7.tx1.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line7.tx2.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line7.tx3.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindView.line7.tx4.setTextColor(UiUtil.getResColor(R.color.color_020))

        bindView.llTitle.setBackgroundResource(R.color.color_e4e7)

        bindView.tvTime.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvSpread.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvXs.setTextColor(UiUtil.getResColor(R.color.color_898f))

        bindView.tvKaiPing.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindView.tvZd.setTextColor(UiUtil.getResColor(R.color.color_898f))
        tradeAdapter.updateUIMode()
    }

    /**
     * Tab 0 shows the quote grid and hides the trade header and list; tab 1 does the reverse.
     * Reselecting a tab does nothing.
     */
    private fun initTab() {
        bindView.tab.setTabData(
            arrayOf(
                UiUtil.getResString(requireContext(), R.string.s_handicap),
                UiUtil.getResString(requireContext(), R.string.s_transaction)
            )
        )

        bindView.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    bindView.ll.visible()
                    bindView.llTitle.gone()
                    bindView.rv.gone()
                } else {
                    bindView.ll.gone()
                    bindView.llTitle.visible()
                    bindView.rv.visible()
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    private fun initHintTx() {
        bindView.line1.tx1.text = UiUtil.getResString(requireContext(), R.string.s_sell)
        bindView.line1.tx3.text = UiUtil.getResString(requireContext(), R.string.s_sell_num)

        bindView.line2.tx1.text = UiUtil.getResString(requireContext(), R.string.s_buy)
        bindView.line2.tx3.text = UiUtil.getResString(requireContext(), R.string.s_buy_num)

        bindView.line3.tx1.text = UiUtil.getResString(requireContext(), R.string.s_newest)
        bindView.line3.tx3.text = UiUtil.getResString(requireContext(), R.string.s_zd)

        bindView.line4.tx1.text = UiUtil.getResString(requireContext(), R.string.s_opening)
        bindView.line4.tx3.text = UiUtil.getResString(requireContext(), R.string.s_closing_price)

        bindView.line5.tx1.text = UiUtil.getResString(requireContext(), R.string.s_high)
        bindView.line5.tx3.text = UiUtil.getResString(requireContext(), R.string.s_settle_price)

        bindView.line6.tx1.text = UiUtil.getResString(requireContext(), R.string.s_low)
        bindView.line6.tx3.text = UiUtil.getResString(requireContext(), R.string.s_position_volume)

        bindView.line7.tx1.text = UiUtil.getResString(requireContext(), R.string.s_trade_volume)
        bindView.line7.tx3.text = UiUtil.getResString(requireContext(), R.string.s_xs)
    }

    /**
     * Placeholder for every value column, tx2 and tx4, replaced as stream messages arrive.
     */
    private fun initPriceTx() {
        bindView.line1.tx2.text = "-"
        bindView.line1.tx4.text = "-"

        bindView.line2.tx2.text = "-"
        bindView.line2.tx4.text = "-"

        bindView.line3.tx2.text = "-"
        bindView.line3.tx4.text = "-"

        bindView.line4.tx2.text = "-"
        bindView.line4.tx4.text = "-"

        bindView.line5.tx2.text = "-"
        bindView.line5.tx4.text = "-"

        bindView.line6.tx2.text = "-"
        bindView.line6.tx4.text = "-"

        bindView.line7.tx2.text = "-"
        bindView.line7.tx4.text = "-"
    }

    internal fun setTxColorByPrice(price: String, view: TextView) {
        contractInfoBean.preClosingPrice.let {
            if (it.isNotEmpty()) {
                if (price.toDouble() > it.toDouble()) {
                    if (risesAndFallsMode == "red_rises_and_green_falls") {
                        view.setTextColor(UiUtil.getResColor(R.color.up_color))
                    } else {
                        view.setTextColor(UiUtil.getResColor(R.color.down_color))
                    }
                } else if (price.toDouble() < it.toDouble()) {
                    if (risesAndFallsMode == "red_rises_and_green_falls") {
                        view.setTextColor(UiUtil.getResColor(R.color.down_color))
                    } else {
                        view.setTextColor(UiUtil.getResColor(R.color.up_color))
                    }
                } else {
                    view.setTextColor(UiUtil.getResColor(R.color.equal_color))
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so each branch may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.msgId) {
            WebSocketEvent.OPEN.event -> {
                // Resubscribes after the socket opens again, but only while the page is showing.
                if (this.isActivityShow()) {
                    subscribe()
                }
            }

            WebSocketEvent.QUOTE.event -> {
                // Quote handling runs in a block launched on the fragment's lifecycleScope, which
                // is cancelled when that lifecycle is destroyed.
                lifecycleScope.launch(
                    block = ContractHomeFragmentOnEventClosure(event, this@ContractHomeFragment)
                )
            }

            WebSocketEvent.BOOK.event -> {
                // The payload is expected to be a JSON string; only messages for this contract are
                // applied, and only the first entry of data is used, so an empty data throws.
                val bookEventStr = event.msg as String
                val wsBookEventBean = GsonUtil.gson.fromJson(
                    bookEventStr, WsBookEventBean::class.java
                )
                contractInfoBean?.let { contractInfoBean ->
                    if (wsBookEventBean.symbol == contractSubId) {
                        val data = wsBookEventBean.data[0]
                        val preClosingPrice = contractInfoBean.preClosingPrice
                        data?.let { data ->
                            bidPrice = data.bid1_price
                            askPrice = data.ask1_price

                            // Grid rows change only once the previous close is known, because
                            // their color depends on it; the bid and ask fields are stored and
                            // pushed to the trade list either way.
                            if (preClosingPrice.isNotEmpty()) {
                                setTxColorByPrice(bidPrice, bindView.line2.tx2)
                                bindView.line2.tx2.text = bidPrice.formatPrice()
                                bindView.line2.tx4.text = data.bid1_volume
                            }
                            if (preClosingPrice.isNotEmpty()) {
                                setTxColorByPrice(askPrice, bindView.line1.tx2)
                                bindView.line1.tx2.text = askPrice.formatPrice()
                                bindView.line1.tx4.text = data.ask1_volume
                            }


                            // Row 0 is the newest trade; it is given the current ask and bid and
                            // written back in place, so only that row rebinds.
                            tradeAdapter.data.let {
                                if (it.isNotEmpty()) {
                                    val item = it[0]
                                    item.askPrice = askPrice
                                    item.bidPrice = bidPrice
                                    tradeAdapter.setData(0, item)

                                }
                            }
                        }
                    }
                }

            }

            WebSocketEvent.TICK.event -> {//逐笔行情
                // Like the book branch, this ignores other symbols and reads only the first data
                // entry.
                val tickEventStr = event.msg as String
                val wsTickEventBean = GsonUtil.gson.fromJson(
                    tickEventStr, WsTickEventBean::class.java
                )

                if (wsTickEventBean.symbol == contractSubId) {
                    val data = wsTickEventBean.data[0]
                    bindView.line7.tx4.text = data.volume

                    val openInterest = data.open_interest
                    val tick = TickBean.Tick()
                    tick.lastPrice = data.price
                    tick.lastQty = data.volume
                    tick.tickTime = data.time

                    // Compares integer open interest: unchanged gives CHANGE, a rise gives OPEN, a
                    // fall gives CLOSE. With a previous "1500" and a new "1498" the tick is CLOSE,
                    // and 1498 becomes the new baseline. Values that are not plain integers, such
                    // as "12.0", make toInt throw.
                    if (currentPositionQty.toInt() == openInterest.toInt()) {
                        tick.executeType = ExecuteType.CHANGE.type
                    } else if (currentPositionQty.toInt() < openInterest.toInt()) {
                        tick.executeType = ExecuteType.OPEN.type
                    } else {
                        tick.executeType = ExecuteType.CLOSE.type
                    }
                    currentPositionQty = openInterest
                    // Inserting at index 0 in both the backing list and the adapter keeps the
                    // newest trade on top.
                    ticksList.add(0, tick)
                    tradeAdapter.addData(0, tick)
                    if (isSlideTop) {
                        bindView.rv.scrollToPosition(0)
                    }
                }
            }
        }
    }

}
