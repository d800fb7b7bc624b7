package com.java.ys_client

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * The start command (README): the app from its manifest, its launcher activity, then each screen it starts.
 * Each screen reached is printed and saved as target/screens/N-Activity.png. Not a test: surefire skips it by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    private val app = RuntimeEnvironment.getApplication()
    // surefire sends System.out to files: the screens go to the process's own stderr, the console
    private val out = PrintStream(FileOutputStream(FileDescriptor.err), true)

    @Test
    fun start() {
        // Reading the property makes the stub server start before the app does.
        out.println("Server: ${TestMyApplication.server}")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        // the screens open, newest last, as Android keeps them: the top one resumed, those below it stopped
        val screens = ArrayDeque<ActivityController<Activity>>()
        while (true) {
            if (intent != null) {
                // A clear-task start closes every open screen first.
                if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (screens.isNotEmpty()) screens.removeLast().close()
                val mode = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode
                // A screen is reused only if it is still running, has the same class, and its
                // launch mode is not standard.
                val at = screens.indexOfLast { !it.get().isFinishing && it.get().javaClass.name == intent!!.component!!.className && mode != ActivityInfo.LAUNCH_MULTIPLE }
                // The current top is paused before the next one arrives.
                val below = screens.lastOrNull()?.also { if (it.at(Lifecycle.State.RESUMED)) it.pause() }
                if (at >= 0) { // a single-task screen takes the intent: the screens above it close
                    while (screens.size > at + 1) screens.removeLast().close()
                    // The screen just paused only resumes; one further down was stopped, so it
                    // restarts first.
                    screens.last().run { if (this == below) newIntent(intent).resume() else newIntent(intent).restart().resume() }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    screens += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
                    // The screen below stops after the new one is set up, in Android's order.
                    if (below != null && below.at(Lifecycle.State.STARTED)) below.stop()
                }
                // the screens below the top that finished close once the next one has started, as Android does
                screens.dropLast(1).filter { it.get().isFinishing }.forEach { screens.remove(it); it.close() }
                // Waits up to 10 s for the new screen to start another.
                intent = run()
                show(screens.last().get(), ++n)
            }
            val screen = screens.lastOrNull() ?: break
            val activity = screen.get()
            // Actions run only while no start is pending. Each one allows 2 s for a start before
            // the screen is shown.
            while (intent == null && actions.isNotEmpty() && !activity.isFinishing) {
                act(actions.removeFirst(), activity)
                intent = run(20)
                show(activity, ++n)
            }
            // With nothing started and no action left, the run ends.
            if (!activity.isFinishing) { if (intent == null) break else continue }
            // a screen that finishes pauses, the next one resumes, then it stops and is destroyed
            screen.pause()
            // A finishing screen that started another is closed by the sweep once the new one is
            // built.
            if (intent != null) continue
            screens.removeLast()
            // The screen below comes back to the front.
            screens.lastOrNull()?.restart()?.resume()
            screen.stop().destroy()
            screens.lastOrNull()?.let { intent = run(20); show(it.get(), ++n) }
        }
    }

    /** Pauses, stops and destroys a screen, as far as it has not gone yet. */
    private fun ActivityController<Activity>.close() {
        // Each step is taken only if the screen has not gone past it, so a screen closes once
        // however far it got.
        if (at(Lifecycle.State.RESUMED)) pause()
        if (at(Lifecycle.State.STARTED)) stop()
        destroy()
    }

    private fun ActivityController<Activity>.at(state: Lifecycle.State) = (get() as LifecycleOwner).lifecycle.currentState.isAtLeast(state)

    /** What the user does, in turn, on the screens reached: -Dys.actions="type et_account demo; click btn; text 全部; back" */
    private val actions = ArrayDeque((System.getProperty("ys.actions") ?: "").split(';').map { it.trim() }.filter { it.isNotEmpty() })

    private fun act(step: String, activity: Activity) {
        out.println("> $step")
        // Acts in the topmost shown window, so a dialog gets the action before the screen under
        // it.
        val top = WindowManagerGlobal.getInstance().windowViews.last { it.isShown }
        val arg = step.substringAfter(' ', "")
        fun view(name: String) = top.findViewById<View>(app.resources.getIdentifier(name, "id", app.packageName))
        when (step.substringBefore(' ')) {
            "click" -> view(arg).performClick()
            "type" -> (view(arg.substringBefore(' ')) as TextView).text = arg.substringAfter(' ')
            "text" -> generateSequence(find(top, arg)) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> }?.let { v ->
                (v.parent as? AdapterView<*>)?.run { performItemClick(v, getPositionForView(v), 0) } ?: v.performClick()
            }
            "back" -> shadowOf(Looper.getMainLooper()).idle().also { activity.onBackPressed() }
        }
    }

    /**
     * Depth first, skipping hidden views; the first match wins.
     */
    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text?.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Runs the main looper, letting up to steps × 0.1 s pass, until the screen starts another; returns its intent. */
    private fun run(steps: Int = 100): Intent? {
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Returning at the first start found leaves any later starts for the next call.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun show(activity: Activity, n: Int) {
        val windows = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
        val texts = windows.flatMap { texts(it) }
        out.println("Screen $n: ${activity.javaClass.name}${if (texts.isEmpty()) " (no text)" else ""}")
        texts.forEach { out.println("  $it") }
        val file = File("target/screens/$n-${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        val decor = activity.window.decorView
        // The bitmap is the size of the activity's decor view; windows are drawn on it in list
        // order.
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        for (w in windows) {
            // placed and dimmed by its window's layout, as the window manager does
            val lp = w.layoutParams as WindowManager.LayoutParams
            // The dim covers everything drawn so far, before this window is drawn.
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(lp.dimAmount, 0f, 0f, 0f))
            // Places the window inside the shot by its gravity.
            val at = Rect().also { Gravity.apply(lp.gravity, w.width, w.height, Rect(0, 0, shot.width, shot.height), it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        out.println("  saved $file")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
