/*
 * Runs the login screen. It starts on the real-disk server, connects the websocket, and restores
 * the agreement and remember-password checkboxes from SpUtils. It also fills the fields from the
 * accounts stored for the current server. The button only checks the input and calls
 * viewModel.login. Success comes back over the websocket as an EventMessage handled in onEvent,
 * which reads the account and password saved by toLogin, may store the account under the current
 * server's key, and moves on to home. Changing the server through the popup reloads the stored
 * accounts, so the server type must be set before initAccount runs.
 */
package com.example.lib_login.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.databinding.library.baseAdapters.BR
import com.example.lib_common.model.EventMessage
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.dp2px
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.visible
import com.example.lib_framework.manager.SubscribeData
import com.example.lib_framework.model.AccountBean
import com.example.lib_framework.model.LoginTypeBean
import com.example.lib_framework.model.WsLoginEventBean
import com.example.lib_framework.toast.ToastTool
import com.example.lib_framework.utils.UiUtil
import com.example.lib_login.R
import com.example.lib_login.databinding.ActivityLoginBinding
import com.example.lib_net.error.LoginError
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.ServerType
import com.example.lib_net.manager.UrlManager
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.moudel.WebsocketBean
import com.example.lib_net.utils.GsonUtil
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout comes from the constructor parameter, which getLayoutRes returns; by default it is
 * activity_login.
 */
class LoginActivity(private val layoutRes: Int = R.layout.activity_login) :
    BaseMvvmActivity<ActivityLoginBinding, ViewModelLogin>() {

    /**
     * Both popups are built lazily on first use and the same instance is reused on every show;
     * their callbacks are attached once in initView.
     */
    private val mAccountPopupSel: LoginAccountPopup by lazy { LoginAccountPopup(this) }

    private val mPopupSel: LoginPopup by lazy { LoginPopup(this) }

    private var isShowPassword: Boolean = false

    /**
     * Set only by toLogin and read later by onEvent, so the saved account holds the trimmed values
     * that were submitted, even if the fields have changed since then.
     */
    private var account: String = ""
    private var password: String = ""
    /**
     * Read from SpUtils when the activity is constructed; each checkbox click flips the value and
     * writes it back under the same key.
     */
    private var loginAgree: Boolean = SpUtils.getBoolean("loginAgree")
    private var rememberPW: Boolean = SpUtils.getBoolean("rememberPassword")

    /**
     * Replaced as a whole by initAccount with the list for the current server; account popup
     * positions index into it, so it must match the data last given to the popup.
     */
    private var accountList: MutableList<AccountBean> = mutableListOf()

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun bindVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Every time the screen opens, it resets to the real-disk server, clears the request id and
     * subscriptions, and opens the websocket that the login result arrives on.
     */
    override fun initView() {
        UrlManager.setServerType(ServerType.RealDiskServer)
        UserCache.putServer(ServerType.RealDiskServer.type)
        UserCache.putReqId("")
        SubscribeData.clear()
        HttpManager.wsConnect()

        initLoginAgree()
        // initRememberPW also calls initAccount, which depends on the server type set above to
        // pick the right stored list.
        initRememberPW()

        // Index 0 is the real-disk entry and index 1 the analog entry; the when in the server
        // popup callback relies on this order.
        val serverTypeList = mutableListOf<LoginTypeBean>()
        serverTypeList.add(
            LoginTypeBean(
                UiUtil.getResString(this, R.string.s_spzh),
                true
            )
        )
        serverTypeList.add(
            LoginTypeBean(
                UiUtil.getResString(this, R.string.s_mnzh),
                false
            )
        )
        bindingView.tvServerType.text = serverTypeList[0].type

        bindingView.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        bindingView.ivPasswordToggle.setImageResource(R.mipmap.icon_eye_close)

        mAccountPopupSel.setCallBack(object : LoginAccountPopup.CallBack {
            override fun onCallBack(position: Int) {
                // Fills both fields from the chosen stored account; this overwrites anything
                // already typed.
                accountList[position].let {
                    bindingView.etAccount.setText(it.account)
                    bindingView.etPassword.setText(it.password)
                }
            }
        })

        bindingView.ivAgree.onClick {
            loginAgree = !loginAgree
            initLoginAgree()
            SpUtils.put("loginAgree",loginAgree)
        }
        // Besides flipping the flag, initRememberPW calls initAccount again, so the fields are
        // refilled with the last stored account.
        bindingView.ivRememberPw.onClick {
            rememberPW = !rememberPW
            initRememberPW()
            SpUtils.put("rememberPassword",rememberPW)
        }
        bindingView.btn.onClick {
            // Login is blocked with a hint until the agreement box is checked.
            if (!loginAgree) {
                toast(UiUtil.getResString(this, R.string.s_login_hint))
                return@onClick
            }
            toLogin()
        }

        bindingView.rlServer.setOnClickListener {
            mPopupSel.setData(serverTypeList)
            XPopup.Builder(this)
                .atView(bindingView.rlServer)
                .offsetY(2.dp2px)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .asCustom(mPopupSel)
                .show()
        }
        bindingView.tvForgetPassword.onClick {
            navigate("/login/activity/password")
        }
        bindingView.tvPolicy.onClick {
            navigate("/main/activity/privacy_policy")
        }
        bindingView.tvAgreement.onClick {
            navigate("/main/activity/user_agreement")
        }
        bindingView.ivPasswordToggle.onClick { setPasswordHide() }
        bindingView.ivSelAccount.onClick {
            // Does nothing when no accounts are stored; in that case initAccount has also hidden
            // this icon.
            if (accountList.isNotEmpty()) {
                mAccountPopupSel.setData(accountList)
                XPopup.Builder(this@LoginActivity)
                    .atView(bindingView.llSelAccount)
                    .offsetY(2.dp2px)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                    .asCustom(mAccountPopupSel)
                    .show()
            }
        }

        // Switching server also switches the set of remembered accounts
        mPopupSel.setCallBack(object : LoginPopup.CallBack {
            override fun onCallBack(position: Int) {
                // A position other than 0 or 1 leaves the server unchanged, but initAccount still
                // runs.
                when (position) {
                    0 -> {
                        UrlManager.setServerType(ServerType.RealDiskServer)
                        bindingView.tvServerType.text = serverTypeList[0].type

                        UserCache.putServer(ServerType.RealDiskServer.type)
                        // Read after setServerType, so the stored websocket URL belongs to the
                        // server just selected.
                        UserCache.putWebStockServer(UrlManager.getBaseWsUrl())
                    }
                    1 -> {
                        UrlManager.setServerType(ServerType.AnalogServer)
                        bindingView.tvServerType.text = serverTypeList[1].type

                        UserCache.putServer(ServerType.AnalogServer.type)
                        UserCache.putWebStockServer(UrlManager.getBaseWsUrl())
                    }
                }
                initAccount()
            }
        })

        viewModel.loginLiveData.observe(this) {
            // Only a null result is handled here, as a network error; a successful login is
            // handled in onEvent.
            if (it == null) {toast(UiUtil.getResString(this, R.string.s_network_error))}
        }
    }

    /**
     * Reads the JSON list stored under the current server's key, appends the account unless
     * contains finds an equal entry, and writes the list back. For example, a stored [A] plus B
     * becomes [A, B], and B is then the last entry that initAccount fills in; adding A again
     * leaves [A].
     */
    private fun updateAccount(account: AccountBean) {
        if (UrlManager.getServerType() == ServerType.RealDiskServer) {
            val str = SpUtils.mkv.decodeString("RealDiskServerAccount")
            val list: MutableList<AccountBean> = if (str == null) {
                mutableListOf()
            } else {
                val listType = object : TypeToken<MutableList<AccountBean>>() {}.type
                SpUtils.gson.fromJson<MutableList<AccountBean>>(str, listType)
            }
            if (!list.contains(account)) {
                list.add(account)
            }
            SpUtils.mkv.encode("RealDiskServerAccount", SpUtils.gson.toJson(list))
        } else {
            val str = SpUtils.mkv.decodeString("AnalogServerAccount")
            val list: MutableList<AccountBean> = if (str == null) {
                mutableListOf()
            } else {
                val listType = object : TypeToken<MutableList<AccountBean>>() {}.type
                SpUtils.gson.fromJson<MutableList<AccountBean>>(str, listType)
            }
            if (!list.contains(account)) {
                list.add(account)
            }
            SpUtils.mkv.encode("AnalogServerAccount", SpUtils.gson.toJson(list))
        }
    }

    /**
     * Returns an empty list when nothing is stored under the current server's key, so callers only
     * need to check isEmpty.
     */
    private fun getAccountList(): MutableList<AccountBean> {
        var list = mutableListOf<AccountBean>()
        if (UrlManager.getServerType() == ServerType.RealDiskServer) {
            val str = SpUtils.mkv.decodeString("RealDiskServerAccount")
            str?.let {
                val listType = object : TypeToken<MutableList<AccountBean>>() {}.type
                list = SpUtils.gson.fromJson(it, listType)
            }
        } else {
            val str = SpUtils.mkv.decodeString("AnalogServerAccount")
            str?.let {
                val listType = object : TypeToken<MutableList<AccountBean>>() {}.type
                list = SpUtils.gson.fromJson(it, listType)
            }
        }
        return list
    }

    private fun initLoginAgree() {
        if (loginAgree) {
            bindingView.ivAgree.setImageResource(R.mipmap.icon_oval_sel)
        } else {
            bindingView.ivAgree.setImageResource(R.mipmap.icon_oval_no_sel)
        }
    }

    private fun initRememberPW() {
        if (rememberPW) {
            bindingView.ivRememberPw.setImageResource(R.mipmap.icon_oval_sel)
        } else {
            bindingView.ivRememberPw.setImageResource(R.mipmap.icon_oval_no_sel)
        }
        initAccount()
    }

    private fun setPasswordHide() {
        isShowPassword = !isShowPassword
        if (isShowPassword) {
            bindingView.ivPasswordToggle.setImageResource(R.mipmap.icon_eye_open)
            bindingView.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            bindingView.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            bindingView.ivPasswordToggle.setImageResource(R.mipmap.icon_eye_close)
        }
        // Puts the cursor back at the end of the text after the transformation method is swapped.
        bindingView.etPassword.setSelection(bindingView.etPassword.length())
    }

    private fun initAccount() {
        accountList = getAccountList()
        if (accountList.isEmpty()) {
            bindingView.ivSelAccount.gone()
        } else {
            bindingView.ivSelAccount.visible()
            // The last entry is the most recently added account, so the fields are filled with it.
            accountList.last().let {
                bindingView.etAccount.setText(it.account)
                bindingView.etPassword.setText(it.password)
            }
        }
    }

    /**
     * Stores the trimmed input in the fields that onEvent reads later, so it has to run before the
     * login event arrives.
     */
    private fun toLogin() {
        account = bindingView.etAccount.text.toString().trim()
        password = bindingView.etPassword.text.toString().trim()
        if (account.isEmpty()) {
            ToastTool.showTips(UiUtil.getResString(this, R.string.s_qsrzh))
            return
        }
        if (password.isEmpty()) {
            ToastTool.showTips(UiUtil.getResString(this, R.string.s_qsrmm))
            return
        }
        // The server type string goes along with the credentials; the lambda shows the loading
        // view when given true and hides it otherwise.
        viewModel.login(account, password, UrlManager.getServerType().type) { isShow ->
            if (isShow) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // The cast throws if msg is not a String; the message is first parsed as a WebsocketBean
        // only to read its event and code.
        val msg = event.msg as String
        GsonUtil.gson.fromJson(msg, WebsocketBean::class.java)?.let {
            when (it.event) {
                WebSocketEvent.USER_LOGIN.event -> {
                    // An empty code means the login succeeded; the same message is then parsed
                    // again as a WsLoginEventBean to get user_name.
                    if (it.code.isEmpty()) {
                        val bean = GsonUtil.gson.fromJson(msg, WsLoginEventBean::class.java)
                        UserCache.putPassword(password)
                        // The account is saved with the submitted account and password and false;
                        // it is written to the per-server list only when remember-password is
                        // checked.
                        val newBean = AccountBean(account, password, false)
                        if (rememberPW) {
                            updateAccount(newBean)
                        }
                        UserCache.putAccountId(account)
                        UserCache.putAccount(bean.user_name)
                        navigateAndFinish("/main/activity/home")
                    } else {
                        // A non-empty code is turned into a message by LoginError and shown, and
                        // the user stays on this screen.
                        toast(LoginError.getMsg(it.code))
                    }
                }
            }
        }
    }
}
