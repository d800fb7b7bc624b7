/*
 * A centered XPopup dialog that only shows the loading_dialog layout and adds no behaviour of its
 * own.
 */
package com.example.lib_framework.weights

import android.content.Context
import com.example.lib_framework.R
import com.lxj.xpopup.core.CenterPopupView

/** 加载中 */
class ProgressPopWindow(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.loading_dialog
}
