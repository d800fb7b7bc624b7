/*
 * Settings screen that loads stored preferences through SpUtils, shows them in switches and
 * labels, and saves each change as soon as the user makes it. The property initializers read the
 * preferences when the activity is constructed. initView then paints the theme segment and calls
 * initClick, which copies the flags into the switches before attaching listeners. initData fills
 * the text labels for the rise/fall colour scheme, the three default price types and the language.
 * Rows that need a chooser navigate to a route, and the three price rows pass a SelPriceArg.
 * initNightModeUI and initWhiteModeUI restyle the same set of views with theme-specific colours
 * and icons.
 */
package com.example.lib_main.ui.activity

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.library.baseAdapters.BR
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.ActivitySettingBinding
import com.example.lib_main.model.SelPriceArg
import com.example.lib_main.view_model.ViewModelSetting

/**
 * description 设置界面
 */
class SettingActivity(private val layoutRes: Int = R.layout.activity_setting) :
    BaseMvvmActivity<ActivitySettingBinding, ViewModelSetting>() {


    /**
     * Read once at construction and checked only in initView. Only the exact value "whiteUIMode"
     * selects the day segment; any other stored value, including the default "nightUIMode",
     * selects night.
     */
    private var uiModel = SpUtils.getString("uiModel", "nightUIMode")

    /**
     * Only the exact string "red_rises_and_green_falls" counts as red-up. Any other value is shown
     * as green-up and becomes red-up on the first tap of rlUpAndDown.
     */
    private var risesAndFallsModel = SpUtils.getString(
        "risesAndFallsModel",
        "red_rises_and_green_falls"
    )

    /**
     *  true：显示 false：不显示
     * */
    private var showChartRemainTime: Boolean = SpUtils.getBoolean("chartRemainTime", false)

    /**
     *  true：显示 false：不显示
     * */
    private var showChartXTime: Boolean = SpUtils.getBoolean("showChartXTime", true)

    /**
     * true 显示
     * false 不显示
     * 默认true
     * */
    private var tradeHint: Boolean = SpUtils.getBoolean("showTradeHintPop", true)

    /**
     * Mirrors the "mainContract" key, default true, and is kept in step by the swMainContract
     * listener.
     */
    private var mainContract: Boolean = SpUtils.getBoolean("mainContract", true)

    /**
     * 仓位是否显示三个按钮，默认true
     * */
    private var tradePositionBtn: Boolean = SpUtils.getBoolean("tradePositionThreeBtn", true)

    /**
     * Defaults to 1 when the key is absent. initData reads the key again before building the
     * label.
     */
    private var languageType:Int = SpUtils.getInt("languageType", 1)

    /**
     * Returns the constructor value. Every constructor parameter has a default, so Kotlin also
     * emits a no-argument constructor. The platform uses that constructor to create activities, so
     * R.layout.activity_setting is the layout in normal use.
     */
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Generated data-binding id of the layout variable named viewModel, handed to the base class.
     */
    override fun bindVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Paints the theme segment before initClick wires any listeners. The selBlackMode or
     * selWhiteMode call also writes uiModel back to SpUtils, so an unrecognised stored value is
     * rewritten as "nightUIMode" each time the screen opens.
     */
    override fun initView() {
        super.initView()
        if (uiModel == "whiteUIMode") {
            selWhiteMode()
        } else {
            selBlackMode()
        }
        initClick()
    }

    override fun initData() {
        super.initData()
        // Example: with nothing stored the default "red_rises_and_green_falls" matches, and the
        // label shows s_red_rises_and_green_falls; a stored "green_rises_and_red_falls" falls to
        // the else branch.
        if (risesAndFallsModel == "red_rises_and_green_falls") {
            bindingView.tvUpAndDownType.text =
                UiUtil.getResString(this, R.string.s_red_rises_and_green_falls)
        } else {
            bindingView.tvUpAndDownType.text =
                UiUtil.getResString(this, R.string.s_green_rises_and_red_falls)
        }

        // Each of the three keys falls back to PriceType.MARKET_PRICE.type, so on a fresh install
        // all three price rows show the market-price label from UiUtil.getPriceType.
        val handBackDefaultPriceType =
            SpUtils.getInt("handBackDefaultPriceType", PriceType.MARKET_PRICE.type)
        val orderTradePriceType =
            SpUtils.getInt("orderDefaultPriceType", PriceType.MARKET_PRICE.type)
        val conditionTradePriceType =
            SpUtils.getInt("conditionOrderDefaultPriceType", PriceType.MARKET_PRICE.type)

        // Re-reads the stored value instead of trusting the field, so the label reflects what is
        // in storage at this point.
        languageType = SpUtils.getInt("languageType", 1)

        bindingView.tvHandBackPrice.text = UiUtil.getPriceType(this, handBackDefaultPriceType)
        bindingView.tvTradePrice.text = UiUtil.getPriceType(this, orderTradePriceType)
        bindingView.tvConditionPrice.text = UiUtil.getPriceType(this, conditionTradePriceType)
        bindingView.tvLanguageType.text = UiUtil.getLanguageType(this, languageType)
    }


    /**
     * Wires every click and switch on the screen. Price rows build their option list and tag on
     * each tap, and toggles persist immediately with no confirm step.
     */
    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }

        // Switch states are assigned before any listener is attached, so this initial sync fires
        // no callback and does not write the same values back to SpUtils. Attaching the listeners
        // first would persist every flag on each open.
        bindingView.swRemainingTime.isChecked = showChartRemainTime
        bindingView.swShowChartTime.isChecked = showChartXTime
        bindingView.swTradeHint.isChecked = tradeHint
        bindingView.swMainContract.isChecked = mainContract
        bindingView.swPositionBtnNum.isChecked = tradePositionBtn
        // Each listener updates the field and persists the new value under that flag's key at
        // once; buttonView is not used.
        bindingView.swRemainingTime.setOnCheckedChangeListener { buttonView, isChecked ->
            showChartRemainTime = isChecked
            SpUtils.put("chartRemainTime", isChecked)
        }
        bindingView.swShowChartTime.setOnCheckedChangeListener { buttonView, isChecked ->
            showChartXTime = isChecked
            SpUtils.put("showChartXTime", isChecked)
        }
        bindingView.swTradeHint.setOnCheckedChangeListener { buttonView, isChecked ->
            tradeHint = isChecked
            SpUtils.put("showTradeHintPop", isChecked)
        }
        bindingView.swMainContract.setOnCheckedChangeListener { buttonView, isChecked ->
            mainContract = isChecked
            SpUtils.put("mainContract", isChecked)
        }
        bindingView.swPositionBtnNum.setOnCheckedChangeListener { buttonView, isChecked ->
            tradePositionBtn = isChecked
            SpUtils.put("tradePositionThreeBtn", isChecked)
        }

        bindingView.rlChartPeriod.onClick {
            navigate("/main/activity/chart_period")
        }
        // The click handler is SettingActivityClick8, passed as the action rather than as a
        // lambda.
        bindingView.rlChartIndicator.onClick(action = SettingActivityClick8)
        bindingView.rlLanguage.onClick {
            // 切换语言
            navigate("/main/activity/sel_language")
        }
        // Hand-back row offers four price types and tags the request with 1.
        bindingView.rlHandBackPrice.onClick {
            val offer = listOf(
                PriceType.OPPONENT_PRICE,
                PriceType.MARKET_PRICE,
                PriceType.NEWEST_PRICE,
                PriceType.SUR_PRICE
            )
            // All three price rows navigate to the same "/main/activity/sel_price" route. Besides
            // the offered list, the integer 1, 2 or 3 is the only thing that tells the three
            // requests apart.
            val arg = SelPriceArg(
                offer,
                1
            )
            navigate("/main/activity/sel_price", arg)
        }
        // 默认交易价格
        bindingView.rlTradePrice.onClick {
            // Order-trade row offers six price types in this order, tagged 2.
            val offer = listOf(
                PriceType.OPPONENT_PRICE,
                PriceType.SELL_ONE_PRICE,
                PriceType.SUR_PRICE,
                PriceType.NEWEST_PRICE,
                PriceType.BUY_ONE_PRICE,
                PriceType.MARKET_PRICE
            )
            val arg = SelPriceArg(
                offer,
                2
            )
            navigate("/main/activity/sel_price", arg)
        }
        // 默认条件单价格
        bindingView.rlConditionPrice.onClick {
            // Condition-order row offers three types and is the only list that includes
            // TRIGGER_PRICE; it is tagged 3.
            val offer = listOf(
                PriceType.TRIGGER_PRICE,
                PriceType.SUR_PRICE,
                PriceType.MARKET_PRICE,
            )
            val arg = SelPriceArg(
                offer,
                3
            )
            navigate("/main/activity/sel_price", arg)
        }
        // This route, the "order_default_sp_sl_point" route below and the "order_default_num"
        // route are opened without an argument.
        bindingView.rlSupPrice.onClick {
            navigate("/main/activity/order_default_sup_point")
        }
        bindingView.rlUpAndDownPrice.onClick {
            navigate("/main/activity/order_default_sp_sl_point")
        }
        // 默认手数
        bindingView.rlTradeNum.onClick {
            navigate("/main/activity/order_default_num")
        }
        //黑夜模式
        bindingView.tvBlackMode.onClick {
            // selBlackMode persists "nightUIMode" and swaps the segment backgrounds.
            // setDefaultNightMode applies to the whole app, and AppCompat recreates started
            // activities when the mode changes, so the new instance re-reads every preference
            // through its initializers.
            selBlackMode()
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        //白天模式
        bindingView.tvWhiteMode.onClick {
            // Mirror of the night branch: it persists "whiteUIMode" and swaps the segment
            // backgrounds the other way before applying its AppCompat mode.
            selWhiteMode()
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        // Toggles the scheme in three steps: write the preference, update the label, then update
        // the field. The field must change because the next tap compares against it. Example:
        // stored red-up, tap → green-up is written and shown; tap again → red-up.
        bindingView.rlUpAndDown.onClick {
            if (risesAndFallsModel == "red_rises_and_green_falls") {
                //绿涨红跌
                SpUtils.put("risesAndFallsModel", "green_rises_and_red_falls")
                bindingView.tvUpAndDownType.text =
                    UiUtil.getResString(this, R.string.s_green_rises_and_red_falls)
                risesAndFallsModel = "green_rises_and_red_falls"
            } else {
                //红涨绿跌
                SpUtils.put("risesAndFallsModel", "red_rises_and_green_falls")
                bindingView.tvUpAndDownType.text =
                    UiUtil.getResString(this, R.string.s_red_rises_and_green_falls)
                risesAndFallsModel = "red_rises_and_green_falls"
            }
        }
    }


    /**
     * 选中夜间模式
     * */
    private fun selBlackMode() {
        // Writes the preference but leaves the uiModel field at its construction-time value,
        // because that field is consulted only in initView.
        SpUtils.put("uiModel", "nightUIMode")
        bindingView.tvBlackMode.setBackgroundResource(R.drawable.bg_rect_left_6d81_4)
        bindingView.tvWhiteMode.setBackgroundResource(R.drawable.bg_rect_right_line_6162_4)
    }

    /**
     * 选中日间模式
     * */
    private fun selWhiteMode() {
        // Same steps as selBlackMode with the left/right background roles reversed.
        SpUtils.put("uiModel", "whiteUIMode")
        bindingView.tvBlackMode.setBackgroundResource(R.drawable.bg_rect_left_line_6162_4)
        bindingView.tvWhiteMode.setBackgroundResource(R.drawable.bg_rect_right_6d81_4)
    }


    /**
     * 夜间模式
     * */
    override fun initNightModeUI() {
        // Runs super first so the per-view overrides below win. Every view restyled here is also
        // restyled in initWhiteModeUI, so switching themes fully repaints the screen; the switches
        // themselves are not restyled.
        super.initNightModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_020)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back)
        bindingView.ivTheme.setImageResource(R.mipmap.icon_set_theme)

        bindingView.ivRemainingTime.setImageResource(R.mipmap.icon_k_line_resudue_time)
        bindingView.ivShowChartTime.setImageResource(R.mipmap.icon_x_time)
        bindingView.ivChartPeriod.setImageResource(R.mipmap.icon_k_line_period)
        bindingView.ivChartIndicator.setImageResource(R.mipmap.icon_target)
        bindingView.ivShowLine.setImageResource(R.mipmap.icon_show_line)
        bindingView.ivTimeLineDay.setImageResource(R.mipmap.icon_time_line_day)
        bindingView.ivUpAndDown.setImageResource(R.mipmap.icon_set_color)
        bindingView.ivChartIndicatorArrow.setImageResource(R.mipmap.icon_arrow_right)
        bindingView.ivChartPeriodArrow.setImageResource(R.mipmap.icon_arrow_right)
        bindingView.ivShowLineArrow.setImageResource(R.mipmap.icon_arrow_right)
        bindingView.ivTimeLineDayArrow.setImageResource(R.mipmap.icon_arrow_right)
        bindingView.ivUpAndDownBack.setImageResource(R.mipmap.icon_arrow_right)

        // In night mode every title and value text uses color_f2f2, so labels and current values
        // look the same.
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvTheme.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindingView.tvRemainingTime.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvChartIndicator.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvChartPeriod.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvShowLine.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvTimeLineDay.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvChartPeriod.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvShowChartTime.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        // Both segment texts get the same colour, so the selected segment is shown only by the
        // backgrounds set in selBlackMode and selWhiteMode.
        bindingView.tvWhiteMode.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvBlackMode.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindingView.tvUpAndDown.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvUpAndDownType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        // The two divider views take color_3e3e in night mode and color_f2f2 in day mode.
        bindingView.viewLine.setBackgroundResource(R.color.color_3e3e)
        bindingView.viewLine2.setBackgroundResource(R.color.color_3e3e)

        /**
         * 交易图标状态
         * */
        bindingView.ivTradeHint.setImageResource(R.mipmap.icon_trade_hint)
        bindingView.tvTradeHint.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindingView.ivHandBackPrice.setImageResource(R.mipmap.icon_hand_back_price)
        bindingView.tvHandBackPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvHandBackPriceHint.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.ivHandBackPriceBack.setImageResource(R.mipmap.icon_arrow_right)

        bindingView.ivTradePrice.setImageResource(R.mipmap.icon_trade_price)
        bindingView.tvTradePrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvTradePriceHint.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.ivTradePriceBack.setImageResource(R.mipmap.icon_arrow_right)

        bindingView.ivConditionPrice.setImageResource(R.mipmap.icon_condition_price)
        bindingView.tvConditionPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvConditionPriceHint.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.ivConditionPriceBack.setImageResource(R.mipmap.icon_arrow_right)

        bindingView.ivSupPrice.setImageResource(R.mipmap.icon_sup_price_point)
        bindingView.tvSupPriceHint.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.ivSupPriceBack.setImageResource(R.mipmap.icon_arrow_right)

        bindingView.ivUpAndDownPrice.setImageResource(R.mipmap.icon_up_down_price)
        bindingView.tvUpAndDownPriceHint.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.ivUpAndDownPriceBack.setImageResource(R.mipmap.icon_arrow_right)

        bindingView.ivTradeNum.setImageResource(R.mipmap.icon_trade_num)
        bindingView.tvTradeNumHint.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.ivTradeNumBack.setImageResource(R.mipmap.icon_arrow_right)

        bindingView.ivMainContract.setImageResource(R.mipmap.icon_main_contract)
        bindingView.tvMainContract.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        // 多语言
        bindingView.ivLanguage.setImageResource(R.mipmap.icon_language)
        bindingView.tvLanguage.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvLanguageType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.ivLanguageBack.setImageResource(R.mipmap.icon_arrow_right)

        // 仓位按钮
        bindingView.tvPositionBtnNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.ivPositionBtnNum.setImageResource(R.mipmap.icon_three_btn)
    }

    /**
     * 日间模式
     * */
    override fun initWhiteModeUI() {
        // Runs super first, as the night variant does, so these per-view values override the base
        // styling.
        super.initWhiteModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_fbf)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back_white)
        bindingView.ivTheme.setImageResource(R.mipmap.icon_set_theme_white)

        bindingView.ivRemainingTime.setImageResource(R.mipmap.icon_k_line_resudue_time_white)
        bindingView.ivShowChartTime.setImageResource(R.mipmap.icon_x_time_white)
        bindingView.ivChartPeriod.setImageResource(R.mipmap.icon_k_line_period_white)
        bindingView.ivChartIndicator.setImageResource(R.mipmap.icon_target_white)
        bindingView.ivShowLine.setImageResource(R.mipmap.icon_show_line_white)
        bindingView.ivTimeLineDay.setImageResource(R.mipmap.icon_time_line_day_white)
        bindingView.ivUpAndDown.setImageResource(R.mipmap.icon_set_color_white)
        bindingView.ivChartIndicatorArrow.setImageResource(R.mipmap.icon_arrow_right_white)
        bindingView.ivChartPeriodArrow.setImageResource(R.mipmap.icon_arrow_right_white)
        bindingView.ivShowLineArrow.setImageResource(R.mipmap.icon_arrow_right_white)
        bindingView.ivTimeLineDayArrow.setImageResource(R.mipmap.icon_arrow_right_white)
        bindingView.ivUpAndDownBack.setImageResource(R.mipmap.icon_arrow_right_white)

        // Day-mode titles use color_020, while the rows showing a current value (price types,
        // colour scheme, language) use color_474_80 to set them apart.
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvTheme.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvRemainingTime.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvChartPeriod.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvChartIndicator.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvShowLine.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvTimeLineDay.setTextColor(UiUtil.getResColor(R.color.color_020))

        bindingView.tvShowChartTime.setTextColor(UiUtil.getResColor(R.color.color_020))

        // Unlike night mode, the two segment texts get fixed, different colours in day mode,
        // whichever segment is currently selected.
        bindingView.tvWhiteMode.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvBlackMode.setTextColor(UiUtil.getResColor(R.color.color_474))

        bindingView.tvUpAndDown.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvUpAndDownType.setTextColor(UiUtil.getResColor(R.color.color_474_80))

        bindingView.viewLine.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine2.setBackgroundResource(R.color.color_f2f2)

        /**
         * 交易图标状态
         * */
        bindingView.ivTradeHint.setImageResource(R.mipmap.icon_trade_hint_white)
        bindingView.tvTradeHint.setTextColor(UiUtil.getResColor(R.color.color_020))

        bindingView.ivHandBackPrice.setImageResource(R.mipmap.icon_hand_back_price_white)
        bindingView.tvHandBackPrice.setTextColor(UiUtil.getResColor(R.color.color_474_80))
        bindingView.tvHandBackPriceHint.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.ivHandBackPriceBack.setImageResource(R.mipmap.icon_arrow_right_white)

        bindingView.ivTradePrice.setImageResource(R.mipmap.icon_trade_price_white)
        bindingView.tvTradePrice.setTextColor(UiUtil.getResColor(R.color.color_474_80))
        bindingView.tvTradePriceHint.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.ivTradePriceBack.setImageResource(R.mipmap.icon_arrow_right_white)

        bindingView.ivConditionPrice.setImageResource(R.mipmap.icon_condition_price_white)
        bindingView.tvConditionPrice.setTextColor(UiUtil.getResColor(R.color.color_474_80))
        bindingView.tvConditionPriceHint.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.ivConditionPriceBack.setImageResource(R.mipmap.icon_arrow_right_white)

        bindingView.ivSupPrice.setImageResource(R.mipmap.icon_sup_price_point_white)
        bindingView.tvSupPriceHint.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.ivSupPriceBack.setImageResource(R.mipmap.icon_arrow_right_white)

        bindingView.ivUpAndDownPrice.setImageResource(R.mipmap.icon_up_down_price_white)
        bindingView.tvUpAndDownPriceHint.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.ivUpAndDownPriceBack.setImageResource(R.mipmap.icon_arrow_right_white)

        bindingView.ivTradeNum.setImageResource(R.mipmap.icon_trade_num_white)
        bindingView.tvTradeNumHint.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.ivTradeNumBack.setImageResource(R.mipmap.icon_arrow_right_white)

        bindingView.ivMainContract.setImageResource(R.mipmap.icon_main_contract_white)
        bindingView.tvMainContract.setTextColor(UiUtil.getResColor(R.color.color_020))

        // 多语言
        bindingView.ivLanguage.setImageResource(R.mipmap.icon_language_white)
        bindingView.tvLanguage.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvLanguageType.setTextColor(UiUtil.getResColor(R.color.color_474_80))
        bindingView.ivLanguageBack.setImageResource(R.mipmap.icon_arrow_right_white)

        // 仓位按钮
        bindingView.tvPositionBtnNum.setTextColor(UiUtil.getResColor(R.color.color_020))
        // Last view restyled for day mode; it matches the final icon set in initNightModeUI, which
        // keeps the two theme methods covering the same views.
        bindingView.ivPositionBtnNum.setImageResource(R.mipmap.icon_three_btn_white)
    }
}
