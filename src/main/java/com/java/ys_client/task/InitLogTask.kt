/*
 * Makes later Logger calls print through PrettyFormatStrategy under the tag ats_client_log.
 */
package com.java.ys_client.task

import android.app.Application
import com.example.task.Task
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

class InitLogTask(private val application: Application) : Task() {

    override fun run() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("ats_client_log")
                .build()
        // addLogAdapter adds rather than replaces, so running this task twice would print each log
        // line twice.
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    override fun needWait(): Boolean {
        return true
    }

}
