/*
 * Holds two amount strings, in properties named by the digits 1 and 7.
 */
package com.example.lib_framework.model

data class AmountsXX(
    val `1`: String,
    val `7`: String
)
