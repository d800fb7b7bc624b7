/*
 * Same six fields as InstrumentCode, but every field is nullable.
 */
package com.example.lib_framework.model

data class InstrumentCodeBeanItem(
    val cn: String?,
    val code: String?,
    val en: String?,
    val id: Int?,
    val tw: String?,
    val version: Int?
)
