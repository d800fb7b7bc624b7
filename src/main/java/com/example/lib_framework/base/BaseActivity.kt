/*
 * Base for the app's activities. In onCreate it sets up the status bar, the layout, ARouter
 * injection, event-bus registration and FinishActivityManager, then calls initView; initData runs
 * on every onResume. Status-bar styling comes from the stored uiModel preference at start and from
 * the system night flag on configuration changes. The class also wraps the base context in the
 * saved language, scales resources on the main thread, hides the soft keyboard on taps outside a
 * focused EditText, and manages a shared loading popup that closes on pause or after a short
 * delay.
 */
package com.example.lib_framework.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_common.event.EventPush
import com.example.lib_common.model.EventMessage
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.R
import com.example.lib_framework.helper.LanguageType
import com.example.lib_framework.toast.ToastTool
import com.example.lib_framework.utils.FinishActivityManager
import com.example.lib_framework.utils.LanguageHelper
import com.example.lib_framework.utils.StatusBarSettingHelper
import com.example.lib_framework.utils.ToastLanguageConvert
import com.example.lib_framework.weights.ProgressPopWindow
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity(), IBaseCommon, IBaseView,
    BaseUIMode {

    /**
     * True between onResume and onPause.
     */
    private var isShow = false

    /**
     * Created lazily on first access and reused afterwards, with the shadow background turned off.
     * The first onPause counts as an access, so it creates the popup too.
     */
    internal val loadingPopup: BasePopupView? by lazy {
        XPopup.Builder(this@BaseActivity)
            .hasShadowBg(false)
            .asCustom(ProgressPopWindow(this@BaseActivity))
    }

    /**
     * Read at construction and read again in attachBaseContext. toast uses it to decide whether to
     * convert a message.
     */
    private var languageType = SpUtils.getInt("languageType",LanguageType.CHINESE.type)

    /**
     * Order matters here: the content view is set before initView so subclasses can find their
     * views, and ARouter injection runs before initView so injected fields are already filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarSettingHelper.setStatusBarTranslucent(activity = this)
        setContentLayout()
        FinishActivityManager.add(this)
        ARouter.getInstance().inject(this)
        EventPush.ins().register(this)
        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(message: EventMessage){}

    /**
     * Open so subclasses can set their content another way. By default it inflates getLayoutRes().
     */
    open fun setContentLayout() {
        setContentView(getLayoutRes())
    }

    override fun initView() {
        updateUIByMode()
    }

    /**
     * Any stored value other than whiteUIMode, including the nightUIMode default, selects the
     * night UI.
     */
    private fun updateUIByMode(){
        val uiModel = SpUtils.getString("uiModel", "nightUIMode")
        if (uiModel == "whiteUIMode")initWhiteModeUI() else initNightModeUI()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the night bits of uiMode decide the result. When the system reports
        // UI_MODE_NIGHT_YES, initWhiteModeUI runs; otherwise initNightModeUI runs.
        val isDarkMode = resources
            .configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        if (isDarkMode)initWhiteModeUI() else initNightModeUI()
    }

    /**
     * Passes true to statusBarLightMode. A subclass that overrides this loses the status-bar
     * change unless it calls super.
     */
    override fun initWhiteModeUI() {
        StatusBarSettingHelper.statusBarLightMode(this, true)
    }

    override fun initNightModeUI() {
        StatusBarSettingHelper.statusBarLightMode(this, false)
    }

    protected abstract fun getLayoutRes(): Int

    /**
     * Never null: falls back to an empty Bundle when the intent or its extras are missing.
     */
    protected val intentExtras: Bundle
        get() = intent?.extras ?: Bundle()

    /**
     * initData runs on every resume, not just the first one, so loading placed in it repeats after
     * the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        initData()
        isShow = true
    }

    /**
     * Hides a visible loading popup as soon as the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        isShow = false
        loadingPopup?.let {
            if (it.isShow) loadingPopup?.dismiss()
        }
    }

    /**
     * Runs before onCreate, so the language is read from SpUtils and applied to the base context
     * before any resources load. A new language setting only takes effect in activities created
     * afterwards.
     */
    override fun attachBaseContext(newBase: Context) {
        languageType = SpUtils.getInt("languageType",LanguageType.CHINESE.type)
        super.attachBaseContext(LanguageHelper.setAppLanguage(newBase,languageType))
    }

    /**
     * Cancelling lifecycleScope also stops any pending delayed dismissLoading job. The activity is
     * removed from FinishActivityManager before super.onDestroy.
     */
    override fun onDestroy() {
        EventPush.ins().unRegister(this)
        if (lifecycleScope.isActive) {
            lifecycleScope.cancel()
        }
        FinishActivityManager.remove(this)
        super.onDestroy()
    }

    /**
     * Every finish, including the one in navigateAndFinish, plays the left_in/left_out transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    /**
     * For Chinese or Traditional Chinese, the message passes through ToastLanguageConvert first;
     * for other languages it is shown unchanged.
     */
    fun toast(msg: String) {
        ToastTool.showTips(
            if (languageType == LanguageType.CHINESE.type || languageType == LanguageType.CHINESE_TRADITIONAL.type){
                ToastLanguageConvert.languageConvert(msg)
            }else{
                msg
            }
        )
    }

    /* 不关闭当前Activity跳转 */
    override fun navigate(route: String, arg: BaseArg) {
        // The arg goes in as a Serializable extra under the key "arg", so the target screen reads
        // it from that key.
        ARouter.getInstance()
            .build(route)
            .withSerializable("arg", arg)
            .navigation()
    }

    /* 关闭当前Activity跳转 */
    override fun navigateAndFinish(route: String, arg: BaseArg) {
        ARouter.getInstance()
            .build(route)
            .withSerializable("arg", arg)
            .navigation()
        // finish runs right after navigation is requested, so the new screen opens while this one
        // closes with the custom transition.
        finish()
    }

    /**
     * On ACTION_DOWN this may hide the keyboard and then dispatches normally. Other actions go to
     * the window first and fall back to onTouchEvent when nothing consumes them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideKeyboard()
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Returns false when focus is null or not an EditText. Bounds are strict, so a tap exactly on
     * an edge counts as outside. Example: left 20 and width 100 give right 120, so a touch at x
     * 120 returns true and the keyboard hides.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        var isShould = false
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            // 获得当前得到焦点的View，获取当前所在的视图位置的坐标
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                isShould = false
            } else {
                isShould = true
            }
        }
        return isShould
    }

    /**
     * @方法名：hideKeyboard()
     * @描述：隐藏键盘
     */
    open fun hideKeyboard() {
        // Does nothing when no view has focus or the focused view has no window token.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * Shows the popup only when it is not already showing and the activity is not finishing.
     */
    override fun showLoading() {
        if (loadingPopup != null && loadingPopup?.isShow == false && !this.isFinishing) {
            loadingPopup?.setBackgroundColor(getColor(R.color.translate))
            loadingPopup?.show()
        }
    }

    override fun dismissLoading() {
        // Waits 500 ms before hiding. If showLoading is called again within that window, the
        // pending job still hides the new popup. Example: dismissLoading at 0 ms and showLoading
        // at 300 ms means the popup closes at about 500 ms.
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                loadingPopup?.let {
                    if (it.isShow) loadingPopup?.dismiss()
                }
            }
        }
    }

    override fun getResources(): Resources {
        // Density adaptation runs only on the main thread; calls from other threads get the
        // resources unchanged.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 宽度为750px（不限方向）
            AutoSizeCompat.autoConvertDensity(super.getResources(), 750f, true)
        }
        return super.getResources()
    }

    /**
     * The skin library's delegate replaces AppCompat's default delegate for this activity.
     */
    override fun getDelegate(): AppCompatDelegate = SkinAppCompatDelegateImpl.get(this, this)

    /**
     * Default no-op for subclasses that have nothing to load.
     */
    override fun initData() {}
}
