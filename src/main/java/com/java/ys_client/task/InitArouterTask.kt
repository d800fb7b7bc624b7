/*
 * Runs ARouter.init with the application as a dispatcher task that names InitSumHelperTask as its
 * only dependency and reports needWait true.
 */
package com.java.ys_client.task

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.example.task.Task

class InitArouterTask(private val application: Application) : Task() {

    override fun run() {
        ARouter.init(application)
    }

    override fun dependsOn(): MutableList<Class<out Task>>? {
        val list = ArrayList<Class<out Task>>()
        list.add(InitSumHelperTask::class.java)
        return list
    }

    override fun needWait(): Boolean {
        return true
    }

}
