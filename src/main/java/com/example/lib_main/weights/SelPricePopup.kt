/*
 * Shows an attached popup that lists three price types in a RecyclerView fed by
 * PriceTypeSelAdapter. Tapping a row marks only that row as selected and passes its 1-based
 * position and its localized label to the listener set through setClickListener. The popup then
 * closes itself.
 */
package com.example.lib_main.weights

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.PriceTypeSelAdapter
import com.example.lib_main.model.PriceTypeSelBean
import com.lxj.xpopup.core.AttachPopupView

class SelPricePopup(context: Context) : AttachPopupView(context) {

    /**
     * This is lateinit, so a row tap before setClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: (size: Int, desc: String) -> Unit
    private val adapter = PriceTypeSelAdapter()
    /**
     * The row order fixes the numbers the listener receives: SUR_PRICE is 1, TRIGGER_PRICE is 2
     * and MARKET_PRICE is 3.
     */
    private val list = listOf(PriceType.SUR_PRICE, PriceType.TRIGGER_PRICE, PriceType.MARKET_PRICE).map { PriceTypeSelBean(it) }
    override fun getImplLayoutId() = R.layout.sel_price_popup

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            list.forEachIndexed { i, bean -> bean.isSel = i == position }
            adapter.notifyDataSetChanged()
            // size gets the 0-based position plus one. Tapping the third row passes 3 and the
            // label UiUtil gives for MARKET_PRICE's type.
            onClickListener(position + 1, UiUtil.getPriceType(context, list[position].priceType.type))
            dismiss()
        }
    }

    fun setClickListener(onClickListener: (size: Int, desc: String) -> Unit) {
        this.onClickListener = onClickListener
    }
}
