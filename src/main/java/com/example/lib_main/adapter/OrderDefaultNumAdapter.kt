/*
 * Binds editable rows where each contract's default order quantity can be typed in, and reports
 * every edit with its row position through a callback. Callers must call setOnNumChangeListener
 * before any edit happens. setSafeKeyboard should be called before rows bind, because convert
 * hands each field to the keyboard only if it is already set. Each recycled holder carries at most
 * one watcher from this adapter, tracked in watchers, and the theme is read once when the adapter
 * is built.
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
import com.example.lib_main.databinding.AdapterOrderDefaultNumBinding

class OrderDefaultNumAdapter :
    BaseQuickAdapter<ContractInfoBean, BaseDataBindingHolder<AdapterOrderDefaultNumBinding>>(R.layout.adapter_order_default_num) {

    private var safeKeyboard: SafeKeyboard? = null
    /**
     * Keyed by holder rather than position because views are reused. Each entry is the watcher
     * currently attached to that holder's EditText.
     */
    private val watchers = HashMap<BaseDataBindingHolder<AdapterOrderDefaultNumBinding>, TextWatcher>()

    /**
     * lateinit, so an edit before setOnNumChangeListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onNumChangeListener: (String, position: Int) -> Unit

    private var uiMode: String = SpUtils.getString("uiModel", "nightUIMode")
    override fun convert(
        holder: BaseDataBindingHolder<AdapterOrderDefaultNumBinding>,
        item: ContractInfoBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.et?.setTag(R.id.edit_keyboard_type, KeyboardType.NUM_PRICE)
        safeKeyboard?.putEditText(dataBinding?.et)
        safeKeyboard?.putVibrateEdit(dataBinding?.et)
        dataBinding?.tvTitle?.text = item.name
        dataBinding?.et?.hint = item.orderDefaultNum

        // The old watcher is removed before the field is cleared, and the new one is added
        // afterwards. This way rebinding neither fires the callback with an empty string nor
        // leaves two watchers reporting on one field.
        watchers[holder]?.let { dataBinding?.et?.removeTextChangedListener(it) }
        dataBinding?.et?.setText("")
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // layoutPosition is read at edit time, so it reflects where the row sits now
                // rather than where it was bound.
                onNumChangeListener.invoke(s.toString(), holder.layoutPosition)
            }
        }
        watchers[holder] = watcher
        dataBinding?.et?.addTextChangedListener(watcher)

        if (uiMode == "whiteUIMode"){
            dataBinding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            dataBinding?.et?.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            dataBinding?.et?.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            dataBinding?.et?.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
        }else{
            dataBinding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBinding?.et?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBinding?.et?.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
            dataBinding?.et?.setBackgroundResource(R.drawable.bg_rect_line_7070_4)
        }

    }

    fun setSafeKeyboard(safeKeyboard: SafeKeyboard){
        this.safeKeyboard = safeKeyboard
    }

    fun setOnNumChangeListener(onNumChangeListener: (String, position: Int) -> Unit) {
        this.onNumChangeListener = onNumChangeListener
    }
}
