/*
 * Sets up the app at process start. The base context gets MultiDex first, then onCreate registers
 * ten init tasks with one dispatcher and starts them. Every task reports needWait true, and the
 * toast tool and the default night mode are set only after await returns.
 */
package com.java.ys_client

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.example.dispatcher.TaskDispatcher
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.toast.ToastTool
import com.java.ys_client.task.InitAppManagerTask
import com.java.ys_client.task.InitArouterTask
import com.java.ys_client.task.InitAutoSizeTask
import com.java.ys_client.task.InitBugly
import com.java.ys_client.task.InitDeviceManager
import com.java.ys_client.task.InitLogTask
import com.java.ys_client.task.InitMmkvTask
import com.java.ys_client.task.InitRefreshLayoutTask
import com.java.ys_client.task.InitSumHelperTask
import com.java.ys_client.task.InitUiUtilTask
import kotlin.properties.Delegates

open class MyApplication:Application() {


    companion object {
        private var instance: MyApplication by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()

        instance = this

        TaskDispatcher.init(this)
        // addTask returns the dispatcher, so the registrations chain and end in the single start
        // call.
        val dispatcher: TaskDispatcher = TaskDispatcher.createInstance()
        dispatcher.addTask(InitSumHelperTask(this))
            .addTask(InitAppManagerTask(this))
            .addTask(InitUiUtilTask(this)) // Ui相关的
            .addTask(InitAutoSizeTask())
            .addTask(InitRefreshLayoutTask()) // 下拉刷新
            .addTask(InitLogTask(this)) //  log日志
            .addTask(InitMmkvTask(this))// sp 的升级版
            .addTask(InitArouterTask(this)) //Arouter
            .addTask(InitDeviceManager(this))  //设备管理
            .addTask(InitBugly(this))  //bugly
            .start()
        dispatcher.await()  // 已经全部初始化完毕

        ToastTool.init(this)


        // A missing uiModel key falls back to "nightUIMode", which takes the else branch; only the
        // exact string "whiteUIMode" selects MODE_NIGHT_YES.
        if (SpUtils.getString("uiModel", "nightUIMode") == "whiteUIMode") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }


    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // attachBaseContext runs before onCreate, so the extra dex files are installed before any
        // task class is loaded.
        MultiDex.install(context)
    }


}
