/*
 * Fills the version text from AppManager.getAppVersionName and opens the privacy policy, user
 * agreement and risk disclosure screens by route; the back icon finishes the activity.
 */
package com.example.lib_main.ui.activity

import com.example.lib_framework.base.BaseDataBindActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.manager.AppManager
import com.example.lib_main.R
import com.example.lib_main.databinding.ActivityAboutUsBinding

/** 关于我们: version and the app's documents */
class AboutUsActivity : BaseDataBindActivity<ActivityAboutUsBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_about_us

    override fun initView() {
        super.initView()
        bindingView.tvVersion.text = AppManager.getAppVersionName(this)
        bindingView.ivBack.onClick { finish() }
        // Each row passes only a route string to navigate, with no arguments.
        bindingView.rlPrivacyAgreement.onClick { navigate("/main/activity/privacy_policy") }
        bindingView.rlServiceAgreement.onClick { navigate("/main/activity/user_agreement") }
        bindingView.rlRiskDisclosureLetter.onClick { navigate("/main/activity/risk_disclosure_letter") }
    }
}
