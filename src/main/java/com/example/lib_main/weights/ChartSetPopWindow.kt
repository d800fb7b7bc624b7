/*
 * Bubble popup of chart settings with a horizontal selector for the subgraph count 1 to 4, a
 * draw-line switch whose state is saved under "showDrawLine", and three rows that report fixed
 * codes. The caller must configure it before it is created. hideAuxiliaryNum only takes effect if
 * it is called before onCreate. The three listener setters fill lateinit fields, so tapping a
 * control whose listener was never set throws UninitializedPropertyAccessException.
 */
package com.example.lib_main.weights

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.adapter.AuxiliaryNumAdapter
import com.example.lib_framework.ext.gone
import com.example.lib_framework.model.AuxiliaryNumBean
import com.example.lib_main.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.suke.widget.SwitchButton

class ChartSetPopWindow(context: Context) : BubbleAttachPopupView(context) {
    private val myAuxiliaryNumAdapter: AuxiliaryNumAdapter by lazy { AuxiliaryNumAdapter() }
    private lateinit var onClick: (Int) -> Unit
    private lateinit var onDrawLineClick: (Boolean) -> Unit
    /**
     * Read only in onCreate, so setting it later hides nothing.
     */
    private var hideAuxiliaryNum = false
    private lateinit var onAuxiliaryNumClickListener: OnAuxiliaryNumClickListener
    override fun getImplLayoutId(): Int {
        return R.layout.chart_set_popup
    }

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv)!!
        val tvSubgraphIndexNum = findViewById<TextView>(R.id.tv_subgraph_index_num)!!
        val llDrawLine = findViewById<LinearLayout>(R.id.ll_draw_line)!!
        val llCommonCycle = findViewById<LinearLayout>(R.id.ll_common_cycle)!!
        val llMasterChartSet = findViewById<LinearLayout>(R.id.ll_master_chart_set)!!
        val llAuxiliaryChartSet = findViewById<LinearLayout>(R.id.ll_auxiliary_chart_set)!!
        val switchButton = findViewById<SwitchButton>(R.id.sw)!!
        // Rebuilt on each onCreate, so the selection starts at "1"; the chosen count is not stored
        // here.
        val numList = listOf(
            AuxiliaryNumBean("1", true),
            AuxiliaryNumBean("2", false),
            AuxiliaryNumBean("3", false),
            AuxiliaryNumBean("4", false),
        )
        // Hiding the count selector also hides the draw-line row; the list is still loaded into
        // the hidden RecyclerView.
        if(hideAuxiliaryNum){
            tvSubgraphIndexNum.gone()
            rv.gone()
            llDrawLine.gone()
        }
        myAuxiliaryNumAdapter.setList(numList)
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = myAuxiliaryNumAdapter
        // Reports the tapped number before the marks are updated: position 2 holds "3" and sends
        // 3. Then only that bean keeps isSel true, and the list is handed back to the adapter to
        // redraw.
        myAuxiliaryNumAdapter.setOnItemClickListener { _, _, position ->
            onAuxiliaryNumClickListener.click(numList[position].num.toInt())
            numList.forEachIndexed { index, auxiliaryNumBean ->
                auxiliaryNumBean.isSel = index == position
            }
            myAuxiliaryNumAdapter.setList(numList)
        }

        // Rows send 1, 3 and 4; no row here sends 2.
        llCommonCycle.setOnClickListener {
            onClick.invoke(1)
        }
        llMasterChartSet.setOnClickListener {
            onClick.invoke(3)
        }
        llAuxiliaryChartSet.setOnClickListener {
            onClick.invoke(4)
        }
        // Defaults to on when nothing is saved. The state is set before the listener is attached,
        // so the initial value is not reported. Each change is saved before onDrawLineClick runs.
        switchButton.isChecked = SpUtils.getBoolean("showDrawLine", true)
        switchButton.setOnCheckedChangeListener { _, isChecked ->
            SpUtils.put("showDrawLine", isChecked)
            onDrawLineClick.invoke(isChecked)
        }
    }

    fun hideAuxiliaryNum() {
        hideAuxiliaryNum = true
    }

    fun setAuxiliaryNumClickListener(onAuxiliaryNumClickListener: OnAuxiliaryNumClickListener) {
        this.onAuxiliaryNumClickListener = onAuxiliaryNumClickListener
    }

    fun setOnClickListener(onClick: (Int) -> Unit) {
        this.onClick = onClick
    }

    fun setOnDrawLineClickListener(onDrawLineClick: (Boolean) -> Unit) {
        this.onDrawLineClick = onDrawLineClick
    }

    interface OnAuxiliaryNumClickListener {
        fun click(num: Int)
    }
}
