/*
 * Renders ExchangeBean titles in a list. The selected row gets one fixed background and text
 * color, and unselected rows are styled by the UI mode string read from SpUtils under "uiModel".
 */
package com.example.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.model.ExchangeBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.AdapterTitleLeftBinding

class TitleLeftAdapter : BaseQuickAdapter<ExchangeBean, BaseDataBindingHolder<AdapterTitleLeftBinding>>(R.layout.adapter_title_left) {
    /**
     * This value is read once when the adapter is built and is never reread, so a changed setting
     * only affects rows bound by a newly created adapter.
     */
    private val uiMode: String = SpUtils.getString("uiModel","nightUIMode")
    override fun convert(holder: BaseDataBindingHolder<AdapterTitleLeftBinding>, item: ExchangeBean) {
        holder.dataBinding?.tvTitle?.text = item.title
        // The selected style ignores uiMode. Only unselected rows vary by mode, and any stored
        // value other than "whiteUIMode" gets the second style.
        if (item.isSel) {
            holder.dataBinding?.tvTitle?.setBackgroundResource(R.color.color_6d81)
            holder.dataBinding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        } else {
            if (uiMode == "whiteUIMode") {
                holder.dataBinding?.tvTitle?.setBackgroundResource(R.color.color_faf)
                holder.dataBinding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            } else {
                holder.dataBinding?.tvTitle?.setBackgroundResource(R.color.color_1212)
                holder.dataBinding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            }
        }
    }
}
