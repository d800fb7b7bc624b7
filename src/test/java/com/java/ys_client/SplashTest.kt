/*
 * Checks the splash screen's version step against the market data that Server serves. splash
 * writes the first version entry's version, launches SplashActivity, then advances the main looper
 * so delayed and network-driven work can finish. With 9.9 the splash must show a dialog with that
 * entry's title and stay open. With the app's own version name it must show no dialog and finish
 * after starting LoginActivity.
 */
package com.java.ys_client

import android.os.Looper
import android.widget.TextView
import com.example.lib_framework.manager.AppManager
import com.example.lib_login.login.LoginActivity
import com.example.lib_main.R
import com.example.lib_main.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Server
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private fun splash(serverVersion: String): SplashActivity {
        Server.market.version.getJSONObject(0)["version"] = serverVersion
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Each round runs 100 ms of looper time and sleeps 20 ms of real time, so replies from
        // other threads can post back. Thirty rounds give 3 s of looper time and about 0.6 s of
        // wall time.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return splash
    }

    @Test
    fun updateDialogWhenTheServerIsNewerElseOnToLogin() {
        val old = splash("9.9")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(Server.market.version.getJSONObject(0).getString("title"), dialog.findViewById<TextView>(R.id.tv_title).text)
        assertFalse(old.isFinishing)
        dialog.dismiss()

        // Clears the first launch's dialog so the null check below sees only what the second
        // launch shows.
        ShadowDialog.reset()
        val current = splash(AppManager.getAppVersionName(old))
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(current.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(current.application).nextStartedActivity.component!!.className)
    }
}
