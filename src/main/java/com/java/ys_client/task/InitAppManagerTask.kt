/*
 * Initializes AppManager with the application as a dispatcher task, naming InitSumHelperTask as
 * its only dependency.
 */
package com.java.ys_client.task

import android.app.Application
import com.example.lib_framework.manager.AppManager
import com.example.task.Task

class InitAppManagerTask(val application: Application) : Task() {

    override fun run() {
        AppManager.init(application)
    }

    /**
     * Builds a fresh one-element list on each call.
     */
    override fun dependsOn(): MutableList<Class<out Task>>? {
        val list = ArrayList<Class<out Task>>()
        list.add(InitSumHelperTask::class.java)
        return list
    }

    override fun needWait(): Boolean {
        return true
    }

}
