/*
 * Mutable data class holding a type string and whether it is selected.
 */
package com.example.lib_framework.model

data class LoginTypeBean(
    var type:String,
    var sel:Boolean,
) {
}
