/*
 * Binds each LanguageSelBean row of a language picker. It shows the check icon only for the
 * selected item, sets the title from UiUtil.getLanguageType for the item's language type, and
 * colours the row for the light or dark theme stored in SpUtils.
 */
package com.example.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.AdapterLanguageSelBinding
import com.example.lib_main.model.LanguageSelBean

class LanguageSelAdapter :
    BaseQuickAdapter<LanguageSelBean, BaseDataBindingHolder<AdapterLanguageSelBinding>>(R.layout.adapter_language_sel) {
    /**
     * Read lazily on the first bind and then cached for the adapter's lifetime, so a theme saved
     * later does not reach this instance. Falls back to "nightUIMode" when the key is unset.
     */
    private val uiMode by lazy {
        SpUtils.getString("uiModel", "nightUIMode")
    }
    override fun convert(holder: BaseDataBindingHolder<AdapterLanguageSelBinding>, item: LanguageSelBean) {
        val dataBinding = holder.dataBinding
        if (item.isSel){
            dataBinding?.iv?.visible()
        }else{
            dataBinding?.iv?.gone()
        }
        dataBinding?.tvTitle?.text = UiUtil.getLanguageType(context, item.languageType.type)
        if (uiMode == "whiteUIMode"){
            dataBinding?.rlBg?.setBackgroundColor(UiUtil.getResColor(R.color.color_f8f))
            dataBinding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_3e3e))
            dataBinding?.viewLine?.setBackgroundResource(R.color.color_E8E8)
        } else {
            dataBinding?.rlBg?.setBackgroundColor(UiUtil.getResColor(R.color.color_1212))
            dataBinding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBinding?.viewLine?.setBackgroundResource(R.color.color_3e3e)
        }
    }
}
