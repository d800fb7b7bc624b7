/*
 * Read-only record of four string fields, any of which may be null.
 */
package com.example.lib_framework.model

data class LoginBean(
    val accountId: String?,
    val data: String?,
    val result: String?,
    val token: String?
)
