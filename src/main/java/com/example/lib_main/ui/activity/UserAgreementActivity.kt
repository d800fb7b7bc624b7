/*
 * Shows a service agreement screen. initView sets the title, makes the back button close the
 * screen, and fills the content text view with one of two fixed HTML documents. The document is
 * chosen by the language number stored in shared preferences. Both texts are hard-coded, so any
 * wording change has to be made in the Chinese string and the English string separately. The base
 * MVVM activity provides bindingView and the view model. This class supplies only the layout id,
 * the binding variable id and the view setup.
 */
package com.example.lib_main.ui.activity

import android.text.Html
import androidx.annotation.LayoutRes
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
 * The default layout must inflate to ActivityRiskDisclosureLetterBinding, and any layout id passed
 * in must do the same. Every parameter has a default, so Kotlin also generates the no-argument
 * constructor Android uses to create activities, and that path always gets the default layout.
 */
class UserAgreementActivity(
    @LayoutRes
    private val layoutRes: Int = R.layout.activity_risk_disclosure_letter
) : BaseMvvmActivity<ActivityRiskDisclosureLetterBinding, ViewModelSetting>() {
    /**
     * Hands the constructor's layout id to the base class, which inflates it into bindingView.
     */
    override fun getLayoutRes(): Int = layoutRes

    /**
     * The generated BR id for the layout variable named viewModel, so the ViewModelSetting
     * instance is bound to that variable.
     */
    override fun bindVariableId(): Int = BR.viewModel

    override fun initView() {
        // Runs the base setup first, before bindingView is touched below.
        super.initView()
        // The layout is named for a risk disclosure letter, so the title is replaced in code with
        // the service agreement string.
        bindingView.tvTitle.text = UiUtil.getResString(this, R.string.s_service_agreement)

        // Click wiring and text filling are independent of each other, so their order does not
        // matter; both need bindingView to be ready.
        initClick()
        initHtml()
    }

    // Simplified and traditional Chinese get the Chinese text, every other language the English one
    private fun initHtml() {
        // With nothing stored under "languageType" the fallback is 1. That value only reaches the
        // Chinese branch if it equals one of the two Chinese type numbers; any stored number
        // matching neither type, including unknown ones, gets the English text.
        val lang: Int = SpUtils.getInt("languageType", 1)
        if (lang == LanguageType.CHINESE.type || lang == LanguageType.CHINESE_TRADITIONAL.type) {
            // FROM_HTML_MODE_LEGACY makes each p element a paragraph with a blank line after it
            // and each br a line break. The literal \n characters count as whitespace and
            // collapse, so only the tags shape the layout. Each &nbsp; keeps one fixed space after
            // a list letter such as a).
            bindingView.txContent.text = Html.fromHtml(  "<p>本服务协议（以下简称“协议”）由以下双方签订：用户和Acme模拟交易软件运营商。本协议旨在明确用户在本交易软件上的权利和义务。</p>\n" +
                    "\n" +
                    "<p>一、服务内容</p>\n" +
                    "\n" +
                    "<p>Acme模拟交易软件将向用户提供期货交易服务，包括但不限于实时行情、交易委托、数据分析等功能。用户可以在该软件上查看期货市场行情、进行交易操作和获取投资建议等。</p>\n" +
                    "\n" +
                    "<p>二、用户权利与义务</p>\n" +
                    "\n" +
                    "<p>用户有权在遵守本协议的前提下，使用Acme模拟交易软件软件提供的服务。<br>\n" +
                    "用户应自行承担因其使用Acme模拟交易软件而产生的任何风险和损失。<br>\n" +
                    "用户应提供准确的个人信息，并保持信息的实时更新。<br>\n" +
                    "用户应妥善保管自己的账户信息和密码，并对使用账户和密码的行为承担全部责任。<br>\n" +
                    "用户应遵守法律法规和本协议的规定，不得利用Acme模拟交易软件进行任何非法行为。<br>\n" +
                    "三、服务提供者的权利与义务</p>\n" +
                    "\n" +
                    "<p>运营商有权根据本协议的规定，向用户提供软件及相关服务。<br>\n" +
                    "运营商有义务保障用户在使用Acme模拟交易软件过程中的信息安全。<br>\n" +
                    "运营商有义务对Acme模拟交易软件进行维护和升级，以确保服务的正常运行。<br>\n" +
                    "运营商有权对违反法律法规或本协议规定的用户采取相应的限制措施。<br>\n" +
                    "四、协议的变更与解除</p>\n" +
                    "\n" +
                    "<p>本协议自生效之日起，长期有效，除非双方协商一致解除本协议。<br>\n" +
                    "服务提供者有权根据法律法规和监管要求，对本协议进行变更。如用户不同意变更后的协议，应立即停止使用Acme模拟交易软件。<br>\n" +
                    "如发生以下情况，本协议将立即解除：<br>\n" +
                    "a)&nbsp;双方协商一致解除本协议；<br>\n" +
                    "b)&nbsp;法律法规或监管要求禁止本协议的履行；<br>\n" +
                    "c)&nbsp;本协议所依赖的法律法规或政策发生变化，导致本协议无法继续履行；<br>\n" +
                    "d)&nbsp;其他需要解除本协议的情形。<br>\n" +
                    "五、争议解决</p>\n" +
                    "\n" +
                    "<p>因本协议引起的任何争议，双方应首先协商解决。如协商不成，任何一方均有权向有管辖权的人民法院提起诉讼。</p>\n" +
                    "\n" +
                    "<p>六、其他条款</p>\n" +
                    "\n" +
                    "<p>本协议的解释权归服务提供者所有。<br>\n" +
                    "本协议自双方签字或盖章之日起生效。</p>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            // Same parsing mode as the Chinese branch, so both languages get identical paragraph
            // spacing. The result is a styled Spanned shown directly in the TextView rather than a
            // web page.
            bindingView.txContent.text = Html.fromHtml( "<p> This Service Agreement (hereinafter referred to as the \"Agreement\") is entered into by the following parties: the User and the Acme simulation trading software operator. The purpose of this Agreement is to clarify the rights and obligations of the User with respect to the trading Software. </p>\n" +
                    "\n" +
                    "<p> I. Service Content </p>\n" +
                    "\n" +
                    "<p>Acme simulation trading software will provide users with futures trading services, including but not limited to real-time market, trading commission, data analysis and other functions. Users can view the futures market, conduct trading operations and get investment advice on the software. </p>\n" +
                    "\n" +
                    "2. Rights and Obligations of Users </p>\n" +
                    "\n" +
                    "<p> The User has the right to use the services provided by the Acme simulation trading software on the premise of complying with this Agreement. <br>\n" +
                    "Users shall bear any risks and losses arising from their use of the Acme simulation trading software. <br>\n" +
                    "Users should provide accurate personal information and keep the information updated in real time. <br>\n" +
                    "The user shall properly keep his/her account information and password, and assume full responsibility for the use of the account and password. <br>\n" +
                    "Users shall abide by laws and regulations and the provisions of this Agreement, and shall not use Acme simulation trading software for any illegal activities. <br>\n" +
                    "Iii. Rights and Obligations of Service Providers </p>\n" +
                    "\n" +
                    "<p> The operator has the right to provide the software and related services to the user in accordance with the provisions of this Agreement. <br>\n" +
                    "Operators have the obligation to ensure the information security of users in the process of using Acme simulation trading software. <br>\n" +
                    "Operators are obliged to maintain and upgrade the Acme simulation trading software to ensure the normal operation of the service. <br>\n" +
                    "The operator has the right to take appropriate restrictive measures against users who violate laws and regulations or the provisions of this Agreement. <br>\n" +
                    "Iv. Modification and Termination of the Agreement </p>\n" +
                    "\n" +
                    "<p> This Agreement shall remain valid for a long time from the date of entry into force, unless terminated by mutual agreement of both parties. <br>\n" +
                    "The Service Provider has the right to make changes to this Agreement in accordance with laws, regulations and regulatory requirements. If users do not agree to the changed agreement, they should immediately stop using the Acme simulation trading software. <br>\n" +
                    "This Agreement will be terminated immediately if: <br>\n" +
                    "a)&nbsp; Both parties agree to terminate this agreement through consultation; <br>\n" +
                    "b)&nbsp; Laws, regulations or regulatory requirements prohibit the performance of this Agreement; <br>\n" +
                    "c)&nbsp; Changes in laws, regulations or policies upon which this Agreement is based, resulting in the inability to continue to perform this Agreement; <br>\n" +
                    "d)&nbsp; Other circumstances requiring termination of this Agreement. <br>\n" +
                    "V. Dispute Resolution </p>\n" +
                    "\n" +
                    "<p> Any dispute arising from this Agreement shall be settled by both parties through negotiation. If no agreement can be reached through negotiation, either party shall have the right to bring a lawsuit to the people's court with jurisdiction. </p>\n" +
                    "\n" +
                    "<p> VI. Other Terms </p>\n" +
                    "\n" +
                    "<p> The right to interpret this Agreement belongs to the Service provider. <br>\n" +
                    "This Agreement shall come into force upon being signed or sealed by both parties. </p>", Html.FROM_HTML_MODE_LEGACY)
        }

    }

    /**
     * Leaves without setting a result, so the caller simply sees this screen close.
     */
    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }
    }

}
