/*
 * File helpers: the root folder falls back to internal files when there is no external files
 * folder, the cache size sums the given folders plus the external cache, and delAllFile empties a
 * folder but keeps it.
 */
package com.example.lib_framework.manager

import android.content.Context
import com.example.lib_framework.helper.AppHelper
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object FileManager {
    fun getAppRootDir(): String = AppHelper.application.let { (it.getExternalFilesDir(null) ?: it.filesDir).absolutePath }

    fun getImageDirectory(context: Context): File =
        File(context.filesDir, "image").apply { mkdirs() }

    /** 目录与外部缓存的总大小, 如 "1.25MB" */
    fun getTotalCacheSize(context: Context, dirs: List<String?>): String? {
        val files = dirs.filterNotNull().map(::File) + listOfNotNull(context.externalCacheDir)
        val size = files.sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }
        val kb = BigDecimal(size).divide(BigDecimal(1024), 2, RoundingMode.HALF_UP)
        // Example: 1,572,864 bytes is 1536.00 KB, which is not under 1024, so the result is
        // 1.50MB; both divisions round half up to two places.
        return if (kb < BigDecimal(1024)) "${kb}KB" else "${kb.divide(BigDecimal(1024), 2, RoundingMode.HALF_UP)}MB"
    }

    /** 删除目录下的全部文件 */
    fun delAllFile(path: String): Boolean {
        val dir = File(path)
        if (!dir.isDirectory) return false
        dir.listFiles()?.forEach { it.deleteRecursively() }
        return true
    }
}
