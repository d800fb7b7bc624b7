/*
 * Login event holding a code and user name, both defaulting to empty.
 */
package com.example.lib_framework.model

data class WsLoginEventBean(
    val code: String = "",
    val user_name: String = ""
)
