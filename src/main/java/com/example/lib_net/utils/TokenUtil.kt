package com.example.lib_net.utils

import java.security.MessageDigest

/**
 * Two lowercase hex digits per byte, so the token is always 32 characters.
 */
object TokenUtil {
    // md5 of the request time (epoch seconds)
    fun getToken(time: String): String =
        MessageDigest.getInstance("MD5").digest(time.toByteArray()).joinToString("") { "%02x".format(it) }
}
