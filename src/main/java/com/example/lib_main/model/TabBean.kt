/*
 * Tab title with a selected flag; both fields are required and mutable.
 */
package com.example.lib_main.model

data class TabBean constructor(var title: String, var isSel: Boolean)
