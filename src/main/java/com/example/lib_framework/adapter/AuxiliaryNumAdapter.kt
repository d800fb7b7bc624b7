/*
 * Renders each AuxiliaryNumBean as one TextView row whose text is the item's num and whose
 * background depends on isSel. The adapter itself keeps no state.
 */
package com.example.lib_framework.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_framework.R
import com.example.lib_framework.model.AuxiliaryNumBean
import com.example.lib_framework.utils.UiUtil

class AuxiliaryNumAdapter :
    BaseQuickAdapter<AuxiliaryNumBean, BaseViewHolder>(R.layout.adapter_auxiliary_num) {
    override fun convert(holder: BaseViewHolder, item: AuxiliaryNumBean) {
        val num = holder.getView<TextView>(R.id.tv_num)
        num.text = item.num
        // Selected rows get bg_rect_6d8_2 and all others get bg_rect_cccc_2. The text color stays
        // the same in both cases.
        val drawable = if (item.isSel)
            UiUtil.getResDrawable(R.drawable.bg_rect_6d8_2)
        else
            UiUtil.getResDrawable(R.drawable.bg_rect_cccc_2)
        num.background = drawable
    }
}
