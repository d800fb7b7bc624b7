/*
 * Lets the user change their password. The button checks that all three fields are filled and that
 * the new entry matches the confirmation, then asks the view model to make the change. Once its
 * liveData emits a non-null value, the saved account list gets the new password, the session
 * values are cleared, open activities are finished and the login route is opened. The saved list
 * is stored as JSON under a key chosen by the current server type.
 */
package com.example.lib_login.login

import androidx.databinding.library.baseAdapters.BR
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.model.AccountBean
import com.example.lib_framework.utils.FinishActivityManager
import com.example.lib_framework.utils.UiUtil
import com.example.lib_login.R
import com.example.lib_login.databinding.ActivityPasswordBinding
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.ServerType
import com.example.lib_net.manager.UrlManager
import com.google.gson.reflect.TypeToken

class PasswordActivity(private val layoutResId: Int = R.layout.activity_password): BaseMvvmActivity<ActivityPasswordBinding, ViewModelPassword>() {

    override fun getLayoutRes(): Int {
        return layoutResId
    }

    override fun bindVariableId(): Int {
        return BR.viewModel
    }
    /**
     * Kept as a field because logout, which runs later from the observer, writes this value into
     * the saved account list.
     */
    private var newPassword = String()
    override fun initView() {
        super.initView()
        bindingView.ivBack.onClick {
            finish()
        }
        bindingView.btn.onClick {
            newPassword = bindingView.etNewPassword.text.toString()
            val oldPassword = bindingView.etOldPassword.text.toString()
            val enterPassword = bindingView.etEnterPassword.text.toString()
            // Any empty field stops here with the first message, so the match check only runs when
            // all three have text.
            if (newPassword.isEmpty() || oldPassword.isEmpty() || enterPassword.isEmpty()){
                toast(UiUtil.getResString(this, R.string.s_qsrmm))
                return@onClick
            }else{
                if (newPassword != enterPassword){
                    toast(UiUtil.getResString(this, R.string.s_change_password_inconsistency))
                    return@onClick
                }else{
                    viewModel.changePassword(oldPassword, newPassword) {  }
                }
            }
        }
        viewModel.liveData.observe(this) {
            // A null value is ignored, and any non-null value leads to logout.
            if (it != null) {
                logout()
            }
        }
    }
    /**
     * 退出登陆
     */
    private fun logout() {
        // Each server type keeps its own saved account list, so the storage key follows
        // UrlManager.serverType.
        val url = if (UrlManager.serverType == ServerType.RealDiskServer){
            "RealDiskServerAccount"
        }else{
            "AnalogServerAccount"
        }
        val currentAccount = UserCache.accountId
        @Suppress("SPELL_CHECKING_INSPECTION")
        val accounts = SpUtils.mkv.decodeString(url)?.let {
            SpUtils.gson.fromJson<List<AccountBean>>(it, object : TypeToken<List<AccountBean>>() {}.type)
        } ?: mutableListOf()
        accounts.forEach {
            // The account field is compared with UserCache.accountId, and every matching entry,
            // duplicates included, gets the new password.
            if (it.account == currentAccount) {
                it.password = newPassword
            }
        }
        val userBeanStr = SpUtils.gson.toJson(accounts)
        SpUtils.mkv.encode(url, userBeanStr)


        // Cleared only after the list is saved, because the lookup above still needs
        // UserCache.accountId.
        UserCache.putToken("")
        UserCache.putAccountId("")
        UserCache.putAccount("")
        UserCache.putPassword("")
        UserCache.putReqId("")
        HttpManager.onClosing()
        FinishActivityManager.finishAll()
        navigate("/login/activity/login")
    }
}
