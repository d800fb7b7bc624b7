/*
 * Binds contract names into single TextView rows, highlighting collected contracts and colouring
 * the rest by the stored theme. The theme string is cached in uiMode and is refreshed only through
 * updateUIMode.
 */
package com.example.lib_main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

class ManagementContractAdapter :
    BaseQuickAdapter<ContractInfoBean, BaseViewHolder>(R.layout.adapter_management_contract) {

    private var uiMode: String = SpUtils.getString("uiModel", "nightUIMode")
    override fun convert(holder: BaseViewHolder, item: ContractInfoBean) {
        holder.getView<TextView>(R.id.tv_title).run {
            text = item.name
            // Collected rows use the same colours in both themes; only uncollected rows switch
            // their background on uiMode.
            if (item.collected){
                setTextColor(UiUtil.getResColor(R.color.color_f2f2))
                setBackgroundResource(R.color.color_9f85)
            }else{
                setTextColor(UiUtil.getResColor(R.color.color_4d4d))
                if (uiMode == "whiteUIMode"){
                    setBackgroundResource(R.color.color_f2f2)
                }else{
                    setBackgroundResource(R.color.color_3e3e)
                }
            }
        }
    }

    /**
     * Re-reads the theme and rebinds every row, because convert only consults the cached field.
     */
    fun updateUIMode(){
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        notifyDataSetChanged()
    }
}
