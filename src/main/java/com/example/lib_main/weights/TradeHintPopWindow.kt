/*
 * Centred confirm dialog with a title, a hint line, a cancel button that only closes it, and a
 * confirm button that runs the OnClickListener and then closes it. setTitle and setHint store
 * their text in fields and also write it to the views once those exist. They therefore work both
 * before the dialog is shown and while it is showing. onCreate copies the stored text into the
 * views it has just found.
 */
package com.example.lib_main.weights

import android.content.Context
import android.widget.TextView
import com.example.lib_framework.ext.onClick
import com.example.lib_main.R
import com.lxj.xpopup.core.CenterPopupView

class TradeHintPopWindow(context: Context) : CenterPopupView(context) {
    private var tvTitle: TextView? = null
    private var tvHint: TextView? = null
    private var onClickListener: OnClickListener? = null
    private var title = ""
    private var hint = ""

    override fun getImplLayoutId(): Int {
        return R.layout.trade_hint_popup
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_trade_title_tx)
        tvHint = findViewById(R.id.tv_trade_hint_tx)
        // An empty title keeps the layout's own title text. The hint is always written, so a hint
        // that was never set shows as empty.
        if (title.isNotEmpty()) tvTitle?.text = title
        tvHint?.text = hint
        findViewById<TextView>(R.id.tv_trade_cancel)!!.onClick {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_trade_confirmation)!!.onClick {
            // The listener is optional; with none set, confirm just closes the dialog.
            onClickListener?.click()
            dismiss()
        }
    }

    fun setTitle(title: String) {
        this.title = title
        tvTitle?.text = title
    }

    fun setHint(hint: String) {
        this.hint = hint
        tvHint?.text = hint
    }

    fun setClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun click()
    }
}
