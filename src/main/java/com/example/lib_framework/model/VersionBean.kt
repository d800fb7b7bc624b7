/*
 * Holds four non-null strings: title, content, downlink and version.
 */
package com.example.lib_framework.model

data class VersionBean(
   val content:String,
   val downlink:String,
   val title:String,
   val version:String
)
