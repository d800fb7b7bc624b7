package com.example.lib_framework.model

/**
 * 图形验证码
 */
data class CaptchaBean(val result: String?, val image: String?, val id: String?)
