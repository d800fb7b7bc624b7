/*
 * Binds each contract quote into one row of the market list: category title, name, last price, a
 * change column, a volume column and a fading background when the quote is flagged for it. Display
 * choices live in fields. setRateType and setTotalType set rateType and totalType, while uiMode
 * and mainContract are loaded from preferences at construction and again by updateUIMode. Each of
 * these methods ends with notifyDataSetChanged, so every row is rebound with the new choice. The
 * red-up or green-up colour preference is read on every bind instead, so it takes effect on the
 * next rebind without any call here.
 */
package com.example.lib_main.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.formatPrice2
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.visible
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

class ContractAdapter :
    BaseQuickAdapter<ContractInfoBean, BaseViewHolder>(R.layout.adapter_contract) {
    /**
     * Value 1 shows changeRate with a percent sign, or "-" when it is empty; any other value shows
     * changeValue.
     */
    private var rateType = 1//涨跌、涨幅
    /**
     * Value 1 shows totalQty; any other value shows positionQty.
     */
    private var totalType = 1
    /*兼容日间和夜间模式*/
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")

    /**
     * When true, rows whose item isMajor get the s_major string appended to the name.
     */
    private var mainContract = SpUtils.getBoolean("mainContract", true)//默认勾选主力合约

    override fun convert(holder: BaseViewHolder, item: ContractInfoBean) {
        // Read on every bind. Only "red_rises_and_green_falls" maps a rise to up_color; any other
        // value swaps the up and down colours.
        val risesAndFallsModel = SpUtils.getString("risesAndFallsModel", "red_rises_and_green_falls")

        val title = holder.getView<TextView>(R.id.tv_title)
        val name = holder.getView<TextView>(R.id.tv_name)
        val lastPrice = holder.getView<TextView>(R.id.tv_lastPrice)
        val changeRate = holder.getView<TextView>(R.id.tv_changeRate)
        val totalQty = holder.getView<TextView>(R.id.tv_totalQty)
        val viewBg = holder.getView<View>(R.id.view_bg)
        val view_line = holder.getView<View>(R.id.view_line)

        /*兼容日间和夜间模式*/
        if (uiMode == "whiteUIMode") {
            name.setTextColor(UiUtil.getResColor(R.color.color_131))//黑色
            title.setTextColor(UiUtil.getResColor(R.color.color_999))//灰色
            view_line.setBackgroundResource(R.color.color_E8F)//分隔线的颜色
        } else {
            name.setTextColor(UiUtil.getResColor(R.color.color_e4bb))//白色
            title.setTextColor(UiUtil.getResColor(R.color.color_5555))//灰色
            view_line.setBackgroundResource(R.color.color_1a1a)//分隔线的颜色
        }

        title.text = item.name
        // The font size depends on the character count, not the rendered width. For example, a
        // 6-character nameStr uses bigTx and a 12-character one uses smartTx.
        val nameStr = "${item.instrumentCnName}${item.contractNo}"
        // 根据字符串长度动态设置 TextView 字体大小
        if (nameStr.length < 10) {
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigTx)
        } else {
            // 字符串长度不小于 10 时使用较小的字体大小
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, smartTx)
        }
        if (mainContract && item.isMajor) {
            name.text = "$nameStr${UiUtil.getResString(context, R.string.s_major)}"//合约名后面加-主力
        } else {
            name.text = nameStr
        }
        lastPrice.text = item.lastPrice.formatPrice()
        if (rateType == 1) {
            changeRate.text =
                if (item.changeRate.isNotEmpty()) "${item.changeRate.formatPrice2()}%" else "-"
        } else {
            changeRate.text = item.changeValue.formatPrice()
        }
        if (totalType == 1) {
            // If totalQty is null, run returns null and the TextView is cleared; an empty string
            // shows "-". positionQty below behaves the same way.
            totalQty.text = item.totalQty?.run {
                this.ifEmpty {"-"}
            }
        } else {
            totalQty.text = item.positionQty?.run {
                this.ifEmpty{"-"}
            }
        }

        //最新价、涨跌、涨幅颜色
        lastPrice.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
        // Grey is the baseline. If either price is empty, both texts stay grey and the colour and
        // background logic below is skipped.
        changeRate.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
        if (item.lastPrice.isNotEmpty() && item.preClosingPrice.isNotEmpty()) {
            if (item.lastPrice.toDouble() > item.preClosingPrice.toDouble()) {//上涨
                //默认是红色上涨 绿色下跌
                //如果选绿涨 红跌 则显示绿色
                if (risesAndFallsModel == "red_rises_and_green_falls") {
                    lastPrice.setTextColor(UiUtil.getResColor(R.color.up_color))
                    changeRate.setTextColor(UiUtil.getResColor(R.color.up_color))
                } else {
                    lastPrice.setTextColor(UiUtil.getResColor(R.color.down_color))
                    changeRate.setTextColor(UiUtil.getResColor(R.color.down_color))
                }
            } else if (item.lastPrice.toDouble() < item.preClosingPrice.toDouble()) {//下跌
                if (risesAndFallsModel == "red_rises_and_green_falls") {
                    lastPrice.setTextColor(UiUtil.getResColor(R.color.down_color))
                    changeRate.setTextColor(UiUtil.getResColor(R.color.down_color))
                } else {
                    lastPrice.setTextColor(UiUtil.getResColor(R.color.up_color))
                    changeRate.setTextColor(UiUtil.getResColor(R.color.up_color))
                }

            } else {//持平灰色
                lastPrice.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
                changeRate.setTextColor(UiUtil.getResColor(R.color.color_9a9a))
            }

            // A true showBgColor uses the rise tint of the current colour scheme and a false one
            // the fall tint, so the two scheme branches are mirror images.
            if (item.showBg) {
                if (item.showBgColor) {
                    if (risesAndFallsModel == "red_rises_and_green_falls") {
                        viewBg.setBackgroundColor(UiUtil.getResColor(R.color.up_color_33))//红涨
                    } else {
                        viewBg.setBackgroundColor(UiUtil.getResColor(R.color.down_color_33))//绿涨
                    }
                } else {
                    if (risesAndFallsModel == "red_rises_and_green_falls") {
                        viewBg.setBackgroundColor(UiUtil.getResColor(R.color.down_color_33))//红涨
                    } else {
                        viewBg.setBackgroundColor(UiUtil.getResColor(R.color.up_color_33))//绿涨
                    }
                }
                // The view is made visible before the fade starts. bgAnimator animates alpha from
                // 1 to 0 over 500 ms, after which the view stays visible but fully transparent.
                // The next bind of a flagged row starts the fade again from 1.
                viewBg.visible()
                bgAnimator(viewBg)
            } else {
                viewBg.gone()
            }
        }
    }

    //切换涨跌、涨幅
    fun setRateType(rateType: Int) {
        // Any value other than 1 selects the alternative column, and all rows are redrawn.
        this.rateType = rateType
        notifyDataSetChanged()
    }

    //切换持有量、成交量
    fun setTotalType(totalType: Int) {
        this.totalType = totalType
        notifyDataSetChanged()
    }

    //大字
    private val bigTx: Float by lazy {
        // Resolved on first access and then cached for the adapter's lifetime, as smartTx is.
        context.resources.getDimension(R.dimen.size_26mm)
    }

    //细字
    private val smartTx: Float by lazy {
        context.resources.getDimension(R.dimen.size_19mm)
    }

    /**
     * 切换UI模式（日间 or 夜间）
     */
    fun updateUIMode() {
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
        // mainContract is reloaded here as well, so a change to the main-contract option only
        // shows after this call.
        mainContract = SpUtils.getBoolean("mainContract", true)//默认勾选主力合约
        notifyDataSetChanged()
    }

    /**
     * 渐变消失动画
     */
    private fun bgAnimator(view: View) {
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        alpha.duration = 500L
        alpha.start()
        alpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }
}
