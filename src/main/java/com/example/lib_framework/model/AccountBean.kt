package com.example.lib_framework.model

/**
 * 账户模型
 */
data class AccountBean(
    var account:String,
    var password:String,
    var sel:Boolean
)
