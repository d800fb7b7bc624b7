/*
 * Runs the trading view of one contract: it shows fund and risk ratio, the latest quote and top of
 * book, reads lot and price input through a custom keyboard, and sends open or close orders.
 * Orders go from order or closeAPosition through calculateOrderPrice and confirm to createOrder,
 * which hands a JSON body to viewModel.createOrder; the position page's close callbacks join at
 * confirm. Socket messages reach onEvent on the main thread, where position and order records
 * collect in lists until a record with null data ends the batch and feed passes copies to the
 * pager pages. Subscriptions start in initData and stop in onPause.
 */
package com.example.lib_main.ui.fragment

import android.os.Bundle
import android.widget.EditText
import android.widget.PopupMenu
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson.JSONObject
import com.example.lib_common.model.EventMessage
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.formatPrice2
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.manager.FileManager
import com.example.lib_framework.manager.SubscribeData
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.CurrencyBean
import com.example.lib_framework.model.OrderBean
import com.example.lib_framework.model.PositionDetail
import com.example.lib_framework.model.StockBean
import com.example.lib_framework.model.TradeAdapterBean
import com.example.lib_framework.model.TradeExecutionBean
import com.example.lib_framework.model.WsBookEventBean
import com.example.lib_framework.model.WsDealsEventBean
import com.example.lib_framework.model.WsFundEventBean
import com.example.lib_framework.model.WsOrdersEventBean
import com.example.lib_framework.model.WsPositionEventBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_keyboard.KeyType
import com.example.lib_keyboard.KeyboardType
import com.example.lib_keyboard.SafeKeyboard
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentTradeBinding
import com.example.lib_main.model.ContractArg
import com.example.lib_main.model.SearchArg
import com.example.lib_main.model.TpSlArg
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.DrawerPopup
import com.example.lib_main.weights.HintPopWindow
import com.example.lib_main.weights.SelCurrencyPopup
import com.example.lib_main.weights.TradeHintPopWindow
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.moudel.WebsocketBean
import com.example.lib_net.utils.GsonUtil
import com.github.yf.stockchart.util.NumberFormatUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The contract screen's trade tab: account, quote, order panel and the pages of chart, positions, pending orders, today's orders and executions. */
class TradeFragment(private val layoutRes: Int = R.layout.fragment_trade) :
    BaseMvvmFragment<FragmentTradeBinding, ViewModelContract>() {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Contract on screen. initData loads it from the nav arguments only while contractSubId is
     * empty; QUOTE events then keep its lastPrice and preClosingPrice current, which confirm and
     * calculateOrderPrice read.
     */
    internal var contractInfoBean = ContractInfoBean()
    internal var positionDetailList: MutableList<PositionDetail> = mutableListOf()
    /**
     * Lots that can be closed by a buy and by a sell; closeAPosition refuses a lot larger than the
     * matching count, and updateCloseOutPositionNum prints both.
     */
    internal var closeOutPositionBuyNum = 0
    internal var closeOutPositionSellNum = 0
    internal var positionBuyNum = 0
    internal var positionSellNum = 0
    /**
     * Side code of the first position for this contract in updateCloseOutPositionNum's sorted
     * list, or 0 when there is none; the close button derives its side from it.
     */
    internal var currentPositionSide = 0
    /**
     * Price typed into etPrice; empty means none was typed, and calculateOrderPrice returns it for
     * LIMIT_PRICE and any type without its own branch.
     */
    internal var orderPrice = ""
    internal var positionOrderPrice = "0"
    /**
     * Tick size text after NumberFormatUtil.format0; the order box's price keys step by it.
     */
    internal var tickSize = "1"
    /**
     * Symbol key that QUOTE and BOOK messages are matched against, built as instrumentNo +
     * exchangeNo + "_" + contractNo, e.g. "CL", "X" and "01" give "CLX_01". Empty until the first
     * initData, which uses that as its load-once test.
     */
    internal var contractSubId = ""
    /**
     * Directories whose total size the drawer shows; initView adds the app root and the image
     * directory.
     */
    internal val allCacheDir: MutableList<String?> = mutableListOf()
    internal val mPopupDrawer: DrawerPopup by lazy { DrawerPopup(requireContext()) }

    private val safeKeyboardConfig by lazy(TradeFragmentSafeKeyboardConfigClosure2)
    /**
     * Built on first use from bindView's mainRoot and llTradeCon, so it needs the view to exist;
     * onDestroy releases it.
     */
    private val keyboard: SafeKeyboard by lazy {
        SafeKeyboard(requireContext(), activity, bindView.mainRoot, bindView.llTradeCon, safeKeyboardConfig)
    }
    internal val tradeAdapter by lazy(TradeFragmentTradeAdapterClosure2)
    private val chartFragment by lazy(TradeFragmentContractChartFragmentClosure2)
    private val contractPositionFragment by lazy(TradeFragmentContractPositionFragmentClosure2)
    private val contractEntryOrderFragment by lazy(TradeFragmentContractEntryOrderFragmentClosure2)
    private val contractEntrustFragment by lazy(TradeFragmentContractEntrustFragmentClosure2)
    private val contractTransactionFragment by lazy(TradeFragmentContractTransactionFragmentClosure2)
    /**
     * Order matters: tab i of the adapter list opens pages[i], and feed's indices assume 1
     * positions, 2 entry orders, 3 entrust orders and 4 transactions.
     */
    private val pages: List<Fragment> by lazy {
        listOf(chartFragment, contractPositionFragment, contractEntryOrderFragment, contractEntrustFragment, contractTransactionFragment)
    }
    private val tradeHintPopWindow by lazy { TradeHintPopWindow(requireContext()) }
    private val logOutHintPopWindow by lazy { HintPopWindow(requireContext()) }
    private val selCurrencyPopup by lazy { SelCurrencyPopup(requireContext()) }
    /**
     * Run by the confirmation window's click; confirm replaces it before each showing, so it sends
     * the order last passed to confirm.
     */
    private var hintAction: () -> Unit = {}

    /**
     * Decides how calculateOrderPrice picks the price; MARKET_PRICE sends none. initData loads the
     * saved default, keyboard keys change it, and typing in etPrice switches it to LIMIT_PRICE.
     */
    private var priceType = PriceType.MARKET_PRICE
    /**
     * Lot for new orders, kept in step with etNum; blank input falls back to
     * contractInfoBean.orderDefaultNum.
     */
    private var orderLot = "1"
    /**
     * Lot for the position page's close actions, set through setPositionOrderLot.
     */
    private var positionOrderLot = "0"
    /**
     * Best bid and ask from BOOK events, empty until the first one arrives; counter, one-side and
     * over-price orders depend on them.
     */
    private var bidPrice = ""
    private var askPrice = ""
    /**
     * Id of the order open in the change panel, sent as order_sys_id by the change button.
     */
    private var operateOrderId = ""
    private var changeTick = "1"
    /**
     * Mode values 1 and 2 for the position and transaction tabs, flipped by a second tap on those
     * tabs.
     */
    private var positionType = 1
    private var transactionType = 1
    private var tabIndex = 0
    /**
     * Batch flags for POSITION and ORDERS messages: false right after a batch-ending message, so
     * the next record clears the list before adding.
     */
    private var isFirstPosition = true
    private var isFirstOrder = true
    private val orderList = mutableListOf<OrderBean>()
    /**
     * Only appended to in this class, skipping trade ids it already holds.
     */
    private val executionList = mutableListOf<TradeExecutionBean>()
    /**
     * Whether confirm shows the confirmation window; read at construction and again on each
     * initData, so a changed setting applies on the next load.
     */
    private var showTradeHintPop = SpUtils.getBoolean("showTradeHintPop", true)

    fun getSafeKeyboard(): SafeKeyboard = keyboard

    fun getContractChartFragment(): ContractChartFragment = chartFragment

    override fun initView() {
        super.initView()
        allCacheDir.add(FileManager.getAppRootDir())
        allCacheDir.add(FileManager.getImageDirectory(requireContext()).absolutePath)
        // createFragment returns the instances kept in pages, so this fragment can call them
        // directly, e.g. setPositionData.
        bindView.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        // Swiping is off; pages change only through the tab list, which keeps tabIndex and the
        // pager in step.
        bindView.vp.isUserInputEnabled = false
        // With five pages the limit is 4, so every page is within range of the current one and
        // none is dropped when switching tabs.
        bindView.vp.offscreenPageLimit = pages.size - 1
        bindView.tradeRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        bindView.tradeRv.adapter = tradeAdapter
        // Tab i shows string i; the two flags are true for indices 1 and 4 (the tabs that toggle
        // their mode) and for index 0 (selected at start).
        tradeAdapter.setList(listOf(R.string.s_tendency, R.string.s_position_detail, R.string.s_order_order, R.string.s_entrust,
            R.string.s_trade_all_detail).mapIndexed { i, s -> TradeAdapterBean(getString(s), i == 1 || i == 4, i == 0) })
        viewModel.logoutData.observe(this, TradeFragmentSamAndroidxLifecycleObserverClosure0 {
            // Only a reply whose data is "success" clears the stored token, account id, account,
            // password and request id, calls HttpManager.onClosing and opens login while finishing
            // this screen.
            if ((it as? com.example.lib_framework.model.BaseBean)?.data == "success") {
                UserCache.putToken(""); UserCache.putAccountId(""); UserCache.putAccount(""); UserCache.putPassword(""); UserCache.putReqId("")
                HttpManager.onClosing()
                navigateAndFinish("/login/activity/login")
            }
        })
        initClick()
        initKeyBoard()
    }

    override fun initData() {
        // Needs the nav graph's "bundle" argument to default to a Bundle holding a
        // ContractInfoBean under "arg"; otherwise a cast throws.
        val bundle = NavHostFragment.findNavController(this).graph.arguments["bundle"]?.defaultValue as Bundle
        // Loads the contract only once; later calls keep the contract already held and only
        // refresh titles, tick settings, price type, fund, requests and subscriptions.
        if (contractSubId.isEmpty()) {
            contractInfoBean = bundle.getSerializable("arg") as ContractInfoBean
            contractSubId = "${contractInfoBean.instrumentNo}${contractInfoBean.exchangeNo}_${contractInfoBean.contractNo}"
            orderLot = contractInfoBean.orderDefaultNum
            bindView.etNum.setText(orderLot)
            chartFragment.setData(contractInfoBean)
        }
        bindView.tvTitle.text = contractInfoBean.name
        bindView.tvSearchTx.text = contractInfoBean.name
        // The contract scale is the decimal scale of the tick text, e.g. "0.25" gives 2.
        tickSize = NumberFormatUtil.format0(contractInfoBean.tickSize.toDouble())
        NumberFormatUtil.setContractScale(BigDecimal(tickSize).scale())
        keyboard.setTickSize(contractInfoBean.tickSize)
        showTradeHintPop = SpUtils.getBoolean("showTradeHintPop", true)
        // The saved int code picks the price type; a code with no match falls back to
        // MARKET_PRICE.
        priceType = PriceType.values().find { it.type == SpUtils.getInt("orderDefaultPriceType", PriceType.MARKET_PRICE.type) }
            ?: PriceType.MARKET_PRICE
        // Clears any typed price and shows the type's name as hint.
        setEditHint(UiUtil.getPriceType(requireContext(), priceType.type))
        initPriceTx()
        // null makes showFund use the cached fund for the selected currency.
        showFund(null)
        viewModel.selFund(TradeFragmentInitDataClosure2)
        initNet()
        subscribe()
    }

    private fun initNet() {
        viewModel.getTradPositionData(TradeFragmentInitNetClosure)
        viewModel.getOrderToday(TradeFragmentInitNetClosure2)
        viewModel.getTradExecutionData(TradeFragmentInitNetClosure3)
    }

    override fun onPause() {
        super.onPause()
        // Drops the quote and book subscriptions while paused; subscribe runs again from initData
        // or from a socket OPEN event while the screen is shown.
        unSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboard.release()
    }

    internal fun subscribe() {
        // Symbol is instrumentNo + exchangeNo with no separator and the contract number goes in
        // its own list, e.g. ["CLX"] and ["01"]; unSubscribe builds the same pair.
        val symbol = listOf(contractInfoBean.instrumentNo + contractInfoBean.exchangeNo)
        viewModel.subscribeQuote(symbol, listOf(contractInfoBean.contractNo))
        viewModel.subscribeBook(symbol, listOf(contractInfoBean.contractNo))
    }

    internal fun unSubscribe() {
        val symbol = listOf(contractInfoBean.instrumentNo + contractInfoBean.exchangeNo)
        viewModel.unSubscribeQuote(symbol, listOf(contractInfoBean.contractNo))
        viewModel.unSubscribeBook(symbol, listOf(contractInfoBean.contractNo))
    }

    internal fun initPriceTx() {
        // Resets the six quote and book views to "-"; QUOTE and BOOK events overwrite them.
        listOf(bindView.tvSellPrice, bindView.tvSellNum, bindView.tvBuyPrice, bindView.tvBuyNum, bindView.tvLastPrice, bindView.tvLastNum)
            .forEach { it.text = "-" }
    }

    private fun initClick() {
        bindView.apply {
            ivBack.onClick { activity?.finish() }
            ivMenu.onClick {
                XPopup.Builder(requireContext()).hasShadowBg(false).popupPosition(PopupPosition.Right).asCustom(mPopupDrawer).show()
                // The size is computed after the drawer is shown; a null result shows as empty
                // text.
                mPopupDrawer.setCacheSize(FileManager.getTotalCacheSize(requireContext(), allCacheDir) ?: "")
            }
            ivPl.onClick { // the TP/SL list, TP/SL on opening this contract, the condition order list
                PopupMenu(requireContext(), ivPl).apply {
                    // Each item's id is its own string resource id, so the when below matches on
                    // those ids; the first item falls to else.
                    listOf(R.string.s_stop_profit_and_stop_loss, R.string.s_pl_open_positions, R.string.s_condition_list).forEach { menu.add(0, it, 0, it) }
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.string.s_pl_open_positions -> navigate("/main/activity/profit_loss_open", ContractArg(contractInfoBean))
                            R.string.s_condition_list -> navigate("/main/activity/condition_order_list")
                            else -> navigate("/main/activity/profit_loss_list")
                        }
                        true
                    }
                }.show()
            }
            ivRefresh.onClick {
                viewModel.selFund(TradeFragmentInitClickClosure1x4x1)
                initNet()
            }
            llSearch.onClick { navigate("/main/activity/search", SearchArg("/main/activity/contract")) }
            rlCurrency.onClick { showCurrency() }
            llBuy.onClick { order(SideType.BUY, TradeType.OPEN) }
            llSell.onClick { order(SideType.SELL, TradeType.OPEN) }
            llCloseAPosition.onClick {
                // BUY_MARKET or BUY_LIMIT marks a long position, closed by a sell; any other
                // nonzero code is closed by a buy; 0 (no position) does nothing.
                if (currentPositionSide == SideType.BUY_MARKET.type || currentPositionSide == SideType.BUY_LIMIT.type) closeAPosition(SideType.SELL)
                else if (currentPositionSide != 0) closeAPosition(SideType.BUY)
            }
            llCloseAPositionBuy.onClick { closeAPosition(SideType.BUY) }
            llCloseAPositionSell.onClick { closeAPosition(SideType.SELL) }
            // Price steps by the changed order's tick and lot by 1; step ignores results that are
            // not positive.
            tvChangePricePlus.onClick { step(etChangePrice, changeTick) }
            tvChangePriceMinus.onClick { step(etChangePrice, "-$changeTick") }
            tvChangeLotPlus.onClick { step(etChangeLot, "1") }
            tvChangeLotMinus.onClick { step(etChangeLot, "-1") }
            // Clearing etNum does not leave orderLot blank: it falls back to the default lot.
            etNum.doAfterTextChanged { orderLot = it.toString().trim().ifEmpty { contractInfoBean.orderDefaultNum } }
            etPrice.doAfterTextChanged {
                orderPrice = it.toString().trim()
                // Any typed price makes the order a limit order; an empty box reverts to market
                // only if the type was LIMIT_PRICE, so a keyboard-chosen type such as
                // OPPONENT_PRICE survives the clearing done by setEditHint.
                if (orderPrice.isNotEmpty()) priceType = PriceType.LIMIT_PRICE
                else if (priceType == PriceType.LIMIT_PRICE) {
                    // setEditHint empties etPrice, which re-enters this listener; priceType is
                    // already MARKET_PRICE then, so nothing more happens.
                    priceType = PriceType.MARKET_PRICE
                    setEditHint(UiUtil.getResString(requireContext(), R.string.s_market_price))
                }
            }
        }
        tradeAdapter.setOnItemClickListener { _, _, position ->
            val item = tradeAdapter.data[position]
            // A second tap on the selected tab with an icon flips its mode; only indices 1 and 4
            // were built with that flag, so the else branch is the transaction tab.
            if (position == tabIndex && item.showIcon) {
                if (position == 1) {
                    // 3 minus the value swaps 1 and 2: 1 gives 2, 2 gives 1.
                    positionType = 3 - positionType
                    item.name = getString(if (positionType == 1) R.string.s_position_detail else R.string.s_position_all)
                    contractPositionFragment.setPositionType(positionType)
                } else {
                    transactionType = 3 - transactionType
                    item.name = getString(if (transactionType == 1) R.string.s_trade_all_detail else R.string.s_trade_all)
                    contractTransactionFragment.setTransactionType(transactionType)
                }
            }
            tabIndex = position
            tradeAdapter.data.forEachIndexed { i, it -> it.isSel = i == position }
            tradeAdapter.notifyDataSetChanged()
            bindView.vp.currentItem = position
            feed(position)
        }
        // Sends the panel's price and lot text as typed together with operateOrderId, and hides
        // the panel at once rather than after the reply.
        bindView.tvChangeEnter.onClick {
            val params = JSONObject()
            params["order_sys_id"] = operateOrderId
            params["volume"] = bindView.etChangeLot.text.toString().trim()
            params["price"] = bindView.etChangePrice.text.toString().trim()
            viewModel.modifyOrder(params, TradeFragmentInitClickClosure6x1)
            bindView.rlChangePrice.gone()
        }
        tradeHintPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
            override fun click() = hintAction()
        })
        // Confirming the logout window starts logOut; the result arrives through logoutData.
        logOutHintPopWindow.setClickListener { logOut() }
        // Drawer rows by index: 0 settings, 1 contract management, 2 about, 3 server, 4 clear
        // cache, 5 password, 6 logout confirmation.
        mPopupDrawer.setClickListener(object : DrawerPopup.OnClickListener {
            override fun click(position: Int) {
                when (position) {
                    0 -> navigate("/main/activity/setting")
                    1 -> navigate("/main/activity/optional_contract_management")
                    2 -> navigate("/main/activity/about_us")
                    3 -> navigate("/main/activity/server")
                    4 -> clearCache()
                    5 -> navigate("/login/activity/password")
                    6 -> {
                        logOutHintPopWindow.setHint(UiUtil.getResString(requireContext(), R.string.s_enter_log_out))
                        XPopup.Builder(requireContext()).hasShadowBg(false).isCenterHorizontal(true).asCustom(logOutHintPopWindow).show()
                    }
                }
            }
        })
    }

    /** Gives a page the data it shows, once the page has its view. */
    private fun feed(page: Int) {
        // A page whose view isn't created yet is skipped; it receives data the next time feed runs
        // for it.
        if (pages[page].view == null) return
        when (page) {
            1 -> contractPositionFragment.setPositionData(positionDetailList.toList())
            // Page 2 gets only orders with status "4" or "5", page 3 gets all; each page receives
            // a new list, so later socket changes to these lists don't alter what a page holds.
            2 -> contractEntryOrderFragment.setOrderData(orderList.filter { it.orderStatus == "4" || it.orderStatus == "5" })
            3 -> contractEntrustFragment.setOrderData(orderList.toList())
            4 -> contractTransactionFragment.setData(executionList.toMutableList())
        }
    }

    private fun step(et: EditText, by: String) {
        // Blank or non-numeric text counts as 0, and BigDecimal keeps decimals exact: "1.50" with
        // "0.25" gives 1.75.
        val v = (et.text.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO).add(BigDecimal(by))
        // Only a positive result is written: "2" with "-1" gives 1, but "1" with "-1" gives 0 and
        // the text stays "1".
        if (v.signum() > 0) et.setText(v.toPlainString())
    }

    private fun initKeyBoard() {
        bindView.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        bindView.etPrice.setTag(R.id.edit_keyboard_type, KeyboardType.PRICE)
        bindView.etChangeLot.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        bindView.etChangePrice.setTag(R.id.edit_keyboard_type, KeyboardType.NUM_PRICE)
        listOf(bindView.etNum, bindView.etPrice, bindView.etChangeLot, bindView.etChangePrice).forEach {
            keyboard.putEditText(it)
            keyboard.putVibrateEdit(it)
        }
        // Price-type keys pick a price type and a hint, e.g. the Opponent key sets OPPONENT_PRICE
        // and shows s_opponent; setEditHint then empties any typed price. Other keys leave
        // priceType as it is.
        keyboard.setOnKeyClickListener { keyType, editText ->
            val names = mapOf(KeyType.Opponent.type to (PriceType.OPPONENT_PRICE to R.string.s_opponent),
                KeyType.BuyOne.type to (PriceType.BUY_ONE_PRICE to R.string.s_buy_one),
                KeyType.SellOne.type to (PriceType.SELL_ONE_PRICE to R.string.s_sell_one),
                KeyType.SurPrice.type to (PriceType.SUR_PRICE to R.string.s_sur_price),
                KeyType.MarketPrice.type to (PriceType.MARKET_PRICE to R.string.s_market_price),
                KeyType.Newest.type to (PriceType.NEWEST_PRICE to R.string.s_newest),
                KeyType.Speediness.type to (PriceType.SPEEDINESS_PRICE to R.string.s_speediness))
            names[keyType]?.let {
                priceType = it.first
                setEditHint(UiUtil.getResString(requireContext(), it.second))
            }
            when (keyType) {
                KeyType.PricePlus.type, KeyType.PriceMinus.type -> {
                    val tick = if (editText == bindView.etChangePrice) changeTick else tickSize
                    // In the change panel the price keys step by changeTick; in the order box they
                    // step by tickSize and only while priceType is LIMIT_PRICE.
                    if (editText == bindView.etChangePrice || priceType == PriceType.LIMIT_PRICE)
                        step(editText, if (keyType == KeyType.PricePlus.type) tick else "-$tick")
                }
                KeyType.NumPlus.type -> step(editText, "1")
                KeyType.NumMinus.type -> step(editText, "-1")
            }
        }
    }

    private fun setEditHint(hint: String) {
        // Clears orderPrice before the text; the empty setText then re-enters etPrice's listener.
        orderPrice = ""
        bindView.etPrice.setText("")
        bindView.etPrice.hint = hint
    }

    /**
     * An empty result means no price is available. SUR_PRICE moves the counter price by tickSize ×
     * orderDefaultSup in the trade's direction: ask "100.5", tick "0.5" and sup "2" give a buy at
     * 101.5; bid "100" gives a sell at 99.0.
     */
    private fun calculateOrderPrice(side: SideType): String = when (priceType) {
        PriceType.SUR_PRICE -> (if (side == SideType.BUY) askPrice else bidPrice).takeIf { it.isNotEmpty() }?.let {
            val sup = BigDecimal(contractInfoBean.tickSize).multiply(BigDecimal(contractInfoBean.orderDefaultSup))
            BigDecimal(it).add(if (side == SideType.BUY) sup else sup.negate()).toPlainString()
        } ?: ""
        PriceType.NEWEST_PRICE, PriceType.SPEEDINESS_PRICE -> contractInfoBean.lastPrice
        // Opponent price is the counter side: a buy takes the ask, a sell the bid.
        PriceType.OPPONENT_PRICE -> if (side == SideType.BUY) askPrice else bidPrice
        PriceType.BUY_ONE_PRICE -> bidPrice
        PriceType.SELL_ONE_PRICE -> askPrice
        // An empty price makes confirm and createOrder treat the order as a market order.
        PriceType.MARKET_PRICE -> ""
        else -> orderPrice
    }

    private fun order(side: SideType, tradeType: TradeType) {
        val price = calculateOrderPrice(side)
        // A priced type that yields no price (no book yet, or an empty box) sends nothing and
        // shows nothing.
        if (priceType != PriceType.MARKET_PRICE && price.isEmpty()) return
        confirm(side, tradeType, orderLot, price, TradeFragmentCreateOrderClosure)
    }

    private fun closeAPosition(side: SideType) {
        val can = if (side == SideType.BUY) closeOutPositionBuyNum else closeOutPositionSellNum
        // orderLot is compared as a number with the closable count, e.g. lot "3" with 2 closable
        // shows the too-large toast; with 0 closable any positive lot gets the toast too.
        if (orderLot.toFloat() > can) {
            toast(UiUtil.getResString(requireContext(), R.string.s_input_value_is_too_large))
            return
        }
        // With nothing to close, a lot of 0 passes the first check but still sends nothing.
        if (can > 0) order(side, TradeType.CLOSE)
    }

    /** Shows the order in the confirmation window (if the setting asks for it), then sends it. */
    private fun confirm(side: SideType, tradeType: TradeType, lot: String, price: String, showLoading: (Boolean) -> Unit) {
        // Without a last price no order is shown or sent, whatever the price type.
        if (contractInfoBean.lastPrice.isEmpty()) {
            toast(UiUtil.getResString(requireContext(), R.string.s_no_offer_at_present))
            return
        }
        val c = requireContext()
        var hint = UiUtil.getResString(c, R.string.s_contract_name) + ":  " + contractInfoBean.name +
            "\n\n" + UiUtil.getResString(c, R.string.s_deal) + ":  " + UiUtil.getSideType(c, side.type) +
            "\n\n" + UiUtil.getResString(c, R.string.s_kai_ping) + ":  " + UiUtil.getTradeType(c, tradeType.type) +
            "\n\n" + UiUtil.getResString(c, R.string.s_order_type) + ":  " +
            UiUtil.getOrderType(c, if (price.isEmpty()) OrderType.MARKET.type else OrderType.LIMIT.type) +
            "\n\n" + UiUtil.getResString(c, R.string.s_amount) + ":  " + lot
        // Limit orders add a formatted price line; the order type line already says market when
        // price is empty.
        if (price.isNotEmpty()) hint += "\n\n" + UiUtil.getResString(c, R.string.s_price) + ":  " + price.formatPrice()
        // The action captures this order's values before the window shows, so the click sends what
        // the hint lists.
        hintAction = { createOrder(side, lot, price, showLoading) }
        if (showTradeHintPop) {
            tradeHintPopWindow.setHint(hint)
            XPopup.Builder(c).hasShadowBg(false).isTouchThrough(true).isCenterHorizontal(true).asCustom(tradeHintPopWindow).show()
        } else {
            hintAction()
        }
    }

    private fun createOrder(side: SideType, lot: String, price: String, showLoading: (Boolean) -> Unit) {
        val params = JSONObject()
        params["exchange_no"] = contractInfoBean.exchangeNo
        params["commodity_type"] = contractInfoBean.instrumentType
        params["commodity_no"] = contractInfoBean.instrumentNo
        params["contract_no"] = contractInfoBean.contractNo
        params["volume"] = lot
        // The type code carries both side and price kind: empty price gives BUY_MARKET or
        // SELL_MARKET with no price key, otherwise BUY_LIMIT or SELL_LIMIT plus the price.
        if (price.isEmpty()) {
            params["type"] = if (side == SideType.BUY) SideType.BUY_MARKET.type else SideType.SELL_MARKET.type
        } else {
            params["price"] = price
            params["type"] = if (side == SideType.BUY) SideType.BUY_LIMIT.type else SideType.SELL_LIMIT.type
        }
        viewModel.createOrder(params, showLoading)
    }

    /**
     * A long side code (BUY_MARKET or BUY_LIMIT) closes with SELL; every other code, 0 included,
     * gives BUY.
     */
    private fun closing(side: Int) = if (side == SideType.BUY_MARKET.type || side == SideType.BUY_LIMIT.type) SideType.SELL else SideType.BUY

    /** Closes the chosen position at the counter price. */
    fun considerationToClosePositions(side: Int) {
        val close = closing(side)
        // A buy closes at the ask and a sell at the bid; with no book yet the price is empty and
        // nothing is sent.
        positionOrderPrice = if (close == SideType.BUY) askPrice else bidPrice
        if (positionOrderPrice.isEmpty()) return
        confirm(close, TradeType.CLOSE, positionOrderLot, positionOrderPrice, TradeFragmentPositionCreateOrderClosure)
    }

    fun marketToClosePositions(side: Int) =
        confirm(closing(side), TradeType.CLOSE, positionOrderLot, "", TradeFragmentPositionCreateOrderClosure)

    /**
     * Opens on the closing side at market with twice the position lot, e.g. lot "3" is sent as
     * "6".
     */
    fun backHandTrade(side: Int) =
        confirm(closing(side), TradeType.OPEN, BigDecimal(positionOrderLot).multiply(BigDecimal(2)).toPlainString(), "",
            TradeFragmentPositionCreateOrderClosure)

    fun sPsL(positionBean: PositionDetail) = navigate("/main/activity/profit_loss_list", TpSlArg(contractInfoBean, positionBean.side))

    fun setPositionOrderLot(orderLot: String) {
        positionOrderLot = orderLot
    }

    fun resetContractInfo(positionBean: PositionDetail) {
        // flowOn puts the flow body on Dispatchers.IO while collection stays in lifecycleScope,
        // which stops with the fragment's lifecycle; the catch stage receives errors from the
        // body.
        lifecycleScope.launch {
            flow(TradeFragmentResetContractInfoClosure1x1(this@TradeFragment, positionBean))
                .flowOn(Dispatchers.IO)
                .catch(TradeFragmentResetContractInfoClosure1x2())
                .collect(TradeFragmentResetContractInfoClosure1x3(this@TradeFragment))
        }
    }

    /** Opens the change panel of a pending order. */
    fun changePrice(order: OrderBean) {
        operateOrderId = order.id
        // A tick that isn't positive falls back to "1" for the panel's price steps.
        changeTick = order.tickSize.takeIf { BigDecimal(it).signum() > 0 } ?: "1"
        bindView.tvChangeSide.text = order.contractCode + "  " + UiUtil.getSideType(requireContext(), order.side)
        bindView.etChangePrice.setText(order.orderPrice)
        bindView.etChangeLot.setText(order.orderLot)
        bindView.rlChangePrice.visible()
    }

    internal fun initPositionData() {
        lifecycleScope.launch {
            // Sorts in place before the background step, and only when there are two or more
            // records.
            if (positionDetailList.size > 1) {
                positionDetailList.sortWith(TradeFragmentInitPositionDataInvokeSuspendInlinedSortByDescendingClosure1x1())
            }
            flow(TradeFragmentInitPositionDataClosure1x2(this@TradeFragment))
                .flowOn(Dispatchers.IO)
                .catch(TradeFragmentInitPositionDataClosure1x3())
                .collect(TradeFragmentInitPositionDataClosure1x4(this@TradeFragment))
        }
    }

    internal fun updateCloseOutPositionNum(data: List<PositionDetail>) {
        val c = requireContext()
        // A count of 0 shows the no-position text; otherwise the amount text with the count, e.g.
        // 3 shows s_amount + "(3)".
        fun num(n: Int) = if (n == 0) UiUtil.getResString(c, R.string.s_no_position) else UiUtil.getResString(c, R.string.s_amount) + "($n)"
        bindView.tvCloseAPositionBuy.text = UiUtil.getResString(c, R.string.s_close_a_position_buy) + " " + num(closeOutPositionBuyNum)
        bindView.tvCloseAPositionSell.text = UiUtil.getResString(c, R.string.s_close_a_position_sell) + " " + num(closeOutPositionSellNum)
        // Takes the first position for this contract after a descending sort of data; the button's
        // side and count follow it.
        val first = data.sortedWith(TradeFragmentUpdateCloseOutPositionNumInlinedSortedByDescendingClosure())
            .firstOrNull { it.contractCode == contractInfoBean.code }
        currentPositionSide = first?.side ?: 0
        // A long first position shows close-sell with the sell count, since closeAPosition closes
        // it with a SELL; with no position the label is close-sell and the count says none.
        val buy = first != null && closing(first.side) == SideType.SELL
        bindView.tvCloseAPositionTx.text =
            UiUtil.getResString(c, if (first == null || buy) R.string.s_close_a_position_sell else R.string.s_close_a_position_buy)
        bindView.tvCloseAPosition.text = if (first == null) num(0) else num(if (buy) closeOutPositionSellNum else closeOutPositionBuyNum)
    }

    private fun showFund(event: WsFundEventBean?) {
        // Falls back from the event to the cached fund of the selected currency, then to
        // SubscribeData.wsFundEvent; with none, the views keep their text.
        val fund = event ?: SubscribeData.fundList[UserCache.currency] ?: SubscribeData.wsFundEvent ?: return
        val c = requireContext()
        bindView.tvCurrencyType.text = fund.currency_no
        bindView.tvBalance.text = UiUtil.getResString(c, R.string.s_balance) + " " + fund.balance.formatPrice2()
        bindView.tvEquity.text = UiUtil.getResString(c, R.string.s_equity) + " " + fund.equity.formatPrice2()
        val equity = BigDecimal(fund.equity)
        // Risk ratio is maintenance margin × 100 ÷ equity, two decimals, HALF_UP: margin 250 and
        // equity 1000 give 25.00%; equity of 0 or less shows 0.00.
        val ratio = if (equity.signum() > 0) BigDecimal(fund.account_maintenance_margin).multiply(BigDecimal(100))
            .divide(equity, 2, RoundingMode.HALF_UP).toPlainString() else "0.00"
        bindView.tvRiskRatio.text = UiUtil.getResString(c, R.string.s_riskRatio) + " " + ratio + "%"
    }

    private fun showCurrency() {
        val list = mutableListOf<CurrencyBean>()
        // Each distinct group gets a header row followed by its funds; a fund row is marked
        // selected when group + currency_no equals UserCache.currency, e.g. group "A" with "USD"
        // matches "AUSD".
        SubscribeData.currencyTitleList.distinct().forEach { group ->
            list += CurrencyBean(group, group, group, false, true)
            SubscribeData.fundList.values.filter { it.currency_group_no == group }.forEach {
                list += CurrencyBean(group, it.currency_no, it.currency_no, group + it.currency_no == UserCache.currency, false)
            }
        }
        selCurrencyPopup.setData(list)
        // The stored key is title + enName, and showFund looks funds up by the same key.
        selCurrencyPopup.setClickListener { _, bean ->
            UserCache.putCurrency(bean.title + bean.enName)
            showFund(null)
        }
        XPopup.Builder(requireContext()).hasShadowBg(false).atView(bindView.rlCurrency).asCustom(selCurrencyPopup).show()
    }

    private fun clearCache() {
        // The flow body runs on Dispatchers.IO; collection runs in lifecycleScope.
        lifecycleScope.launch {
            flow(TradeFragmentClearCacheClosure1x1(this@TradeFragment))
                .flowOn(Dispatchers.IO)
                .collect(TradeFragmentClearCacheClosure1x2(this@TradeFragment))
        }
    }

    private fun logOut() {
        // The reply is handled by the logoutData observer set up in initView.
        viewModel.logout(TradeFragmentLogOutClosure)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage) {
        // Non-string messages are ignored.
        val msg = eventMessage.msg as? String ?: return
        // The message is parsed once for its event name, then again into the bean of that event.
        when (GsonUtil.gson.fromJson(msg, WebsocketBean::class.java)?.event) {
            WebSocketEvent.POSITION.event -> {
                val data = GsonUtil.gson.fromJson(msg, WsPositionEventBean::class.java).data
                // Batches arrive as records followed by one record with null data. The end record
                // sets isFirstPosition to false; the next record sees that, clears the list and
                // starts over. E.g. r1, r2, end leaves [r1, r2]; a following r3 leaves [r3].
                if (!isFirstPosition) {
                    positionDetailList.clear()
                    isFirstPosition = true
                }
                if (data != null) {
                    positionDetailList += PositionDetail(openLot = data.volume, openPrice = data.price, side = data.type,
                        exchangeNo = data.exchange_no, instrumentNo = data.commodity_no, contractNo = data.contract_no,
                        instrumentType = data.commodity_type, contractCode = data.commodity_no + data.contract_no)
                } else {
                    // At batch end initPositionData sorts and processes the list, and the
                    // positions page gets a copy.
                    isFirstPosition = false
                    initPositionData()
                    feed(1)
                }
            }
            WebSocketEvent.ORDERS.event -> {
                val data = GsonUtil.gson.fromJson(msg, WsOrdersEventBean::class.java).data
                if (!isFirstOrder) {
                    orderList.clear()
                    isFirstOrder = true
                }
                if (data != null) {
                    // order_state becomes a string so feed can compare it with "4" and "5".
                    orderList += OrderBean(id = data.order_sys_id, contractCode = data.commodity_no + data.contract_no,
                        instrumentNo = data.commodity_no, contractNo = data.contract_no, exchangeNo = data.exchange_no,
                        orderPrice = data.price, orderLot = data.volume, executeLot = data.order_match_qty,
                        orderStatus = data.order_state.toString(), orderTime = data.insert_time, side = data.type)
                } else {
                    isFirstOrder = false
                    feed(2)
                    feed(3)
                }
            }
            WebSocketEvent.DEALS.event -> {
                val data = GsonUtil.gson.fromJson(msg, WsDealsEventBean::class.java).data
                // DEALS records are kept across batches and deduplicated by trade_id; a null
                // record only refreshes page 4.
                if (data == null) {
                    feed(4)
                } else if (executionList.none { it.id == data.trade_id }) {
                    executionList += TradeExecutionBean(id = data.trade_id, orderId = data.order_sys_id,
                        contractCode = data.commodity_no + data.contract_no, executePrice = data.price, executeLot = data.volume,
                        side = data.type, executeTime = data.trade_date_time, executeType = data.execute_type, pl = data.pl,
                        commission = data.commission)
                }
            }
            // A single ORDER event triggers a fresh fetch of today's orders rather than an edit of
            // the list.
            WebSocketEvent.ORDER.event -> viewModel.getOrderToday(TradeFragmentOnEventClosure5)
            // A DEAL event refetches both positions and executions.
            WebSocketEvent.DEAL.event -> {
                viewModel.getTradPositionData(TradeFragmentOnEventClosure6)
                viewModel.getTradExecutionData(TradeFragmentOnEventClosure7)
            }
            WebSocketEvent.FUND.event -> GsonUtil.gson.fromJson(msg, WsFundEventBean::class.java).let {
                // Shown when the fund belongs to the selected currency, or when no cached fund
                // exists for that currency yet.
                if (it.currency_group_no + it.currency_no == UserCache.currency || SubscribeData.fundList[UserCache.currency] == null) showFund(it)
            }
        }
        // The second switch reads msgId, not the parsed event name, and runs after the first for
        // every message.
        when (eventMessage.msgId) {
            // Resubscribes after the socket opens, only while the screen is shown.
            WebSocketEvent.OPEN.event -> if (isActivityShow()) subscribe()
            WebSocketEvent.QUOTE.event -> {
                val stock = GsonUtil.gson.fromJson(msg, StockBean::class.java)
                val data = stock.data?.getOrNull(0) ?: return
                // Quotes with no data or for another contract are dropped.
                if (stock.symbol != contractSubId) return
                // lastPrice is what confirm checks and what NEWEST and SPEEDINESS prices use.
                contractInfoBean.lastPrice = data.last_price
                contractInfoBean.preClosingPrice = data.pre_close_price
                bindView.tvLastPrice.text = data.last_price.formatPrice()
                bindView.tvLastNum.text = data.volume
                lifecycleScope.launch {
                    flow(TradeFragmentOnEventClosure8x1(this@TradeFragment))
                        .flowOn(Dispatchers.IO)
                        .catch(TradeFragmentOnEventClosure8x2())
                        .collect(TradeFragmentOnEventClosure8x3(this@TradeFragment))
                }
            }
            WebSocketEvent.BOOK.event -> {
                val book = GsonUtil.gson.fromJson(msg, WsBookEventBean::class.java)
                // Book updates for other symbols are dropped before anything changes.
                if (book.symbol != contractSubId) return
                val data = book.data?.getOrNull(0) ?: return
                // These feed the counter, one-side and over-price choices in calculateOrderPrice
                // and the close at counter price.
                bidPrice = data.bid1_price
                askPrice = data.ask1_price
                bindView.tvBuyPrice.text = bidPrice.formatPrice()
                bindView.tvBuyNum.text = data.bid1_volume
                bindView.tvSellPrice.text = askPrice.formatPrice()
                bindView.tvSellNum.text = data.ask1_volume
            }
        }
    }

    override fun initNightModeUI() {
        bindView.mainRoot.setBackgroundResource(R.color.color_020)
        keyboard.updateUIByMode()
    }

    override fun initWhiteModeUI() {
        bindView.mainRoot.setBackgroundResource(R.color.color_fbf)
        keyboard.updateUIByMode()
    }

    fun initFragmentNightModeUI() {
        tradeAdapter.updateUIMode()
        // Only pages with a created view are restyled, and each must implement BaseUIMode or the
        // cast throws.
        pages.filter { it.view != null }.forEach { (it as com.example.lib_framework.base.BaseUIMode).initNightModeUI() }
    }

    fun initFragmentWhiteModeUI() {
        tradeAdapter.updateUIMode()
        pages.filter { it.view != null }.forEach { (it as com.example.lib_framework.base.BaseUIMode).initWhiteModeUI() }
    }
}
