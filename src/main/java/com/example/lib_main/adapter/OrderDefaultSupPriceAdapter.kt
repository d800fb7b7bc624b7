/*
 * Binds each contract row to its name, its tick size and an editable price field whose hint is the
 * contract's default value, and reports every edit to the listener with the row's layout position.
 * setOnNumChangeListener must be called before anything is typed, because the lateinit listener is
 * called without a check. A SafeKeyboard set through setSafeKeyboard is registered for each row's
 * field as rows are bound. Text colours and the field background follow the "uiModel" preference,
 * which is read once when the adapter is built.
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
import com.example.lib_main.databinding.AdapterOrderDefaultSupPriceBinding
import com.github.yf.stockchart.util.NumberFormatUtil

class OrderDefaultSupPriceAdapter : BaseQuickAdapter<ContractInfoBean, BaseDataBindingHolder<AdapterOrderDefaultSupPriceBinding>>(
    R.layout.adapter_order_default_sup_price) {
    /**
     * Takes the typed text and the row's layout position; calling it before setOnNumChangeListener
     * has run throws, since the property is lateinit.
     */
    private lateinit var onNumChangeListener: (String, Int) -> Unit
    private var safeKeyboard: SafeKeyboard? = null
    /**
     * Keyed by holder, so a recycled holder can remove the watcher from its previous bind before
     * it gets a new one.
     */
    private val watchers = HashMap<BaseDataBindingHolder<AdapterOrderDefaultSupPriceBinding>, TextWatcher>()

    private var uiMode: String = "nightUIMode"

    init {
        uiMode = SpUtils.getString("uiModel", "nightUIMode")
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterOrderDefaultSupPriceBinding>, item: ContractInfoBean) {
        val binding: AdapterOrderDefaultSupPriceBinding? = holder.dataBinding
        binding?.et?.setTag(R.id.edit_keyboard_type, KeyboardType.NUM_PRICE)
        safeKeyboard?.putEditText(binding?.et)
        safeKeyboard?.putVibrateEdit(binding?.et)
        binding?.tvTitle?.text = item.name
        binding?.tvVariablePrice?.text = NumberFormatUtil.format0(item.tickSize.toDouble())
        binding?.et?.hint = item.orderDefaultSup
        // Removing the old watcher first stops the setText("") below from reporting an empty value
        // for the row the holder showed before. Each bind clears the field, so typed values do not
        // survive recycling.
        watchers[holder]?.let { binding?.et?.removeTextChangedListener(it) }
        binding?.et?.setText("")
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The position is read when the text changes, not when the row was bound.
                onNumChangeListener(s.toString(), holder.layoutPosition)
            }
        }
        watchers[holder] = watcher
        binding?.et?.addTextChangedListener(watcher)


        // Any value other than "whiteUIMode" gets the dark colours.
        if (uiMode == "whiteUIMode") {
            binding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            binding?.tvVariablePrice?.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            binding?.et?.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            binding?.et?.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            binding?.et?.setBackgroundResource(
                R.drawable.bg_rect_line_ccc_4)

        } else {
            binding?.tvTitle?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            binding?.tvVariablePrice?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            binding?.et?.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            binding?.et?.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
            binding?.et?.setBackgroundResource(
                R.drawable.bg_rect_line_7070_4)

        }
    }
    /**
     * Only rows bound after this call are registered with the keyboard, so set it before the list
     * is filled.
     */
    fun setSafeKeyboard(safeKeyboard: SafeKeyboard) {
        this.safeKeyboard = safeKeyboard
    }
    fun setOnNumChangeListener(onNumChangeListener: (String, Int) -> Unit) {
        this.onNumChangeListener=onNumChangeListener
    }
}
