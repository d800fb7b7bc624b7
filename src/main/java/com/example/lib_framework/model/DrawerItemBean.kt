package com.example.lib_framework.model

import android.graphics.drawable.Drawable

/**
 * Pairs a title with an Android Drawable icon; both must be given and cannot be reassigned.
 */
data class DrawerItemBean (
    val title:String,
    val icon: Drawable
)
