/*
 * Robolectric tests of the login screen, the password change screen and the policy pages, run
 * against the Server object, whose accounts and received requests the tests read directly.
 * Activities are opened through open(), which records their controllers so drop() and close() can
 * destroy them. until() polls by advancing the main looper while real time also passes. Stored
 * preferences are wiped before each test, and sim2's password is reset to 888888 afterwards
 * because one test changes it.
 */
package com.example.lib_login

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_login.login.LoginActivity
import com.example.lib_login.login.PasswordActivity
import com.example.lib_main.ui.activity.MainActivity
import com.example.lib_main.ui.activity.PrivacyPolicyActivity
import com.example.lib_main.ui.activity.UserAgreementActivity
import com.example.lib_net.error.LoginError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.Server
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers opened by open(); drop() removes entries as it destroys them.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun clean() {
        // Wipes saved preferences, so an account or password remembered by an earlier test cannot
        // prefill the form.
        SpUtils.mkv.clearAll()
    }

    @After
    fun close() {
        drop { true }
        // The password change test leaves sim2 on 666666, but that test logs sim2 in with 888888.
        Server.market.accounts.first { it.account == "sim2" }.password = "888888"
    }

    /**
     * filter first copies the matching controllers into a new list. Removing them from opened
     * inside forEach therefore does not touch the list being iterated.
     */
    private fun drop(which: (Activity) -> Boolean) = opened.filter { which(it.get() as Activity) }.forEach {
        it.pause().stop().destroy(); opened -= it
    }

    private fun until(cond: () -> Boolean) {
        // Runs up to 300 rounds of 100 ms looper time plus a 20 ms real sleep. On timeout it
        // returns quietly, and the assertion that follows fails instead.
        repeat(300) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    // clicks on one view within 500 ms count once
    private fun later() {
        // Both real time and the looper clock move 510 ms, past the 500 ms window whichever clock
        // it is measured on.
        Thread.sleep(510)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510))
    }

    /**
     * Waits until some activity start is recorded, then takes it. nextStartedActivity removes it
     * from the queue, so two calls return two different starts.
     */
    private fun started() = until { shadowOf(app).peekNextStartedActivity() != null }.let { shadowOf(app).nextStartedActivity }

    private fun <T : Activity> open(c: Class<T>): T =
        Robolectric.buildActivity(c).setup().also { opened += it }.get()

    /**
     * Destroys finishing activities first, such as the LoginActivity left by a successful login.
     * It then opens a fresh LoginActivity and waits for UserCache.reqId to be set.
     */
    private fun loginScreen(simulated: Boolean = true) = drop { it.isFinishing }.let { open(LoginActivity::class.java) }.also {
        until { UserCache.reqId.isNotEmpty() }
        if (simulated) {
            // When simulated, it taps rlServer and picks the row at adapter position 1 from the
            // popup list. It waits at each step, because the popup and its rows only appear once
            // looper time passes.
            it.bindingView.rlServer.performClick()
            until { it.popupRv() != null }
            it.popupRv()!!.run { until { findViewHolderForAdapterPosition(1) != null }; findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        }
    }

    /**
     * The content frame's last child is the view added most recently. The result is null while
     * that view holds no R.id.rv list.
     */
    private fun Activity.popupRv() = findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
        .findViewById<RecyclerView?>(R.id.rv)

    private fun LoginActivity.type(account: String, password: String) {
        // later() runs first, so this click is not swallowed as a repeat of the previous tap on
        // btn.
        later()
        bindingView.etAccount.setText(account)
        bindingView.etPassword.setText(password)
        // Counting toasts before the click lets the wait end on either outcome. On success the
        // activity finishes; on refusal one more toast appears, for example 2 before and 3 after.
        val toasts = ShadowToast.shownToastCount()
        bindingView.btn.performClick()
        until { isFinishing || ShadowToast.shownToastCount() > toasts }
    }

    /**
     * Number of requests the Server received on path. Comparing counts taken before and after an
     * action shows whether anything was sent.
     */
    private fun sent(path: String = "chart/UseLogin") = Server.received.count { it.first == path }

    @Test
    fun rightPasswordOpensHomeAndIsRemembered() {
        val login = loginScreen()
        login.bindingView.ivAgree.performClick()
        login.bindingView.ivRememberPw.performClick()
        // Agreement and remember-password are ticked first, so demo/123456 should log in on the
        // server row chosen by loginScreen.
        login.type("demo", "123456")
        assertTrue(login.isFinishing)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertEquals(1, Server.received.last { it.first == "chart/UseLogin" }.second.getIntValue("login"))
        assertEquals("Demo", UserCache.account)

        // loginScreen destroys the finished screen before opening this one. The new screen must
        // come back filled with the typed lowercase account and the password, because
        // remember-password was ticked.
        val again = loginScreen()
        assertEquals("demo", again.bindingView.etAccount.text.toString())
        assertEquals("123456", again.bindingView.etPassword.text.toString())
    }

    @Test
    fun wrongPasswordOrAccountShowsLoginErrorAndStays() {
        val login = loginScreen()
        login.bindingView.ivAgree.performClick()
        // demo with a wrong password gets code 10008's message. Account 10001 on this server row
        // gets code 10002's message.
        login.type("demo", "654321")
        until { ShadowToast.showedToast(LoginError.getMsg("10008")) }
        assertTrue(ShadowToast.showedToast(LoginError.getMsg("10008")))
        login.type("10001", "123456")
        until { ShadowToast.showedToast(LoginError.getMsg("10002")) }
        assertTrue(ShadowToast.showedToast(LoginError.getMsg("10002")))
        assertFalse(login.isFinishing)
    }

    @Test
    fun emptyFieldsOrAgreementUntickedSendNothing() {
        // With simulated = false no server row is picked. The agreement starts unticked, so the
        // first attempt is refused for that reason.
        val login = loginScreen(simulated = false)
        val sent = sent()
        login.type("10001", "123456")
        assertEquals(login.getString(R.string.s_login_hint), ShadowToast.getTextOfLatestToast())
        login.bindingView.ivAgree.performClick()
        login.type("", "123456")
        assertEquals(login.getString(R.string.s_qsrzh), ShadowToast.getTextOfLatestToast())
        // A lone space counts as an empty password.
        login.type("10001", " ")
        assertEquals(login.getString(R.string.s_qsrmm), ShadowToast.getTextOfLatestToast())
        // None of the three refusals reached the Server.
        assertEquals(sent, sent())
        assertFalse(login.isFinishing)
    }

    @Test
    fun passwordChangeNeedsTheSameConfirmationAndChangesTheServer() {
        val login = loginScreen()
        login.bindingView.ivAgree.performClick()
        login.type("sim2", "888888")
        val screen = open(PasswordActivity::class.java)
        val changes = sent("chart/updPassword")
        // Fills the old, new and confirm fields, waits out the click window, then submits. The new
        // password is always 666666.
        fun change(confirm: String, old: String = "888888") = screen.bindingView.run {
            etOldPassword.setText(old); etNewPassword.setText("666666"); etEnterPassword.setText(confirm)
            later()
            btn.performClick()
        }
        // A confirmation that differs from the new password is refused on screen, and no
        // updPassword request goes out.
        change("666667")
        assertEquals(screen.getString(R.string.s_change_password_inconsistency), ShadowToast.getTextOfLatestToast())
        assertEquals(changes, sent("chart/updPassword"))
        // a wrong old password is refused: the user stays logged in
        var answered = false
        // Registered before submitting, so any reply to the wrong-old-password request sets
        // answered.
        screen.viewModel.liveData.observeForever { answered = true }
        change("666666", old = "111111")
        until { answered }
        assertFalse(screen.isFinishing)
        assertTrue(UserCache.token.isNotEmpty())
        // The correct old password finishes the screen and opens LoginActivity. The final login
        // with 666666 shows the Server now holds the new password.
        change("666666")
        until { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        val again = loginScreen()
        again.type("sim2", "666666")
        assertTrue(again.isFinishing)
    }

    @Test
    fun policyAndAgreementOpenFromTheLoginScreen() {
        // Each link is paired with the string its page must show as its title.
        val login = loginScreen(simulated = false)
        for ((link, title) in listOf(login.bindingView.tvPolicy to com.example.lib_main.R.string.s_privacy_agreement,
            login.bindingView.tvAgreement to com.example.lib_main.R.string.s_service_agreement)) {
            link.performClick()
            // Robolectric records the start without launching anything, so the recorded class is
            // built directly through open().
            val page = open(Class.forName(started().component!!.className) as Class<Activity>)
            // Only PrivacyPolicyActivity and UserAgreementActivity are expected; any other page
            // fails the cast.
            val binding = (page as? PrivacyPolicyActivity)?.bindingView ?: (page as UserAgreementActivity).bindingView
            assertEquals(page.getString(title), binding.tvTitle.text.toString())
            // More than 500 characters shows the page text itself was loaded, not just the title.
            assertTrue(binding.txContent.text.length > 500)
            binding.ivBack.performClick()
            // The back arrow must finish the page.
            assertTrue(page.isFinishing)
        }
    }
}
