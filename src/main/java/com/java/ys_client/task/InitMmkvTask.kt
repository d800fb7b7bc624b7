/*
 * Initializes MMKV storage as a dispatcher task on the IO executor, after InitSumHelperTask, and
 * logs the root directory it returns.
 */
package com.java.ys_client.task

import android.app.Application
import com.example.lib_common.log.LogUtil
import com.example.task.Task
import com.example.utils.DispatcherExecutor
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import java.util.concurrent.ExecutorService

class InitMmkvTask(private val application: Application) : Task() {

    override fun run() {
        // MMKV.initialize returns the root directory path where MMKV keeps its files.
        val root = MMKV.initialize(application)
        // From here on, MMKV logs only error-level messages.
        MMKV.setLogLevel(MMKVLogLevel.LevelError)
        LogUtil.d("mmkv root: $root")
    }

    override fun dependsOn(): MutableList<Class<out Task>>? {
        val list = ArrayList<Class<out Task>>()
        list.add(InitSumHelperTask::class.java)
        return list
    }

    override fun runOn(): ExecutorService {
        return DispatcherExecutor.getIOExecutor()
    }

    override fun needWait(): Boolean {
        return true
    }

}
