/*
 * Binds rows with two numeric fields per contract, etSp and etSl, whose hints show
 * item.orderDefaultSp and item.orderDefaultSl, plus a toggle icon ivEnter. Every edit goes to one
 * callback with the text, the row position and an index telling which field changed. Each field
 * has its own watcher map, so a reused holder carries only the current pair of watchers. The theme
 * string is read from SpUtils once, when the adapter is built.
 */
package com.example.lib_main.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_keyboard.KeyboardType
import com.example.lib_keyboard.SafeKeyboard
import com.example.lib_main.R
import com.example.lib_main.databinding.AdapterOrderDefaultSpslBinding

class OrderDefaultSpSlAdapter :
    BaseQuickAdapter<ContractInfoBean, BaseDataBindingHolder<AdapterOrderDefaultSpslBinding>>(R.layout.adapter_order_default_spsl) {

    private var safeKeyboard: SafeKeyboard? = null
    /**
     * Separate maps for the two fields. Both are keyed by holder and hold the watcher now attached
     * to that holder's etSp or etSl.
     */
    private val spWatchers = HashMap<BaseDataBindingHolder<AdapterOrderDefaultSpslBinding>, TextWatcher>()
    private val slWatchers = HashMap<BaseDataBindingHolder<AdapterOrderDefaultSpslBinding>, TextWatcher>()
    private var uiMode: String = SpUtils.getString("uiModel", "nightUIMode")
    /**
     * The arguments are the typed text, the row's layout position and the field index: 1 for etSp,
     * 2 for etSl. It must be set before the first edit because it is lateinit.
     */
    private lateinit var onNumChangeListener: (String, position: Int, index: Int) -> Unit
    /**
     * Registers iv_enter as a child-click view so the adapter's item-child-click listener receives
     * taps on the toggle icon; convert only draws the icon's state.
     */
    init { addChildClickViewIds(R.id.iv_enter) }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterOrderDefaultSpslBinding>,
        item: ContractInfoBean
    ) {
        val dataBinding = holder.dataBinding
        // Both fields use the NUM_PRICE keyboard type and are passed to safeKeyboard. That step is
        // skipped when setSafeKeyboard has not been called yet.
        dataBinding?.etSl?.setTag(R.id.edit_keyboard_type, KeyboardType.NUM_PRICE)
        dataBinding?.etSp?.setTag(R.id.edit_keyboard_type, KeyboardType.NUM_PRICE)
        safeKeyboard?.putEditText(dataBinding?.etSl)
        safeKeyboard?.putVibrateEdit(dataBinding?.etSl)

        safeKeyboard?.putEditText(dataBinding?.etSp)
        safeKeyboard?.putVibrateEdit(dataBinding?.etSp)

        dataBinding?.tvTitle?.text = item.name
        dataBinding?.etSp?.hint = item.orderDefaultSp
        dataBinding?.etSl?.hint = item.orderDefaultSl

        // Detach the previous watchers before clearing the texts, and attach the new ones only
        // afterwards, so the two setText("") calls never reach the callback.
        spWatchers[holder]?.let { dataBinding?.etSp?.removeTextChangedListener(it) }
        slWatchers[holder]?.let { dataBinding?.etSl?.removeTextChangedListener(it) }
        dataBinding?.etSp?.setText("")
        dataBinding?.etSl?.setText("")
        val spWatcher = object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Example: typing into etSp of the row at position 3 calls the listener with
                // (text, 3, 1).
                onNumChangeListener.invoke(s.toString(), holder.layoutPosition, 1)
            }
        }
        spWatchers[holder] = spWatcher
        dataBinding?.etSp?.addTextChangedListener(spWatcher)

        val slWatcher = object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onNumChangeListener.invoke(s.toString(), holder.layoutPosition, 2)
            }
        }
        slWatchers[holder] = slWatcher
        dataBinding?.etSl?.addTextChangedListener(slWatcher)

        dataBinding?.ivEnter?.run {
            // isOpenSpSlPoint picks a ticked image or a plain rectangle. The icon is redrawn on
            // each bind, so recycled views never keep another item's state.
            if (item.isOpenSpSlPoint){
                setImageResource(R.mipmap.icon_yes_rect)
            }else{
                setImageResource(R.drawable.bg_rect_7070)
            }
        }

        // Only two palettes exist: "whiteUIMode" gets the light set, and every other stored value
        // gets the dark one.
        if (uiMode == "whiteUIMode"){
            dataBinding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            dataBinding?.etSp?.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            dataBinding?.etSp?.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            dataBinding?.etSl?.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            dataBinding?.etSl?.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            dataBinding?.etSp?.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
            dataBinding?.etSl?.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
        }else{
            dataBinding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBinding?.etSp?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBinding?.etSp?.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBinding?.etSl?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBinding?.etSl?.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBinding?.etSp?.setBackgroundResource(R.drawable.bg_rect_line_7070_4)
            dataBinding?.etSl?.setBackgroundResource(R.drawable.bg_rect_line_7070_4)
        }
    }

    fun setSafeKeyboard(safeKeyboard: SafeKeyboard) {
        this.safeKeyboard = safeKeyboard
    }

    fun setOnNumChangeListener(onNumChangeListener: (String, position: Int, index: Int) -> Unit) {
        this.onNumChangeListener = onNumChangeListener
    }

}
