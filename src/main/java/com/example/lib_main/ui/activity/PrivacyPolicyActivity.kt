/*
 * Shows the privacy agreement as a page with a title, a scrolling-free formatted body and a back
 * button. It reuses the risk disclosure letter layout and its generated binding, with
 * ViewModelSetting as the view model type passed to BaseMvvmActivity. In initView the shared title
 * is replaced from a string resource, the back button is wired to close the page, and the body is
 * filled with one of two HTML texts kept in this class. The text is chosen by the language code
 * saved through SpUtils, so the page shows whatever language was stored when it opens, not a live
 * setting.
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
 * @Description 设置私密协议界面
 */
class PrivacyPolicyActivity(
    private val layoutRes: Int = R.layout.activity_risk_disclosure_letter
) : BaseMvvmActivity<ActivityRiskDisclosureLetterBinding, ViewModelSetting>() {

    /**
     * Returns the constructor value; because every constructor parameter has a default, Kotlin
     * also generates a no-argument constructor, which is how the platform can create this
     * activity, and in that case the risk disclosure layout is used, supplying tvTitle, txContent
     * and ivBack to the binding.
     */
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Gives the base class the data binding id of the layout variable named viewModel, so the
     * variable it binds must exist under that name in the shared layout.
     */
    override fun bindVariableId(): Int = BR.viewModel

    /**
     * super.initView() runs first so any setup done by BaseMvvmActivity happens before this screen
     * touches bindingView.
     */
    override fun initView() {
        super.initView()
        // The shared layout's title is overwritten here, so the same layout can show the privacy
        // agreement heading instead of its own.
        bindingView.tvTitle.text = UiUtil.getResString(this, R.string.s_privacy_agreement)
        // 初始化控件点击事件
        initClick()
        // Runs after the click setup; the body text does not depend on the listener, so the order
        // between these two calls is free.
        initHtml()
    }

    private fun initHtml() {
        // Reads the saved language code, falling back to 1 when nothing has been stored; which
        // branch that default selects depends on the type values defined in LanguageType.
        val type = SpUtils.getInt("languageType", 1)
        // Simplified and traditional Chinese both receive the same simplified Chinese text; every
        // other code, including unknown ones, falls through to the English text.
        if (type == LanguageType.CHINESE.type || type == LanguageType.CHINESE_TRADITIONAL.type) {
            // FROM_HTML_MODE_LEGACY turns each p element into a block separated by blank lines,
            // while the literal newlines in the source are collapsed as whitespace, so layout
            // comes only from the tags; the non-breaking space after each section number keeps the
            // number and its heading apart in the rendered Spanned text.
            bindingView.txContent.text = Html.fromHtml("<p>欢迎使用示例科技模拟交易APP（以下简称“示例科技模拟交易”）。我们非常重视您的隐私，本隐私政策旨在向您解释我们如何收集、使用和保护您的个人信息。请在使用我们的应用之前仔细阅读本政策。</p>\n" +
                    "\n" +
                    "<p>1.&nbsp;收集的信息</p>\n" +
                    "\n" +
                    "<p>我们可能会收集以下类型的信息：</p>\n" +
                    "\n" +
                    "<p>1.1&nbsp;个人信息：当您注册帐户、使用我们的服务或与我们进行通信时，我们可能会收集您的个人信息，包括但不限于姓名、电子邮件地址、电话号码信息等。</p>\n" +
                    "\n" +
                    "<p>1.2&nbsp;交易信息：为了提供模拟交易服务，我们会记录您的交易活动，包括交易历史、订单、持仓等信息。</p>\n" +
                    "\n" +
                    "<p>1.3&nbsp;设备信息：我们可能会自动收集与您的设备相关的信息，包括设备类型、操作系统版本、唯一设备标识符等。</p>\n" +
                    "\n" +
                    "<p>1.4&nbsp;日志信息：我们可能会记录您与我们的应用交互时产生的日志信息，包括访问时间、浏览历史、IP地址等。</p>\n" +
                    "\n" +
                    "<p>2.&nbsp;信息用途</p>\n" +
                    "\n" +
                    "<p>我们可能会使用收集到的信息用于以下用途：</p>\n" +
                    "\n" +
                    "<p>2.1&nbsp;提供服务：我们使用您的信息来提供模拟交易服务，包括执行交易、管理帐户和提供客户支持。</p>\n" +
                    "\n" +
                    "<p>2.2&nbsp;改进应用：我们使用信息来改进我们的应用，包括用户体验、性能优化和错误修复。</p>\n" +
                    "\n" +
                    "<p>2.3&nbsp;法律遵守：我们可能会使用信息来遵守适用法律法规和法律程序的要求。</p>\n" +
                    "\n" +
                    "<p>3.&nbsp;信息共享</p>\n" +
                    "\n" +
                    "<p>我们不会出售、租赁或交换您的个人信息给第三方。然而，我们可能会与以下类别的合作伙伴分享信息：</p>\n" +
                    "\n" +
                    "<p>3.1&nbsp;服务提供商：我们可能会与第三方服务提供商合作，以提供应用的功能和服务。</p>\n" +
                    "\n" +
                    "<p>3.2&nbsp;法律要求：我们可能会根据适用法律法规的要求，分享您的信息给执法机关、政府部门或法院。</p>\n" +
                    "\n" +
                    "<p>4.&nbsp;信息安全</p>\n" +
                    "\n" +
                    "<p>我们采取合理的安全措施来保护您的信息免受未经授权的访问、使用或泄露。尽管如此，互联网上的信息传输无法保证百分之百的安全，因此我们不能保证信息的绝对安全性。</p>\n" +
                    "\n" +
                    "<p>5.&nbsp;隐私选择</p>\n" +
                    "\n" +
                    "<p>您可以选择拒绝提供某些信息，但这可能会影响您使用我们的应用的能力。您还可以随时访问和更新您的个人信息，以及选择停止接收我们的营销通信。</p>\n" +
                    "\n" +
                    "<p>6.&nbsp;隐私政策更新</p>\n" +
                    "\n" +
                    "<p>我们可能会不时更新本隐私政策，以反映我们的实践和法律要求的变化。我们会在更新后的政策生效前通知您。</p>\n" +
                    "\n" +
                    "<p>如果您对本隐私政策或您的个人信息有任何问题或疑虑，请联系我们的支持团队。</p>\n" +
                    "\n" +
                    "<p>感谢您使用模拟交易APP。我们将继续努力保护您的隐私和提供卓越的服务。<br>\n" +
                    "</p>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            // Mirrors the Chinese text section by section, six numbered parts with the same
            // subsections, so a change to the policy has to be made in both strings to keep the
            // two languages saying the same thing.
            bindingView.txContent.text = Html.fromHtml(
                "<p> Welcome to the 示例科技 Demo Trading APP (hereinafter referred to as \"示例科技 Demo" +
                        " Trading\"). We take your privacy very seriously and this Privacy Policy is intended to explain to" +
                        " you how we collect, use and protect your personal information. Please read this policy carefully" +
                        " before using our app. </p>\n" +
                        "\n" +
                        "<p>1.&nbsp; Information collected </p>\n" +
                        "\n" +
                        "<p>We may collect the following types of information: </p>\n" +
                        "\n" +
                        "<p>1.1&nbsp; Personal Information: When you register for an account, use our services, " +
                        "or communicate with us, we may collect personal information from you, including, but not limited to," +
                        " your name, email address, phone number information, etc. </p>\n" +
                        "\n" +
                        "<p>1.2&nbsp; Trading information: In order to provide simulated trading services, we will" +
                        " record your trading activity, including trading history, orders, positions and other information. " +
                        "</p>\n" +
                        "\n" +
                        "<p>1.3&nbsp; Device information: We may automatically collect information about your " +
                        "device, including device type, operating system version, unique device identifier, and more. </p>\n" +
                        "\n" +
                        "<p>1.4&nbsp; Log information: We may record log information generated when you interact" +
                        " with our application, including access time, browsing history, IP address, etc. </p>\n" +
                        "\n" +
                        "<p>2.&nbsp; Information use </p>\n" +
                        "\n" +
                        "<p>We may use the information we collect for the following purposes: </p>\n" +
                        "\n" +
                        "<p>2.1&nbsp; Providing Services: We use your information to provide mock trading services," +
                        " including executing trades, managing accounts and providing customer support. </p>\n" +
                        "\n" +
                        "<p>2.2&nbsp; Application Improvement: We use information to improve our application," +
                        " including user experience, performance optimization, and bug fixes. </p>\n" +
                        "\n" +
                        "<p>2.3&nbsp; Legal Compliance: We may use information to comply with the requirements of " +
                        "applicable laws, regulations and legal processes. </p>\n" +
                        "\n" +
                        "<p>3.&nbsp; Information sharing </p>\n" +
                        "\n" +
                        "<p> We do not sell, lease or exchange your personal information to third parties. However, we may " +
                        "share information with partners in the following categories: </p>\n" +
                        "\n" +
                        "<p>3.1&nbsp; Service Providers: We may work with third party service providers to provide " +
                        "the features and services of the application. </p>\n" +
                        "\n" +
                        "<p>3.2&nbsp; Legal requirements: We may share your information with law enforcement " +
                        "agencies, government departments, or courts as required by applicable laws and regulations. </p>\n" +
                        "\n" +
                        "<p>4.&nbsp; Information Security </p>\n" +
                        "\n" +
                        "<p>We take reasonable security measures to protect your information from unauthorized access, use or " +
                        "disclosure. Nevertheless, the transmission of information over the Internet cannot be guaranteed to" +
                        " be 100% secure, so we cannot guarantee the absolute security of information. </p>\n" +
                        "\n" +
                        "<p>5.&nbsp; Privacy Options </p>\n" +
                        "\n" +
                        "<p> You may choose not to provide certain information, but this may affect your ability to use our" +
                        " app. You can also access and update your personal information at any time, as well as opt out of " +
                        "receiving marketing communications from us. </p>\n" +
                        "\n" +
                        "<p>6.&nbsp; Privacy Policy Update </p>\n" +
                        "\n" +
                        "<p>We may update this Privacy Policy from time to time to reflect changes in our practices and legal " +
                        "requirements. We will notify you before the updated policy goes into effect. </p>\n" +
                        "\n" +
                        "<p>If you have any questions or concerns about this Privacy Policy or your personal information, " +
                        "please contact our support team. </p>\n" +
                        "\n" +
                        "<p> Thank you for using the demo trading APP. We will continue to strive to protect your privacy " +
                        "and provide excellent service. <br>\n" +
                        "</p>", Html.FROM_HTML_MODE_LEGACY
            )
        }
    }

    /**
     * 初始化控件点击事件
     */
    private fun initClick() {
        // Closing the activity returns the user to whatever screen opened it; no result is set.
        bindingView.ivBack.onClick {
            finish()
        }
    }
}
