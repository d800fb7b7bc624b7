/*
 * Binds search results to the contract name, its exchange number and a collect icon. The icon
 * shows the selected image when item.collected is true, and otherwise an unselected image that
 * depends on the theme. Taps on rl_collect are registered as child clicks, so they go to the
 * adapter's child-click listener instead of counting as a tap on the whole row.
 */
package com.example.lib_main.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

class SearchAdapter :BaseQuickAdapter<ContractInfoBean,BaseViewHolder>(
    R.layout.adapter_search) {

    init { addChildClickViewIds(R.id.rl_collect) }
    /**
     * Read lazily on the first bind and kept after that, so a later change to the theme preference
     * is not seen by this adapter.
     */
    private val uiMode by lazy {
        SpUtils.getString("uiModel", "nightUIMode")
    }

    override fun convert(holder: BaseViewHolder, item: ContractInfoBean) {
        val name = holder.getView<TextView>(R.id.tv_name)
        val exchangeNo = holder.getView<TextView>(R.id.rv_instrument_name)
        val ivCollect = holder.getView<ImageView>(R.id.iv_collect)

        // Any value other than "whiteUIMode" gets the dark colours.
        if (uiMode=="whiteUIMode"){
            name.setTextColor(UiUtil.getResColor(com.example.lib_main.R.color.color_3e3e))
            exchangeNo.setTextColor(UiUtil.getResColor(com.example.lib_main.R.color.color_3e3e))
        }else{
            name.setTextColor(UiUtil.getResColor(com.example.lib_main.R.color.color_ccc))
            exchangeNo.setTextColor(UiUtil.getResColor(com.example.lib_main.R.color.color_ccc))

        }

        name.text = item.name
        exchangeNo.text=item.exchangeNo
        // The selected icon is the same in both themes; only the unselected icon depends on
        // uiMode.
        if (item.collected){
            ivCollect.setBackgroundResource(com.example.lib_main.R.mipmap.icon_collect_sel)
        }else{
            if (uiMode=="whiteUIMode"){
                ivCollect.setBackgroundResource(com.example.lib_main.R.mipmap.icon_collect_white)
            }else{
                ivCollect.setBackgroundResource(com.example.lib_main.R.mipmap.icon_collect)
            }
        }
    }
}
