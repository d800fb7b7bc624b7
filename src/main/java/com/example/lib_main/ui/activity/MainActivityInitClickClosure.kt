/*
 * A click handler that receives the clicked view and does nothing.
 */
package com.example.lib_main.ui.activity

import android.view.View

internal object MainActivityInitClickClosure : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
