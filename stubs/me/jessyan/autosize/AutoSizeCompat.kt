// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served: sets the density so that the screen is sizeInDp units wide (or high).
package me.jessyan.autosize

import android.content.res.Resources

object AutoSizeCompat {
    @JvmStatic
    fun autoConvertDensity(resources: Resources, sizeInDp: Float, isBaseOnWidth: Boolean) {
        val dm = resources.displayMetrics
        val density = (if (isBaseOnWidth) dm.widthPixels else dm.heightPixels) / sizeInDp
        dm.scaledDensity = if (AutoSizeConfig.getInstance().isExcludeFontScale()) density else density * dm.scaledDensity / dm.density
        dm.density = density
        dm.densityDpi = (density * 160).toInt()
    }
}
