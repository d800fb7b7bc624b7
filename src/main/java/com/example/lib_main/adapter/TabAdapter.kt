/*
 * Binds each TabBean to a tab row: the title is copied into the text view, and the isSel flag
 * alone decides whether the indicator shows and which of two color resources the title uses.
 */
package com.example.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.AdapterTabBinding
import com.example.lib_main.model.TabBean

class TabAdapter : BaseQuickAdapter<TabBean, BaseDataBindingHolder<AdapterTabBinding>>(R.layout.adapter_tab) {
    override fun convert(holder: BaseDataBindingHolder<AdapterTabBinding>, item: TabBean) {
        holder.dataBinding?.tabTitle?.text = item.title
        // Both branches set both the indicator visibility and the title color, so a recycled row
        // never keeps the look of the item it showed before.
        if (item.isSel) {
            holder.dataBinding?.tabIndicator?.visible()
            holder.dataBinding?.tabTitle?.setTextColor(UiUtil.getResColor(R.color.color_4184))
        } else {
            holder.dataBinding?.tabIndicator?.gone()
            holder.dataBinding?.tabTitle?.setTextColor(UiUtil.getResColor(R.color.color_afaf))
        }
    }
}
