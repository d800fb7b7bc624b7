/*
 * Immutable code record with cn, en and tw text, where every field is non-null.
 */
package com.example.lib_framework.model

data class InstrumentCode(
    val cn: String,
    val code: String,
    val en: String,
    val id: Int,
    val tw: String,
    val version: Int
)
