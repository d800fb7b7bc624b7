/*
 * Startup task that configures AutoSizeConfig; because needWait() is true, TaskDispatcher.await()
 * waits for it.
 */
package com.java.ys_client.task

import com.example.task.Task
import me.jessyan.autosize.AutoSizeConfig

class InitAutoSizeTask : Task() {

    override fun run() {
        // 字体大小不随系统字体缩放
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
    }

    override fun needWait(): Boolean {
        return true
    }

}
