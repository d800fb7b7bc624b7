/*
 * Runs the main screen: a two-page pager holding the futures and optional fragments, switched only
 * by the two tab labels, plus a right-side drawer menu, a logout confirmation popup and an
 * EventBus handler that turns websocket messages into shared market data. Loading starts in
 * initView with viewModel.selVariety. Commodity events then add instruments under their exchange
 * in stockData, and each commodity or contract event without data requests contracts for the next
 * exchange in exchangeIdList. When that queue is empty, the main contract, fund, fee, currency and
 * margin requests are sent, and fund, currency, margin and fee events are stored in SubscribeData.
 * Tab state lives in currentTabIndex and uiMode, which the tab clicks and both theme methods read.
 */
package com.example.lib_main.ui.activity

import android.content.res.Configuration
import android.util.TypedValue
import androidx.databinding.library.baseAdapters.BR
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.example.lib_common.adapter.SimpleFragmentPagerAdapter
import com.example.lib_common.model.EventMessage
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.dp2px
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.helper.Exchange
import com.example.lib_framework.manager.FileManager
import com.example.lib_framework.manager.SubscribeData
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.CurrencyRatioBean
import com.example.lib_framework.model.ExchangeBean
import com.example.lib_framework.model.InstrumentInfoBean
import com.example.lib_framework.model.WsCommodityEventBean
import com.example.lib_framework.model.WsContractEventBean
import com.example.lib_framework.model.WsFeeEventBean
import com.example.lib_framework.model.WsFundEventBean
import com.example.lib_framework.model.WsMarginEventBean
import com.example.lib_framework.toast.ToastTool
import com.example.lib_framework.utils.AppExit
import com.example.lib_framework.utils.FinishActivityManager
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.ActivityMainBinding
import com.example.lib_main.model.ContractArg
import com.example.lib_main.model.SearchArg
import com.example.lib_main.ui.fragment.FuturesFragment
import com.example.lib_main.ui.fragment.OptionalFragment
import com.example.lib_main.view_model.ViewModelMain
import com.example.lib_main.weights.DrawerPopup
import com.example.lib_main.weights.HintPopWindow
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.moudel.WebsocketBean
import com.example.lib_net.utils.GsonUtil
import com.github.yf.stockchart.util.NumberFormatUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The only constructor parameter has a default, so Kotlin also emits a no-argument constructor,
 * which Android needs to create the activity.
 */
class MainActivity(private val layoutRes: Int = R.layout.activity_main) :
    BaseMvvmActivity<ActivityMainBinding, ViewModelMain>() {
    override fun getLayoutRes(): Int = layoutRes

    override fun bindVariableId(): Int = BR.viewModel

    /**
     * Index of the shown page, 0 for futures and 1 for optional, matching the order in mFragments;
     * it decides which tab label gets the selected size and color in the click handlers and in
     * both theme methods.
     */
    private var currentTabIndex = 0

    /**
     * Created once per activity, so initTopTab, onConfigurationChanged and the pager adapter all
     * act on the same fragment instances.
     */
    private val futuresFragment = FuturesFragment.newInstance()
    private val optionalFragment = OptionalFragment.newInstance()

    internal val mPopupDrawer: DrawerPopup by lazy {
        DrawerPopup(this)
    }
    private val mFragments: List<Fragment> by lazy {
        arrayListOf(futuresFragment, optionalFragment)
    }

    /**
     * 全部市场
     */
    internal var exchangeList: MutableList<ExchangeBean> = ArrayList()

    /**
     * Queue of exchange ids for contract requests, consumed front first by onEvent: each event
     * without data sends selContract for element 0 and then removes it, so the exchanges are
     * requested one at a time in this order.
     */
    private var exchangeIdList = mutableListOf(
        Exchange.HKEX.title,
        Exchange.SGX.title,
        Exchange.CME.title,
        Exchange.COMEX.title,
        Exchange.NYMEX.title,
        Exchange.CBOT.title,
        Exchange.EUREX.title
    )

    /**
     * Paths whose total size the drawer shows; initView adds the app root and image directories to
     * it.
     */
    internal val allCacheDir by lazy(MainActivityAllCacheDirClosure2)
    // 登出二次提醒窗
    private val logOutHintPopWindow: HintPopWindow by lazy {
        HintPopWindow(this)

    }

    /**
     * Read from preferences with "nightUIMode" as the fallback; the tab clicks treat only
     * "whiteUIMode" as the light theme and every other value as the dark one.
     */
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")

    internal val stockData by lazy(MainActivityStockDataClosure2)

    private val optionalContractList by lazy(MainActivityOptionalContractListClosure2)

    /**
     * Pixel sizes for the unselected and selected tab labels, resolved on first use and passed
     * with COMPLEX_UNIT_PX so setTextSize applies no further scaling.
     */
    private val tabTx by lazy { resources.getDimension(R.dimen.size_27mm) }

    private val tabTxSel by lazy { resources.getDimension(R.dimen.size_33mm) }

    override fun initView() {
        super.initView()
        initClick()
        initObserve()
        // Both directories are registered here so the drawer's cache size, computed from
        // allCacheDir, covers the app root and the images.
        val file = FileManager.getAppRootDir()
        val picFile = FileManager.getImageDirectory(this)
        allCacheDir.add(file)
        allCacheDir.add(picFile.absolutePath)
        // Starts the data chain whose results arrive through onEvent; the loading indicator shown
        // here is hidden when loadingData emits false.
        viewModel.selVariety(MainActivityInitViewClosure)
        showLoading()
    }

    private fun initObserve() {
        viewModel.run {

            networkErrorData.observe(this@MainActivity) {
                if (it) {
                    toast(UiUtil.getResString(this@MainActivity, R.string.s_network_error))
                }
            }
            loadingData.observe(this@MainActivity) {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
            // 获取主连信息
            mainLiveData.observe(this@MainActivity, Observer {
                // Each main-contract result is handled in a new coroutine tied to this activity's
                // lifecycle, so the work is cancelled when the activity is destroyed.
                lifecycleScope.launch(block = MainActivityInitObserveClosure3x1(this@MainActivity, it))
            })

            // 退出
            logoutData.observe(this@MainActivity) {
                // A null response or null data counts as "" and is ignored; only the exact text
                // "success" clears the stored token, account id, account, password and request id,
                // closes the HTTP connections, finishes every tracked activity and opens the login
                // screen.
                val msg = it?.data ?: ""
                if (msg == "success") {
                    UserCache.putToken("")
                    UserCache.putAccountId("")
                    UserCache.putAccount("")
                    UserCache.putPassword("")
                    UserCache.putReqId("")
                    HttpManager.onClosing()
                    FinishActivityManager.finishAll()
                    this@MainActivity.navigate("/login/activity/login")
                }
            }
        }
    }

    private fun initClick() {
        bindingView.run {
            ivRefresh.onClick(action = MainActivityInitClickClosure)
            ivSearch.onClick {
                navigate("/main/activity/search", SearchArg("/main/activity/contract"))
            }
            // 交易
            ivTrade.onClick {
                // Opens the trade screen for the first contract of the first instrument of the
                // first exchange; if any of these is missing, or ContractListProvide has no list
                // for that id, the click does nothing.
                val code = exchangeList.firstOrNull()?.instrumentInfo?.firstOrNull()?.id ?: return@onClick
                val contract = ContractListProvide.list?.get(code)?.firstOrNull() ?: return@onClick
                // The decimal count of the formatted tick size becomes the shared price scale; for
                // example, if formatPrice gives "0.05", BigDecimal reports scale 2.
                NumberFormatUtil.setContractScale(
                    BigDecimal(
                        NumberFormatUtil.formatPrice(
                            contract.tickSize.toDouble()
                        )
                    ).scale()
                )
                navigate("/main/activity/contract", ContractArg(contract, 3))
            }
            ivMenu.onClick {
                // 抽屉菜单
                XPopup.Builder(this@MainActivity)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Right) //右侧
                    .asCustom(mPopupDrawer)
                    .show()
                // Measured on each opening, so the drawer shows the size at that moment; a null
                // result is shown as empty text.
                val cacheSize =
                    FileManager.getTotalCacheSize(this@MainActivity, allCacheDir)
                mPopupDrawer.setCacheSize(cacheSize ?: "")
            }
            // Both labels are restyled on every tap, so the unselected one goes back to the small
            // size and muted color before the pager moves.
            tvOption.onClick {
                currentTabIndex= 1
                tvOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTxSel)
                tvFutures.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTx)
                if (uiMode == "whiteUIMode") {
                    tvOption.setTextColor(UiUtil.getResColor(R.color.color_191))
                    tvFutures.setTextColor(UiUtil.getResColor(R.color.color_444))
                } else {
                    tvOption.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
                    tvFutures.setTextColor(UiUtil.getResColor(R.color.color_ccc))
                }
                vp.currentItem = currentTabIndex
            }
            tvFutures.onClick {
                currentTabIndex = 0
                tvOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTx)
                tvFutures.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTxSel)
                if (uiMode == "whiteUIMode") {
                    tvOption.setTextColor(UiUtil.getResColor(R.color.color_444))
                    tvFutures.setTextColor(UiUtil.getResColor(R.color.color_191))
                } else {
                    tvOption.setTextColor(UiUtil.getResColor(R.color.color_ccc))
                    tvFutures.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
                }
                vp.currentItem = currentTabIndex
            }
            // 退出二次确认框
            logOutHintPopWindow.setClickListener { logOut() }

            // Positions 0 to 6 open settings, variety management, about us, the server screen,
            // cache clearing, password change and the logout confirmation; any other position is
            // ignored.
            mPopupDrawer.setClickListener(object : DrawerPopup.OnClickListener {
                override fun click(position: Int) {
                    when (position) {
                        0 -> {
                            // 系统设置
                            navigate("/main/activity/setting")
                        }
                        1 -> {
                            // 品种管理
                            navigate("/main/activity/optional_contract_management")
                        }
                        2 -> {
                            // 关于我们
                            navigate("/main/activity/about_us")
                        }
                        3 -> {
                            navigate("/main/activity/server")
                        }
                        4 -> {
                            // 清理缓存
                            clearCache()
                        }
                        5 -> {
                            // 变更登录密码
                            navigate("/login/activity/password")
                        }
                        6 -> {
                            // 退出登录二次确认
                            showLogOutHintPop()
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    /**
     * Called from the confirmation popup, from UN_LOGIN messages in onEvent and from onDestroy.
     */
    private fun logOut() {
        viewModel.logout(MainActivityLogOutClosure)
    }

    /**
     * The futures fragment receives exchangeBeans before the adapter is attached, and swiping is
     * turned off so pages change only through the tab labels, starting at currentTabIndex.
     */
    internal fun initTopTab(exchangeBeans: MutableList<ExchangeBean>) {
        futuresFragment.setStockData(exchangeBeans)
        bindingView.vp.adapter = SimpleFragmentPagerAdapter(this, mFragments)
        bindingView.vp.isUserInputEnabled = false
        bindingView.vp.currentItem = currentTabIndex
    }

    /**
     * Reloads uiMode from preferences so later tab taps use the stored theme, then restyles both
     * fragments from the night flag of the current configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The mask keeps only the night bits of uiMode, leaving UI_MODE_NIGHT_YES,
        // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED.
        val nightMode = this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            optionalFragment.initWhiteModeUI()
            futuresFragment.initWhiteModeUI()
        } else {
            optionalFragment.initNightModeUI()
            futuresFragment.initNightModeUI()
        }
    }

    /**
     * Light theme for the toolbar; the tab labels are restyled from currentTabIndex so the
     * selection survives a theme switch.
     */
    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_fbf)

        bindingView.ivRefresh.setImageResource(R.mipmap.icon_refresh_white)

        bindingView.ivTrade.setImageResource(R.mipmap.icon_detail_white)

        bindingView.ivSearch.setImageResource(R.mipmap.icon_search_white)

        bindingView.ivMenu.setImageResource(R.mipmap.icon_menu_white)

        if (currentTabIndex == 1) {
            bindingView.tvOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTxSel)
            bindingView.tvFutures.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTx)
            bindingView.tvOption.setTextColor(UiUtil.getResColor(R.color.color_191))
            bindingView.tvFutures.setTextColor(UiUtil.getResColor(R.color.color_444))
        } else {
            bindingView.tvOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTx)
            bindingView.tvFutures.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTxSel)
            bindingView.tvOption.setTextColor(UiUtil.getResColor(R.color.color_444))
            bindingView.tvFutures.setTextColor(UiUtil.getResColor(R.color.color_191))
        }
    }

    /**
     * Dark counterpart of initWhiteModeUI, with the same tab handling and the same dark colors
     * that the tab clicks use.
     */
    override fun initNightModeUI() {
        super.initNightModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_020)
        bindingView.ivRefresh.setImageResource(R.mipmap.icon_refresh)

        bindingView.ivTrade.setImageResource(R.mipmap.icon_detail)

        bindingView.ivSearch.setImageResource(R.mipmap.icon_search)

        bindingView.ivMenu.setImageResource(R.mipmap.icon_menu)

        if (currentTabIndex == 1) {
            bindingView.tvOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTxSel)
            bindingView.tvFutures.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTx)
            bindingView.tvOption.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            bindingView.tvFutures.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        } else {
            bindingView.tvOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTx)
            bindingView.tvFutures.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTxSel)
            bindingView.tvOption.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            bindingView.tvFutures.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        }
    }

    /**
     * 获取合约数据
     */
    private var stockId = 1
    /**
     * Asks for the contracts of one exchange with commodity type "70" and an empty commodity
     * number; onEvent keeps only contract events whose commodity_type is 70.
     */
    private fun selContract(exchangeId: String) {
        val map = JSONObject()
        map["exchange_no"] = exchangeId
        map["commodity_type"] = "70"
        map["commodity_no"] = ""
        viewModel.selContract(map, MainActivitySelContractClosure)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Each message is parsed first as WebsocketBean only to read its event name, then parsed
        // again as the bean type for that event.
        val msg: WebsocketBean? = GsonUtil.gson.fromJson(event.msg as String, WebsocketBean::class.java)
        if (msg?.event == WebSocketEvent.COMMODITY.event) {
            val wsContractEvent: WsCommodityEventBean =
                GsonUtil.gson.fromJson(event.msg as String, WsCommodityEventBean::class.java)
            // Instruments of any type other than 70 are skipped; a commodity event with null data
            // instead triggers a contract request for the first queued exchange.
            wsContractEvent.data?.let {
                // 获取品种信息
                if (it.commodity_type != 70) return@let
                val instrumentInfoBean = InstrumentInfoBean().apply {
                    // stockId is one counter shared by instruments and contracts, so ids follow
                    // arrival order across both; for example, two instruments followed by one
                    // contract get 1, 2 and 3.
                    id = stockId++
                    code = it.commodity_no
                    exchangeNo = it.exchange_no
                    contractSize = it.contract_size.toString()
                    tickSize = it.commodity_tick_size.toString()
                    tradeCurrency = it.trade_currency
                    // An empty name falls back to the commodity number, and tw takes the same
                    // value as cn.
                    cn = it.commodity_name.ifEmpty { it.commodity_no }
                    en = it.commodity_eng_name.ifEmpty { it.commodity_no }
                    tw = it.commodity_name.ifEmpty { it.commodity_no }
                }
                // The instrument is added under each stockData exchange whose title equals its
                // exchange number, and is dropped if none matches.
                stockData.forEach { item ->
                    if (item.title == instrumentInfoBean.exchangeNo) {
                        item.instrumentInfo.add(instrumentInfoBean)
                    }
                }
            } ?: run {
                selContract(exchangeIdList[0])
                exchangeIdList.removeAt(0)
            }
        } else if (msg?.event == WebSocketEvent.CONTRACT.event) {
            val wsContractEvent: WsContractEventBean =
                GsonUtil.gson.fromJson(event.msg as String, WsContractEventBean::class.java)
            wsContractEvent.data?.let {
                // 期权
                if (it.commodity_type != 70) return@let
                // Name and code both join the commodity number and the first contract number; for
                // example, "X" and "01" give "X01".
                val contractInfoBean = ContractInfoBean().apply {
                    id = stockId++
                    name = it.commodity_no + it.contract_no1
                    code = it.commodity_no + it.contract_no1
                    contractSize = it.contract_size.toString()
                    exchangeNo = it.exchange_no
                    contractNo = it.contract_no1
                    instrumentNo = it.commodity_no
                    instrumentType = it.commodity_type
                }
                // collected is set when any saved optional contract has the same id as this new
                // bean; a null list leaves it unset.
                optionalContractList?.let { list ->
                    for (contract in list) {
                        if (contractInfoBean.id == contract.id) {
                            contractInfoBean.collected = true
                        }
                    }
                }

                // Within the matching exchange, each instrument whose code equals the contract's
                // commodity number lends its names and tick size and receives the contract; with
                // no match the contract is dropped.
                stockData.forEach { exchange ->
                    if (exchange.title == contractInfoBean.exchangeNo) {
                        exchange.instrumentInfo.forEach { instrument ->
                            if (instrument.code == contractInfoBean.instrumentNo) {
                                contractInfoBean.instrumentCnName = instrument.cn
                                contractInfoBean.instrumentTwName = instrument.tw
                                contractInfoBean.instrumentEnName = instrument.en
                                contractInfoBean.tickSize = instrument.tickSize
                                instrument.contractInfoBean.add(contractInfoBean)
                            }
                        }
                    }
                }
            } ?: run {
                // Each contract event without data moves on to the next queued exchange; when the
                // queue is empty, the remaining data requests are sent instead.
                if (exchangeIdList.isNotEmpty()) {
                    selContract(exchangeIdList[0])
                    exchangeIdList.removeAt(0)
                } else {
                    viewModel.getMainContract(MainActivityOnEventClosure6)
                    viewModel.selFund(MainActivityOnEventClosure7)
                    viewModel.selFee(MainActivityOnEventClosure8)
                    viewModel.getCurrency(MainActivityOnEventClosure9)
                    viewModel.selEarnest(JSONObject().apply {
                        put("exchange_no", "HKFE")
                        put("commodity_no", "ABC")
                        put("commodity_type", "70")
                    }, MainActivityOnEventClosure10)
                }
            }
        } else if (msg?.event == WebSocketEvent.FUND.event) {
            val wsFundEvent: WsFundEventBean? =
                GsonUtil.gson.fromJson(event.msg as String, WsFundEventBean::class.java)
            if (wsFundEvent != null) {
                SubscribeData.wsFundEvent = wsFundEvent
                // Fund entries are keyed by group plus currency, so group "A" with currency "USD"
                // gives "AUSD"; currency_group_no is also added to currencyTitleList on every fund
                // event.
                val fundKey = wsFundEvent.currency_group_no + wsFundEvent.currency_no
                SubscribeData.fundList.put(fundKey, wsFundEvent)
                SubscribeData.currencyTitleList.add(wsFundEvent.currency_group_no)
            }
        } else if (msg?.event == WebSocketEvent.CURRENCY.event) {
            val currencyRatio: CurrencyRatioBean =
                GsonUtil.gson.fromJson(event.msg as String, CurrencyRatioBean::class.java)
            // Each rate is stored for both directions with the same value; for example, currency
            // "EUR" puts trade_rate under both "EURUSD" and "USDEUR".
            val key1 = currencyRatio.currency_no + "USD"
            val key2 = "USD" + currencyRatio.currency_no
            SubscribeData.currencyRateList.put(key1, currencyRatio.trade_rate)
            SubscribeData.currencyRateList.put(key2, currencyRatio.trade_rate)
        } else if (msg?.event == WebSocketEvent.MARGIN.event) {
            val wsMarginEvent: WsMarginEventBean =
                GsonUtil.gson.fromJson(event.msg as String, WsMarginEventBean::class.java)
            wsMarginEvent.data?.let {
                // Only non-null data is added; margin and fee events without data leave
                // SubscribeData unchanged.
                SubscribeData.wsMarginEventList.add(it)
            }
        } else if (msg?.event == WebSocketEvent.FEE.event) {
            val wsFeeEvent: WsFeeEventBean =
                GsonUtil.gson.fromJson(event.msg as String, WsFeeEventBean::class.java)
            wsFeeEvent.data?.let {
                SubscribeData.wsFeeEventList.add(it)
            }
        }
        // Checked for every message, whichever event branch ran above, and it uses msgId rather
        // than the parsed event name.
        if (event.msgId == WebSocketEvent.UN_LOGIN.event) {
            logOut()
        }
    }

    // 清理缓存
    private fun clearCache() {
        // The flow body runs on the IO dispatcher through flowOn, while collection stays in
        // lifecycleScope on the main thread and is cancelled with the activity.
        lifecycleScope.launch {
            flow(MainActivityClearCacheClosure1x1(this@MainActivity))
                .flowOn(Dispatchers.IO)
                .collect(MainActivityClearCacheClosure1x2(this@MainActivity))
        }
    }

    /**
     * The hint text is set before each show; confirming calls logOut through the listener set in
     * initClick.
     */
    private fun showLogOutHintPop() {
        logOutHintPopWindow.setHint(UiUtil.getResString(this, R.string.s_enter_log_out))
        XPopup.Builder(this)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isCenterHorizontal(true)
            .borderRadius(10f.dp2px)
            .asCustom(logOutHintPopWindow)
            .show()
    }

    /**
     * Logs out each time the activity is destroyed, after the base class cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        // APP 关闭时，退出登录
        logOut()
    }

    /**
     * The back press is handed to AppExit with a tip callback instead of the default finish.
     */
    override fun onBackPressed() {
        AppExit.onBackPressed(
            this@MainActivity,
            { ToastTool.showTips(getString(R.string.app_exit_one_more_press)) }
        )
    }
}
