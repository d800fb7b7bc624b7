// Stand-in for AndroidAutoSize's settings (me.jessyan.autosize), see AutoSizeCompat.kt.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {
    private var excludeFontScale = false

    fun isExcludeFontScale() = excludeFontScale

    fun setExcludeFontScale(exclude: Boolean): AutoSizeConfig = apply { excludeFontScale = exclude }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
