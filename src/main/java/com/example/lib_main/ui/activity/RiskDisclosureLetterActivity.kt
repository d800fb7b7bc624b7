/*
 * Shows a risk disclosure screen: setup sets the page title, wires the back button and fills one
 * text view with a long risk statement rendered from HTML. The language of that statement is
 * picked from an integer read through SpUtils. The simplified and traditional Chinese language
 * types get a Chinese version, and every other value gets an English one. The base class is given
 * the layout through getLayoutRes and the data-binding variable through bindVariableId. initView
 * then runs the remaining setup in order. ViewModelSetting appears only as the base class's type
 * argument and is not used directly here.
 */
package com.example.lib_main.ui.activity

import android.text.Html
import androidx.databinding.library.baseAdapters.BR
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.LanguageType
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.ActivityRiskDisclosureLetterBinding
import com.example.lib_main.view_model.ViewModelSetting

/**
 * 风险揭示书
 */
class RiskDisclosureLetterActivity(private val layoutRes: Int = R.layout.activity_risk_disclosure_letter) :
    BaseMvvmActivity<ActivityRiskDisclosureLetterBinding, ViewModelSetting>() {
    /**
     * Returns the constructor's layoutRes. Every constructor parameter has a default, so Kotlin
     * also emits a no-argument constructor. Android uses that constructor when it creates an
     * activity, so in practice this value is activity_risk_disclosure_letter.
     */
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Hands the base class the data-binding variable id BR.viewModel. It has to correspond to the
     * variable name used in the layout, so renaming that variable in the XML means changing this
     * id too.
     */
    override fun bindVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // The base setup runs first and bindingView is used right after it. This order keeps the
        // assignments below after whatever the base class prepares.
        super.initView()
        // The title is resolved from a string resource against this activity's context, so it
        // follows the resources that context selects. It does not depend on the stored
        // languageType that initHtml checks, so title and body can come out in different
        // languages.
        bindingView.tvTitle.text = UiUtil.getResString(this, R.string.s_risk_disclosure_letter)
        // Click wiring and content text touch separate views, so these two calls do not depend on
        // each other's order.
        initClick()
        initHtml()
    }

    /**
     * The statement is fixed in code rather than loaded from string resources, so both language
     * versions live in this method. It runs once for each initView call.
     */
    private fun initHtml() {
        // Reads the saved language setting, passing 1 as the default argument. The value is
        // compared only with the type fields of two LanguageType entries. Any value equal to
        // neither, including a code later added for another language, falls through to the English
        // branch.
        val languageType = SpUtils.getInt("languageType", 1)
        if (languageType == LanguageType.CHINESE.type || languageType == LanguageType.CHINESE_TRADITIONAL.type) {

            // The Chinese text is marked up for layout: each &nbsp; run gives a four-space
            // first-line indent, <br> forces each line break and <p> separates paragraphs. To the
            // HTML parser, the \n characters inside the literal are only whitespace. Changing
            // where lines break therefore means moving <br> tags, not newlines.
            bindingView.txContent.text = Html.fromHtml(
                "<p>&nbsp;&nbsp;&nbsp;&nbsp;您使用软件之前，必须仔细阅读下面的内容，以便全面地了解使<br>\n" +
                        "用软件的风险</p>\n" +
                        "\n" +
                        "<p>&nbsp;&nbsp;&nbsp;&nbsp;软件系统通过交易所的行情发布商，专线接入交易所获取行情数<br>\n" +
                        "据，交易网关后台对接证券/期货的交易结算系统的开放接口。<br>\n" +
                        "软件系统全力保障有效措施保护交易活动的安全，尽管如此，<br>\n" +
                        "本着对用户负责的态度，在此提醒用户，使用本软件存在且不限<br>\n" +
                        "于下列风险:</p>\n" +
                        "\n" +
                        "<p>(一)&nbsp;在不限于以下故障情况出现时，可能会使您的委托指令无法<br>\n" +
                        "发出，或产生错误指令:<br>\n" +
                        "(1)系统与交易所、证券/期货公司的远程数据通讯线路发生故<br>\n" +
                        "障，而交易所还在正常进行交易<br>\n" +
                        "(2)&nbsp;系统设备出现故障，而交易所还在正常进行交易。<br>\n" +
                        "(3)用户交易终端与后台系统的通讯线路发生故障，而证券/期货<br>\n" +
                        "公司和交易所还在正常交易<br>\n" +
                        "(4)突然关机而导致计算机系统中断<br>\n" +
                        "(5)&nbsp;用户设置好程序化以后，未保存退出软件或关机<br>\n" +
                        "(6)&nbsp;用户在交易过程中因自身原因进行的误操作<br>\n" +
                        "(7)&nbsp;其他不可预测的系统风险或者技术风险</p>\n" +
                        "\n" +
                        "<p>(二)委托交易的数据传输可能因通讯繁忙或丢包等原因出现中<br>\n" +
                        "断、停顿、延迟、数据错误、丢失或不完全造成交易出现延迟、<br>\n" +
                        "停顿、中断，从而会发生您不能及时、完整完成交易的风险。因<br>\n" +
                        "此，您在使用该软件时及时查证核实成交情况</p>\n" +
                        "\n" +
                        "<p>(三)由于出现网络故障或网络繁忙或交易网关负载过重，或因受<br>\n" +
                        "到网络黑客、网络病毒的攻击和入侵等原因，软件可能会出现故<br>\n" +
                        "障，您可能不能及时进入或通过该系统进行正常交易，或接到错<br>\n" +
                        "误信息，或不能使用软件提供的全部或部分功能(包括但不限于各<br>\n" +
                        "种自助和预设触发条件的下单功能等)。鉴于上述风险的存在，您<br>\n" +
                        "在使用本软件的时候，应当使用其它信息系统或其它交易手段进<br>\n" +
                        "行验证，并及时查证成交情况。</p>\n" +
                        "\n" +
                        "<p>(四)软件发布的行情信息及其它<br>\n" +
                        "证券/期货信息，因为网络延时等原因有可能出现错误或被误<br>\n" +
                        "导，从而导致您做出错误判断，因此，您在使用该软件时，应对<br>\n" +
                        "比其他软件，或采用其它手段，并及时查对行情数据。</p>\n" +
                        "\n" +
                        "<p>(五)条件单和止损单，设定委托发出的条件，当条件满足时，交易<br>\n" +
                        "系统将委托单自动报入交易所，当条件不满足时，委托单保留在云<br>\n" +
                        "端服务器中。</p>\n" +
                        "\n" +
                        "<p>(六)程序化模型所发出买卖讯号之建议，乃依据特定数学公式计算<br>\n" +
                        "所得结果，仅供交易参考，据此入市，盈亏自负。</p>\n" +
                        "\n" +
                        "<p>(七)软件的条件单、止损单等，对操作者有一定的交易经验与基<br>\n" +
                        "础要求，请慎重考虑使用。</p>\n" +
                        "\n" +
                        "<p>(八)由于交易所交易规则所限，软件中包括但不限于各种自助和<br>\n" +
                        "预设触发条件的下单功能所发生的交易委托不一定能够成交。</p>\n" +
                        "\n" +
                        "<p>(九)由于用户个人对开户资料、交易账户、交易密码等重要资料<br>\n" +
                        "保护不当，造成被他人盗用，仿冒而产生的亏损由用户自己负责。<br>\n" +
                        "由于您个人愿意或原因把交易账户提供给他人使用，出现未按您<br>\n" +
                        "本人意图买卖证券/期货合约和提取资金的情况,所产生的后果由<br>\n" +
                        "您本人承担。</p>\n" +
                        "\n" +
                        "<p>&nbsp;&nbsp;&nbsp;&nbsp;本揭示书未能尽述一切有关软件电子交易风险的重要事项，用户<br>\n" +
                        "应该在细心研究、熟悉软件后，方可使用。证券/期货公司和软<br>\n" +
                        "件提供方对您使用操作该软件而造成的经济损失承担责任。</p>", Html.FROM_HTML_MODE_LEGACY
            );

        } else {
            // Every non-Chinese language type gets this English text, passed through the same
            // fromHtml call with FROM_HTML_MODE_LEGACY. It carries the same nine numbered items,
            // (一) to (九), plus opening and closing paragraphs. A wording change therefore has to
            // be made in both branches to keep the two versions aligned.
            bindingView.txContent.text = Html.fromHtml(
                "Before you use the software, you must read the following carefully in order to fully understand the risks of using the software\n" +
                        "\n" +
                        "The software system accesses the exchange to obtain market data through the quotation publisher of the exchange, and the trading gateway is an open interface to the securities/futures trading settlement system. The software system makes every effort to ensure effective measures to protect the security of trading activities, nevertheless, in a responsible attitude to users, we hereby remind users that the use of the software exists and is not limited to the following risks:\n" +
                        "\n" +
                        "(一) In the case of not limited to the following fault situations, may make your entrusted instructions can not be issued, or produce wrong instructions:\n" +
                        "(1) The remote data communication line between the system and the exchange and the securities/futures company fails, while the exchange is still trading normally\n" +
                        "(2) The system equipment fails, but the exchange is still trading normally.\n" +
                        "(3) The communication line between the user's trading terminal and the back office system fails, while the securities/futures company and the exchange are still trading normally\n" +
                        "(4) The computer system is interrupted by sudden shutdown\n" +
                        "(5) After setting the program, the user does not save the exit software or shut down\n" +
                        "(6) The user's misoperation in the transaction process for its own reasons\n" +
                        "(7) Other unpredictable system risks or technical risks\n" +
                        "\n" +
                        "(二) The data transmission of the entrusted transaction may be interrupted, paused, delayed, data error, loss or incomplete due to busy communications or packet loss and other reasons, resulting in the delay, pause, interruption of the transaction, which will occur in your failure to complete the transaction in a timely and complete manner. Due to the\n" +
                        "In this way, you can check the transaction status in time when using the software\n" +
                        "\n" +
                        "(三) Due to network failure or network busy or transaction gateway load, or due to network hackers, network virus attacks and intrusions and other reasons, the software may fail, you may not be able to enter or through the system for normal transactions in time, or receive the wrong\n" +
                        "False information, or inability to use all or part of the functions provided by the software (including but not limited to various self-service and pre-triggered order functions, etc.). In view of the above risks, when using the software, you should use other information systems or other trading means to verify and verify the transaction situation in a timely manner.\n" +
                        "\n" +
                        "(四) The market information and other securities/futures information released by the software, because of network delay and other reasons may be wrong or misleading, resulting in your wrong judgment, therefore, when you use the software, you should compare other software, or use other means, and check the market data in a timely manner.\n" +
                        "\n" +
                        "(五) Condition order and stop loss order, set the conditions for the issuance of the order, when the conditions are met, the trading system will automatically report the order into the exchange, when the conditions are not met, the order is retained in the cloud server.\n" +
                        "\n" +
                        "(六) The proposed trading signals issued by the programmatic model are calculated based on specific mathematical formulas and are for trading reference only.\n" +
                        "\n" +
                        "(七) Software conditions, stop loss orders, etc., the operator has a certain trading experience and basic requirements, please carefully consider using.\n" +
                        "\n" +
                        "(八) Due to the trading rules of the exchange, the trading orders that occur in the software, including but not limited to various self-service and preset trigger conditions, may not be able to be traded.\n" +
                        "\n" +
                        "(九) Due to the improper protection of the user's account opening information, trading account, trading password and other important information, resulting in theft by others, the loss caused by counterfeiting shall be borne by the user himself. If you do not buy or sell securities/futures contracts and withdraw funds in accordance with your own intentions, you will be responsible for the consequences arising from your personal willingness or reason to make your trading account available to others.\n" +
                        "\n" +
                        "This disclosure does not cover all important issues related to the risks of electronic trading in software. Users should carefully study and familiarize themselves with the software before using it. The securities/futures company and the software provider are responsible for any financial loss caused by your use of the software.\n ", Html.FROM_HTML_MODE_LEGACY
            );

        }
    }

    private fun initClick() {
        // Tapping the back icon only calls finish(). It closes this screen without setting a
        // result, so the user returns to whichever activity started it.
        bindingView.ivBack.onClick { finish() };
    }

}
