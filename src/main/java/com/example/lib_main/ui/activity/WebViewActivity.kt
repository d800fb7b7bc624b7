/*
 * Shows the customer service web page. initView builds a ByWebView inside the layout's container
 * and loads UrlManager.customerServerUrl. The pause, resume and destroy callbacks forward the
 * activity lifecycle to that web view.
 */
package com.example.lib_main.ui.activity

import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.example.lib_framework.base.BaseDataBindActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_main.R
import com.example.lib_main.databinding.ActivityWebviewBinding
import com.example.lib_net.manager.UrlManager
import me.jingbin.web.ByWebView

class WebViewActivity(
    @LayoutRes
    private val layoutRes: Int = R.layout.activity_webview
) : BaseDataBindActivity<ActivityWebviewBinding>() {

    /**
     * Assigned only in initView; the lifecycle overrides below read it and assume initView ran
     * first.
     */
    private lateinit var webView: ByWebView

    override fun getLayoutRes(): Int = layoutRes

    override fun initView() {
        super.initView()

        bindingView.ivBack.onClick {
            finish()
        }

        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the web view fills the
        // container. The second useWebProgress call sets the progress bar's two colours and the
        // number 3.
        webView = ByWebView.with(this)
            .useWebProgress(true)
            .setWebParent(bindingView.container, LinearLayout.LayoutParams(-1, -1))
            .useWebProgress("#ffb6cf", "#ff0000", 3)
            .loadUrl(UrlManager.customerServerUrl)

    }

    override fun onPause() {
        super.onPause()
        // Pauses the web view along with the activity.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the web view after the activity's own teardown.
        webView.onDestroy()
    }

}
