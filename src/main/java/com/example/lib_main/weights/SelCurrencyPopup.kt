/*
 * Attached dropdown of CurrencyBean rows. Tapping a non-title row makes it the only selected row,
 * redraws the list, reports the position and bean to the callback, and closes the popup. setData
 * may be called before or after onCreate, because the adapter is created lazily.
 */
package com.example.lib_main.weights

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_framework.adapter.SelCurrencyAdapter
import com.example.lib_framework.model.CurrencyBean
import com.example.lib_main.R
import com.lxj.xpopup.core.AttachPopupView

class SelCurrencyPopup(context: Context) : AttachPopupView(context) {

    private lateinit var onClickListener: (position: Int, bean: CurrencyBean) -> Unit
    private val selCurrencyAdapter: SelCurrencyAdapter by lazy { SelCurrencyAdapter() }
    /**
     * Holds the very list passed to setData, so selection flags are written onto the caller's
     * beans.
     */
    private var list: List<CurrencyBean> = listOf()
    override fun getImplLayoutId() = R.layout.sel_price_popup

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
        rv.adapter = selCurrencyAdapter

        // Taps on title rows are ignored: there is no selection change, no callback and no
        // dismiss.
        selCurrencyAdapter.setOnItemClickListener { adapter, view, position ->
            if (list[position].isTitle) return@setOnItemClickListener
            // Sets isSel on every bean so that only the tapped one is true; for example, tapping
            // position 2 clears an earlier selection at 4.
            list.forEachIndexed { i, element ->
                element.isSel = i == position
            }
            selCurrencyAdapter.setList(list)
            // The callback is lateinit, so setClickListener must be called before the first tap.
            onClickListener(position, list[position])
            dismiss()
        }
    }

    fun setClickListener(onClickListener: (position: Int, bean: CurrencyBean) -> Unit) {
        this.onClickListener = onClickListener
    }

    fun setData(list: List<CurrencyBean>) {
        this.list = list
        selCurrencyAdapter.setList(list)
    }

}
