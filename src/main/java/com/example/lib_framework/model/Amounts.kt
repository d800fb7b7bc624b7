/*
 * Holds one amount string in a property named by the digit 1.
 */
package com.example.lib_framework.model

data class Amounts(
    val `1`: String
)
