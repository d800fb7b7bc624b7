/*
 * Binds instrument rows as a single TextView whose label is picked by the saved language and whose
 * colours depend on both selection and theme. Both settings are read from SpUtils once at
 * construction and cached in fields. convert uses the cached values, and updateUIMode refreshes
 * the two together and redraws the list.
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

class ManagementInstrumentAdapter :
    BaseQuickAdapter<InstrumentInfoBean, BaseViewHolder>(R.layout.adapter_management_instrument) {

    private var uiMode: String = SpUtils.getString("uiModel", "nightUIMode")
    /**
     * Defaults to 1 when no language has been saved.
     */
    private var languageType = SpUtils.getInt("languageType", 1)
    override fun convert(holder: BaseViewHolder, item: InstrumentInfoBean) {
        holder.getView<TextView>(R.id.tv_title).run {
            // Only the two Chinese types select a localised name; any other stored value,
            // including unknown ones, falls back to item.en.
            text = when(languageType){
                LanguageType.CHINESE.type->{
                    item.cn
                }
                LanguageType.CHINESE_TRADITIONAL.type->{
                    item.tw
                }
                else->{
                    item.en
                }
            }
            // Four styles in total: selected or not, each in white or dark mode. Any uiMode other
            // than "whiteUIMode" uses the dark set.
            if (item.isSel){
                if (uiMode == "whiteUIMode"){
                    setTextColor(UiUtil.getResColor(R.color.white))
                    setBackgroundResource(R.drawable.bg_rect_4184_24)
                }else{
                    setTextColor(UiUtil.getResColor(R.color.color_6d81))
                    setBackgroundResource(R.drawable.bg_rect_353f_24)
                }
            }else{
                if (uiMode == "whiteUIMode"){
                    setTextColor(UiUtil.getResColor(R.color.color_898f))
                    setBackgroundResource(R.drawable.bg_rect_f0f6_24)
                }else{
                    setTextColor(UiUtil.getResColor(R.color.color_2931))
                    setBackgroundResource(R.drawable.bg_rect_1317_24)
                }
            }
        }
    }

    fun updateUIMode(){
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        languageType = SpUtils.getInt("languageType", 1)
        notifyDataSetChanged()
    }
}
