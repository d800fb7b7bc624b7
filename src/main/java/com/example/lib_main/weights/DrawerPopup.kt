/*
 * Side drawer popup that shows the account name, a real or analog server label and a list of
 * drawer items, themed white or night from the stored "uiModel" preference. onCreate binds the
 * views, attaches the adapter and applies the theme. Later show() calls re-read the preference and
 * re-theme, so a mode change made while the drawer was hidden takes effect. Tapping an item passes
 * its position to the registered OnClickListener and closes the drawer, and setCacheSize hands a
 * size string straight to the adapter.
 */
package com.example.lib_main.weights

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.R
import com.example.lib_framework.adapter.DrawerItemAdapter
import com.example.lib_framework.manager.FileManager
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.data.DrawerDataProvide
import com.example.lib_net.manager.ServerType
import com.example.lib_net.manager.UrlManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.DrawerPopupView

open class DrawerPopup(context: Context) : DrawerPopupView(context) {
    private lateinit var onClickListener: OnClickListener
    private lateinit var rv: RecyclerView
    private lateinit var clBg: ConstraintLayout
    private lateinit var tvName: TextView
    private lateinit var tvServerName: TextView
    private lateinit var viewLine: View
    /**
     * Defaults to "nightUIMode" when nothing is stored, and any value other than "whiteUIMode"
     * selects the night theme.
     */
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")
    private val adapter: DrawerItemAdapter by lazy { DrawerItemAdapter() }

    /**
     * 0: 应用根目录
     * 1: 图片目录
     */
    private var allCacheDir: MutableList<String> = mutableListOf()

    override fun getImplLayoutId() = R.layout.popup_drawer_layout

    /**
     * Set in onCreate; show() checks it so that updateUIMode never touches the lateinit views
     * before they are bound.
     */
    private var isCreate = false

    override fun onCreate() {
        super.onCreate()
        isCreate = true
        allCacheDir.add(FileManager.getAppRootDir())
        allCacheDir.add(FileManager.getImageDirectory(context).absolutePath)

        rv = findViewById(R.id.rv)
        clBg = findViewById(R.id.cl_bg)
        tvName = findViewById(R.id.tv_name)
        tvServerName = findViewById(R.id.tv_server)
        viewLine = findViewById(R.id.view_line)
        // Falls back to accountId when account is empty.
        tvName.text = if (UserCache.account != "") UserCache.account else UserCache.accountId
        rv.adapter = adapter
        // Read again here because the value taken at construction may be out of date by the time
        // the view is first created.
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        if (uiMode == "whiteUIMode") {
            initWhiteModeUI()
        } else {
            initNightModeUI()
        }

        tvServerName.text =
            if (UrlManager.serverType == ServerType.RealDiskServer) UiUtil.getResString(context, R.string.s_real) else UiUtil.getResString(context, R.string.s_analog)
        // onClickListener is lateinit, so setClickListener must be called before any item is
        // tapped; otherwise this throws UninitializedPropertyAccessException.
        adapter.setOnItemClickListener { adapter, view, position ->
            onClickListener.click(position)
            dismiss()
        }
    }

    /**
     * Needs the bound views, so call it only after onCreate; it tells the adapter to switch mode,
     * then replaces the item list and the colors.
     */
    fun updateUIMode() {
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        adapter.updateUIMode()
        if (uiMode == "whiteUIMode") {
            initWhiteModeUI()
        } else {
            initNightModeUI()
        }
    }

    fun setCacheSize(cacheSize: String) {
        adapter.setCacheSize(cacheSize)
    }

    /**
     * On the first show, onCreate applies the theme itself, so only later shows refresh it here.
     */
    override fun show(): BasePopupView {
        if (isCreate) {
            updateUIMode()
        }
        return super.show()
    }


    private fun initWhiteModeUI() {
        // The item list is replaced, not only recolored, because white and night items come from
        // separate provider calls.
        adapter.setList(DrawerDataProvide.getWhiteData(context))
        clBg.setBackgroundColor(UiUtil.getResColor(R.color.white))
        viewLine.setBackgroundColor(UiUtil.getResColor(R.color.color_f2f2))
        tvName.setTextColor(UiUtil.getResColor(R.color.color_020))
        tvServerName.setTextColor(UiUtil.getResColor(R.color.color_020))
    }

    private fun initNightModeUI() {
        adapter.setList(DrawerDataProvide.getNightData(context))
        clBg.setBackgroundColor(UiUtil.getResColor(R.color.color_020))
        viewLine.setBackgroundColor(UiUtil.getResColor(R.color.color_3f42))
        tvName.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        tvServerName.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    }

    fun setClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun click(position: Int)
    }
}
