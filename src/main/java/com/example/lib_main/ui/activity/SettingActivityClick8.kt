/*
 * Function object for a View whose invoke body has no effect.
 */
package com.example.lib_main.ui.activity

import android.view.View

object SettingActivityClick8 : (View) -> Unit{
  override fun invoke(view: View) {
  }
}
