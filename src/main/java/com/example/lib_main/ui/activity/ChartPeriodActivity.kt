/*
 * Lets the user choose, order, select and delete the chart periods kept in "chartPeriodList".
 * initData reads a JSON list of ChartType, falling back to thirteen defaults, and wraps each type
 * in a ChartPeriodBean. The beans go into list, which is kept in display order by item clicks, the
 * location icon and dragging. selList tracks the selected types; it drives the delete button's
 * colour and decides what tvDel removes. onPause saves only the types in their current order, so
 * selection is never persisted, and the add button opens another screen by route.
 */
package com.example.lib_main.ui.activity

import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.swap
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.model.ChartPeriodBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.ChartPeriodAdapter
import com.example.lib_main.databinding.ActivityChartPeriodBinding
import com.example.lib_main.view_model.ViewModelSetting
import com.google.gson.reflect.TypeToken

class ChartPeriodActivity(
    private val layoutRes: Int = R.layout.activity_chart_period
) : BaseMvvmActivity<ActivityChartPeriodBinding, ViewModelSetting>() {
    private val chartPeriodAdapter by lazy { ChartPeriodAdapter() }
    /**
     * The beans in display order; every reorder and delete edits this list before it is pushed to
     * the adapter.
     */
    private var list = mutableListOf<ChartPeriodBean>()
    /**
     * Gains a type when its bean is selected and loses it when deselected, so it mirrors the beans
     * with isSel true until a delete clears it.
     */
    private var selList = mutableListOf<ChartType>()
    override fun getLayoutRes() = layoutRes
    override fun bindVariableId() = BR.viewModel
    override fun initView() {
        super.initView()
        initClick()
        initRv()
    }

    private fun initRv() {
        bindingView.rv.apply {
            adapter = chartPeriodAdapter
            layoutManager = LinearLayoutManager(this@ChartPeriodActivity, RecyclerView.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).run {
                supportsChangeAnimations = false
            }
            setHasFixedSize(true)
        }
        chartPeriodAdapter.apply {
            setOnItemClickListener { _, _, i ->
                list.forEachIndexed { index, chartPeriodBean ->
                    if (index == i) {
                        chartPeriodBean.isSel = !chartPeriodBean.isSel
                        if (chartPeriodBean.isSel) {
                            selList.add(chartPeriodBean.chartType)
                        } else {
                            selList.remove(chartPeriodBean.chartType)
                        }
                    }
                }
                chartPeriodAdapter.setList(list)
                // The delete button shows color_474 while nothing is selected and color_8332 once
                // anything is.
                if (selList.isEmpty()) {
                    bindingView.tvDel.setBackgroundResource(R.color.color_474)
                } else {
                    bindingView.tvDel.setBackgroundResource(R.color.color_8332)
                }
            }
            setOnItemChildClickListener { _, view, i ->
                if (view.id == R.id.iv_location) {
                    // the first item moves to the end, any other item moves to the top
                    if (i == 0) {
                        // The index list.size - 1 is computed before removeAt runs, so with 13
                        // items it is 12, and inserting at 12 into the 12 remaining items appends
                        // the first item at the end.
                        list.add(list.size - 1, list.removeAt(i))
                    } else {
                        // Any item other than the first moves to index 0, shifting the items above
                        // it down by one.
                        list.add(0, list.removeAt(i))
                    }
                    chartPeriodAdapter.setList(list)
                }
            }
            draggableModule.apply {
                isDragEnabled = true
                setOnItemDragListener(object :
                    OnItemDragListener {
                    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

                    }

                    override fun onItemDragMoving(
                        source: RecyclerView.ViewHolder?,
                        from: Int,
                        target: RecyclerView.ViewHolder?,
                        to: Int
                    ) {
                        // Mirrors each drag step into list, so the order that onPause saves
                        // matches the order shown.
                        list.swap(from, to)

                    }

                    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

                    }

                })
            }

        }
    }

    override fun initData() {
        super.initData()
        // Starts from empty so that beans are not appended twice if initData runs again.
        list.clear()
        val cacheList =
            SpUtils.mkv.decodeString("chartPeriodList")?.let {
                SpUtils.gson.fromJson<ArrayList<ChartType>>(
                    it,
                    object : TypeToken<List<ChartType>>() {}.type
                )
            } ?: arrayListOf()
        // An empty stored array also triggers the defaults, so the screen never opens with no
        // periods.
        val initList =
            cacheList.ifEmpty {
                mutableListOf(
                    ChartType.S15,
                    ChartType.M1,
                    ChartType.M3,
                    ChartType.M5,
                    ChartType.M10,
                    ChartType.M15,
                    ChartType.M30,
                    ChartType.H1,
                    ChartType.H2,
                    ChartType.H4,
                    ChartType.D1,
                    ChartType.W1,
                    ChartType.MN1,
                )
            }
        initList.forEach {
            list.add(ChartPeriodBean(it))
        }
        chartPeriodAdapter.setList(list)
    }

    override fun onPause() {
        super.onPause()
        // Only the types are stored, in list order, so selection state is dropped when the screen
        // pauses.
        val cacheList = mutableListOf<ChartType>()
        list.forEach {
            cacheList.add(it.chartType)
        }
        SpUtils.mkv.encode(
            "chartPeriodList",
            SpUtils.gson.toJson(cacheList)
        )
    }

    private fun initClick() {
        bindingView.run {
            ivBack.onClick {
                finish()
            }
            tvAdd.onClick {
                navigate("/main/activity/chart_period_add")
            }
            tvCancel.onClick {
                finish()
            }
            tvDel.onClick {
                // deleting every period is not allowed
                if (selList.size == list.size) {
                    // For example, with all 13 periods selected, nothing is removed and the
                    // selection stays as it is.
                    return@onClick
                }
                // For each selected type, this removes every bean with that type, going through
                // the iterator so the list can be changed while looping over it.
                selList.forEach { selChartType ->
                    list.iterator().apply {
                        while (hasNext()) {
                            if (next().chartType == selChartType) {
                                remove()
                            }

                        }
                    }
                }
                chartPeriodAdapter.setList(list)
                // After the delete, the selection is emptied and the button goes back to its
                // nothing-selected colour, matching the item-click rule.
                selList.clear()
                bindingView.tvDel.setBackgroundResource(R.color.color_474)
            }
        }
    }

    override fun initNightModeUI() {
        super.initNightModeUI()
        // Night palette for background, back icon, title and add button; initWhiteModeUI sets the
        // light counterparts.
        bindingView.clBg.setBackgroundResource(R.color.color_020)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvAdd.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    }

    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_fbf)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back_white)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvAdd.setTextColor(UiUtil.getResColor(R.color.color_020))
    }
}
