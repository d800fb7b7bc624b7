/*
 * Builds the view through the overridable getContentView, then initView applies the stored night
 * or white UI mode, and initData reloads data on each resume. Between onStart and onDestroy the
 * fragment is registered with EventPush for EventMessage events. A lazily built XPopup shows a
 * loading indicator, which is hidden after a half-second delay. ARouter navigation passes a
 * BaseArg under the key "arg".
 */
package com.example.lib_framework.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_common.event.EventPush
import com.example.lib_common.model.EventMessage
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.toast.ToastTool
import com.example.lib_framework.weights.ProgressPopWindow
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment(), IBaseCommon, IBaseView, BaseUIMode {
    /**
     * Set in onAttach, so reading it before attachment throws.
     */
    lateinit var mContext: Context

    private var mInflater: LayoutInflater? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return getContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 获取Fragment布局样式的具体实现
     * @param inflater LayoutInflater 用于加载View
     * @return View
     */
    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without a parent, so layout params declared on the root element are not
        // applied.
        return inflater.inflate(getLayoutRes(), null)
    }


    override fun onStart() {
        super.onStart()
        // The registration lasts until onDestroy.
        EventPush.ins().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so data reloads each time the fragment returns to the foreground.
        initData()
    }

    fun toast(str: String) {
        ToastTool.showTips(str)
    }

    /**
     * 打开 loading
     */
    override fun showLoading() {
        activity?.let {
            // Does nothing when there is no host activity, when the popup is already showing or
            // when the activity is finishing.
            if (!loadingPopup.isShow && !it.isFinishing) {
                loadingPopup.show()
            }
        }
    }

    /**
     * 关闭 loading
     */
    override fun dismissLoading() {
        lifecycleScope.launch {
            // Waits 500 ms before hiding the popup. The job is cancelled if the lifecycle scope
            // ends first.
            delay(500)
            withContext(Dispatchers.Main) {
                if (loadingPopup.isShow) {
                    loadingPopup.dismiss()
                }
            }
        }
    }


    /**
     * Built on first use with requireContext(), so it must first be read while the fragment is
     * attached.
     */
    val loadingPopup: BasePopupView by lazy {
        XPopup.Builder(requireContext())
            .hasShadowBg(false) // 去掉半透明背景
            .asCustom(
                ProgressPopWindow(requireContext())
            )
    }

    override fun initView() {
        //UI数据模式
        updateUIByMode()
    }

    /**
     * 所在 Activity 可见
     */
    fun isActivityShow(): Boolean {
        activity?.let {
            // True only when the host window's decor view is VISIBLE. It is false when there is no
            // activity or no window.
            return it.window?.decorView?.visibility == View.VISIBLE
        }
        return false
    }

    override fun initData() {

    }

    /**
     * 通过模式刷新UI
     */
    private fun updateUIByMode() {
        // With nothing stored, the default is "nightUIMode", so any value other than "whiteUIMode"
        // selects the night setup.
        if (SpUtils.getString("uiModel", "nightUIMode") == "whiteUIMode") {
            //白色模式
            initWhiteModeUI()
        } else {
            //暗黑模式
            initNightModeUI()
        }
    }

    override fun navigate(route: String, arg: BaseArg) {
        ARouter.getInstance().build(route)
            .withSerializable("arg", arg)
            .navigation()
    }

    override fun navigateAndFinish(route: String, arg: BaseArg) {
        ARouter.getInstance().build(route)
            .withSerializable("arg", arg)
            .navigation()
        // Finishes the host activity right after starting the route, and finishes nothing when
        // detached.
        activity?.finish()
    }

    fun getArgumentBundle(): Bundle {
        // Returns a new empty Bundle when no arguments were set, so callers never get null.
        return arguments ?: Bundle()
    }

    override fun onDestroy() {
        if (lifecycleScope.isActive) {
            lifecycleScope.cancel()
        }
        super.onDestroy()
        EventPush.ins().unRegister(this)
    }

    /**
     * A main-thread subscriber for EventMessage that does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: EventMessage) {
    }

    protected abstract fun getLayoutRes(): Int
}
