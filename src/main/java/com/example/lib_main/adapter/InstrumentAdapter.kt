/*
 * Binds instrument names as selectable titles, taking the name language and the colours from
 * preferences cached in fields. uiMode and languageType are read at construction and again in
 * updateUIMode, which then rebinds every row.
 */
package com.example.lib_main.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.helper.LanguageType
import com.example.lib_framework.model.InstrumentInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

class InstrumentAdapter :
    BaseQuickAdapter<InstrumentInfoBean, BaseViewHolder>(R.layout.adapter_instrument) {
    /*兼容日间和夜间模式*/
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")
    /**
     * Defaults to 1 when no language is stored.
     */
    private var languageType = SpUtils.getInt("languageType", 1)
    override fun convert(holder: BaseViewHolder, item: InstrumentInfoBean) {
        val title = holder.getView<TextView>(R.id.tv_title)
        // Matches the simplified and traditional Chinese type codes; every other value falls back
        // to item.en.
        title.text = when (languageType) {
            LanguageType.CHINESE.type -> item.cn
            LanguageType.CHINESE_TRADITIONAL.type -> item.tw
            else -> item.en
        }
        // Selected and unselected titles get different colours in each theme. Every branch sets a
        // colour, so a recycled row never keeps an old one.
        if (item.isSel) {
            if (uiMode == "whiteUIMode") {
                title.setTextColor(UiUtil.getResColor(R.color.color_111))
            } else {
                title.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            }
        } else {
            if (uiMode == "whiteUIMode") {
                title.setTextColor(UiUtil.getResColor(R.color.color_474))
            } else {
                title.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
            }
        }
    }

    /**
     * 切换UI模式（日间 or 夜间）
     */
    fun updateUIMode() {
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        // Language is reloaded together with the theme, so a language change only shows after this
        // call.
        languageType = SpUtils.getInt("languageType", 1)
        notifyDataSetChanged()
    }
}
