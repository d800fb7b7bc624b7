/*
 * Centered confirmation dialog with a hint text, a cancel button that only closes it, and a
 * confirm button that runs the registered callback and then closes. setHint works before or after
 * the view exists, because the text is kept in hint and applied in onCreate.
 */
package com.example.lib_main.weights

import android.content.Context
import android.widget.TextView
import com.example.lib_framework.R
import com.example.lib_framework.ext.onClick
import com.lxj.xpopup.core.CenterPopupView

class HintPopWindow(context: Context) : CenterPopupView(context) {
    /**
     * Null until onCreate, so a setHint call made earlier only stores the text.
     */
    private var mTvTradeHintTx: TextView? = null
    private lateinit var onClickListener: () -> Unit
    private var hint = ""
    override fun getImplLayoutId(): Int {
        return R.layout.hint_popup
    }

    override fun onCreate() {
        super.onCreate()
        mTvTradeHintTx = findViewById(R.id.tv_trade_hint_tx)
        val cancel = findViewById<TextView>(R.id.tv_trade_cancel)
        val confirmation = findViewById<TextView>(R.id.tv_trade_confirmation)
        mTvTradeHintTx?.text = hint
        cancel.onClick {
            dismiss()
        }
        // The callback is lateinit, so setClickListener must be called before confirm is tapped or
        // the tap throws.
        confirmation.onClick {
            onClickListener()
            dismiss()
        }
    }

    fun setHint(hint: String) {
        this.hint = hint
        mTvTradeHintTx?.text = hint
    }

    fun setClickListener(onClickListener: () -> Unit) {
        this.onClickListener = onClickListener
    }
}
