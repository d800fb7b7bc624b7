// Stand-in for ByWebView (me.jingbin.web), not served: a WebView put into the given parent, with a thin progress line on top.
package me.jingbin.web

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

class ByWebView private constructor(builder: Builder) {
    val webView = WebView(builder.activity)

    init {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        val layout = FrameLayout(builder.activity)
        layout.addView(webView, -1, -1)
        if (builder.useProgress) {
            val line = View(builder.activity)
            line.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, builder.progressColors)
            line.pivotX = 0f
            line.scaleX = 0f
            layout.addView(line, -1, (builder.progressHeight * builder.activity.resources.displayMetrics.density).toInt())
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    line.scaleX = newProgress / 100f
                    line.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
        }
        builder.parent?.addView(layout, builder.params)
    }

    fun onPause() = webView.onPause()

    fun onResume() = webView.onResume()

    fun onDestroy() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    class Builder(val activity: Activity) {
        internal var useProgress = false
        internal var progressColors = intArrayOf(Color.RED, Color.RED)
        internal var progressHeight = 3
        internal var parent: ViewGroup? = null
        internal var params: ViewGroup.LayoutParams? = null

        fun useWebProgress(use: Boolean) = apply { useProgress = use }

        fun useWebProgress(startColor: String, endColor: String, heightDp: Int) = apply {
            progressColors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
            progressHeight = heightDp
        }

        fun setWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.params = params
        }

        fun loadUrl(url: String): ByWebView = ByWebView(this).also { it.webView.loadUrl(url) }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = Builder(activity)
    }
}
