/*
 * Immutable record of an institution's name, contact details, deposit and withdrawal URLs, plus
 * integer and boolean preference fields.
 */
package com.example.lib_framework.model

/**
 * Data class equality compares all seventeen properties, so instances differing only in version
 * are unequal.
 */
data class Institution(
    val abbreviation: String,
    val colorPreference: Int,
    val depositUrl: String,
    val id: Int,
    val mail: String,
    val multiCurrency: Boolean,
    val name: String,
    val orderType: Int,
    val phone: String,
    val positionMode: Int,
    val quickOrder: Boolean,
    val quotationType: Int,
    val refreshEffect: Boolean,
    val theme: Int,
    val version: Int,
    val website: String,
    val withdrawalUrl: String
)
