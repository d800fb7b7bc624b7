/*
 * Shows a currency list in which some CurrencyBean entries act as section headers. A header row
 * shows only its enName in the title view, while a normal row shows the English and Chinese names.
 */
package com.example.lib_framework.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_framework.R
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.model.CurrencyBean

class SelCurrencyAdapter :
    BaseQuickAdapter<CurrencyBean, BaseViewHolder>(R.layout.adapter_sel_currency) {
    override fun convert(holder: BaseViewHolder, item: CurrencyBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val llLayout = holder.getView<LinearLayout>(R.id.ll_con)
        val tvEn = holder.getView<TextView>(R.id.tv_en)
        val tvCn = holder.getView<TextView>(R.id.tv_cn)
        val iv = holder.getView<ImageView>(R.id.iv)

        tvEn.text = item.enName
        tvCn.text = item.cnName
        // Headers and content rows share one layout, so each bind sets both visibilities to undo
        // whatever a recycled holder showed before.
        if (item.isTitle) {
            tvTitle.text = item.enName
            tvTitle.visible()
            llLayout.gone()
        } else {
            tvTitle.gone()
            llLayout.visible()
        }

        // The check icon follows isSel on every bind, whether or not the row is a header.
        if (item.isSel) iv.visible() else iv.gone()
    }
}
