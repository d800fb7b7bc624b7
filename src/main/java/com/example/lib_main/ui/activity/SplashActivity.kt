/*
 * Splash screen that asks ViewModelSplash for version info and compares the server version with
 * the installed version name as decimal numbers. If the server version is higher, a download-only
 * update mission with a custom dialog starts. Otherwise a one-step countdown runs, then the screen
 * navigates to login and finishes. onDestroy cancels all version checker missions.
 */
package com.example.lib_main.ui.activity

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.lifecycleScope
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.countDownCoroutines
import com.example.lib_framework.manager.AppManager
import com.example.lib_main.R
import com.example.lib_main.databinding.ActivitySplashBinding
import com.example.lib_main.view_model.ViewModelSplash
import com.example.lib_main.weights.BaseDialog
import java.math.BigDecimal
import android.widget.TextView

class SplashActivity(private val layoutRes: Int = R.layout.activity_splash) :
  BaseMvvmActivity<ActivitySplashBinding, ViewModelSplash>() {
  override fun getLayoutRes() = layoutRes
  override fun bindVariableId() = BR.viewModel
  override fun initView() {
    super.initView()
    viewModel.checkVersion {}
    viewModel.verLiveData.observe(this,{
      val versionName = AppManager.getAppVersionName(this)
      // both versions are parsed before comparing
      val serverVersion: BigDecimal? = it?.version?.toBigDecimalOrNull()
      val localVersion: BigDecimal? = versionName?.toBigDecimalOrNull()
      // compareTo ignores scale, so "1.0" and "1.00" are equal and no update is offered.
      if (serverVersion != null && localVersion != null && localVersion.compareTo(serverVersion)<0){
        AllenVersionChecker
          .getInstance()
          .downloadOnly(UIData.create().setTitle(it?.title?:"").setContent(it?.content?:""))
          .setForceRedownload(true)
          .setDownloadUrl(it?.downlink?:"")
          .setCustomVersionDialogListener(createCustomDialog())
          .executeMission(this)
      }else{
        // onTick is empty; only onFinish acts, opening the login route and closing the splash.
        countDownCoroutines(1,lifecycleScope,onTick = {
        },onFinish = {
          navigateAndFinish("/login/activity/login")
        })
      }
    })
  }

  override fun onDestroy() {
    // Clears the window background before the activity is torn down.
    window.setBackgroundDrawable(null)
    // Cancels pending version-check or download work started above, before destroy completes.
    AllenVersionChecker.getInstance().cancelAllMission()
    super.onDestroy()
  }

  private fun createCustomDialog(): CustomVersionDialogListener {
    // The returned dialog, built from version_layout, shows the versionBundle title and content.
    return CustomVersionDialogListener { context, versionBundle ->
      val baseDialog = BaseDialog(context, R.style.BaseDialog, R.layout.version_layout)
      val tvTitle: TextView = baseDialog.findViewById(R.id.tv_title)
      /** 对于UI的操作 */
      val tvMsg: TextView = baseDialog.findViewById(R.id.tv_msg)
      tvTitle.text = versionBundle.title
      tvMsg.text = versionBundle.content
      baseDialog
    }
  }
}
