package com.java.ys_client

import com.example.lib_net.manager.UrlManager
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import server.Server

/** Robolectric's application in place of MyApplication: the host's part, then the app's own start. */
class TestMyApplication : MyApplication() {
    companion object {
        /** The server setting: -Dys.server=host:port, else the stub server started here on loopback. */
        val server: String by lazy {
            System.getProperty("ys.server") ?: Server.start().let { Server.apiUrl.substringAfter("//").substringBefore('/') }
        }
    }

    override fun onCreate() {
        // Set ahead of super.onCreate, so the addresses are in place when the app's own start
        // runs.
        UrlManager.baseApiUrl = "http://$server/deal/v1/"
        UrlManager.baseChartUrl = UrlManager.baseApiUrl
        UrlManager.baseWsUrl = "ws://$server"
        UrlManager.customerServerUrl = "http://$server/newPage/kf.html"
        // ARouter reads its route tables from this cache when it cannot scan dex files, as after a first start on a device
        val info = packageManager.getPackageInfo(packageName, 0)
        // commit writes at once, before super.onCreate; the stored version must match the
        // installed one, or ARouter treats the cache as stale.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$lib_main", "Root\$\$lib_login")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        // a new process on a device: EventBus and Logger start anew too, not with a poster left waiting by the last test's looper
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // Logger keeps its adapters in a static list, so they would pile up across the tests'
        // applications.
        Logger.clearLogAdapters()
        super.onCreate()
        // ARouter is set up once a JVM: each test's application takes the place of the first one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, this)
    }
}
