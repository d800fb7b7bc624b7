/*
 * Creates a platform dialog with the given theme and sets the given layout as its content at
 * construction.
 */
package com.example.lib_main.weights

import android.app.Dialog
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

class BaseDialog(context: Context, @StyleRes theme: Int, @LayoutRes layout: Int) : Dialog(context, theme) {
    init {
        // Because this runs in the constructor, callers can look up the layout's views right after
        // creating the dialog.
        setContentView(layout)
    }
}
