/*
 * Binds drawer menu rows (title, icon and hint) and tints their text by a UI mode stored in
 * SpUtils, while one fixed position also shows a cache size string. Both uiMode and cacheSize are
 * fields read during convert, so a caller must call updateUIMode or setCacheSize and then refresh
 * the list before a change shows.
 */
package com.example.lib_framework.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.R
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.model.DrawerItemBean
import com.example.lib_framework.utils.UiUtil

class DrawerItemAdapter : BaseQuickAdapter<DrawerItemBean, BaseViewHolder>(R.layout.adapter_drawer_item){
    /**
     * Read once at construction. Any value other than whiteUIMode, including the nightUIMode
     * default, takes the color_ccc branch.
     */
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")
    private var cacheSize = ""
    override fun convert(holder: BaseViewHolder, item: DrawerItemBean) {
        val title = holder.getView<TextView>(R.id.tv_title)
        val hint = holder.getView<TextView>(R.id.tv_hint)
        val icon = holder.getView<ImageView>(R.id.iv_icon)

        title.text = item.title
        icon.setImageDrawable(item.icon)
        if (uiMode == "whiteUIMode") {
            title.setTextColor(UiUtil.getResColor(R.color.color_3e3e))
            hint.setTextColor(UiUtil.getResColor(R.color.color_3e3e))
        } else {
            title.setTextColor(UiUtil.getResColor(R.color.color_ccc))
            hint.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        }

        // Only layout position 4 shows the hint with cacheSize and every other row hides it, so
        // reordering the items moves where the cache text appears.
        if (holder.layoutPosition == 4){ // 清除缓存的位置
            hint.text = cacheSize
            hint.visible()
        }else{
            hint.gone()
        }
    }

    fun updateUIMode() {
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
    }

    fun setCacheSize(cacheSize: String) {
        this.cacheSize = cacheSize
    }
}
