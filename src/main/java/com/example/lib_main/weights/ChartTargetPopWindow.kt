/*
 * Bottom popup that lists chart targets in a four-column grid with a close button. The caller
 * supplies the items through setData, the heading through setTitle and a listener; a tap marks one
 * item selected and reports its title and chartType.
 */
package com.example.lib_main.weights

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_framework.R
import com.example.lib_framework.adapter.ChartTargetAdapter
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.model.ChartTargetBean
import com.lxj.xpopup.core.BottomPopupView

class ChartTargetPopWindow(context: Context) : BottomPopupView(context) {
    private val chartTargetAdapter: ChartTargetAdapter by lazy { ChartTargetAdapter() }
    private lateinit var onClickListener: OnClickListener
    private var tvTitle: TextView? = null
    /**
     * Must stay the same list given to the adapter, because click positions index into it.
     */
    private var list: List<ChartTargetBean> = emptyList()
    private var titleStr: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chaty_target_layout
    }

    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.iv_close)!!
        tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle?.text = titleStr
        val rv = findViewById<RecyclerView>(R.id.rv)!!
        rv.layoutManager = GridLayoutManager(rv.context, 4)
        rv.adapter = chartTargetAdapter
        ivClose.onClick {
            dismiss()
        }
        // Only the tapped item keeps isSel true and the grid redraws, then the listener receives
        // its title and chartType; the popup stays open. onClickListener must be set first, or the
        // tap throws.
        chartTargetAdapter.setOnItemClickListener { _, _, position ->
            list.forEachIndexed { index, chartTargetBean ->
                chartTargetBean.isSel = index == position
            }
            chartTargetAdapter.setList(list)
            onClickListener.click(list[position].title, list[position].chartType)
        }
    }

    fun setClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun setData(list: List<ChartTargetBean>) {
        this.list = list
        chartTargetAdapter.setList(list)

    }

    /**
     * Works before or after onCreate: onCreate applies the stored text once the title view is
     * found, and an existing view is updated at once.
     */
    fun setTitle(titleStr: String) {
        this.titleStr = titleStr
        tvTitle?.text = titleStr
    }

    interface OnClickListener {
        fun click(name: String, chartType: Int)
    }


}
