package gr.valdelor.sportsbook

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The program run from its start as a user starts it, for the tests: the launcher opens
 * SplashActivity, the main looper runs as time passes (the network answers on other threads), and
 * an activity that the app starts is created as Android would create it.
 */
object AppRun {

    /** Runs the main looper for [millis] of real time, as a device keeps running. */
    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap at [x], [y] of [window] (an activity's decor view): what lies on top there takes it, as it takes a user's. */
    fun tap(window: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
        }
        idle(300)
    }

    /** A finger's drag on [window] from [fromY] to [toY] at [x], in small steps as a finger moves. */
    fun drag(window: View, x: Float, fromY: Float, toY: Float) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, fromY)
        (1..10).forEach { step -> idle(20); send(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * step / 10) }
        send(MotionEvent.ACTION_UP, toY)
        idle(1000)
    }

    /** Runs until [condition] holds or [timeoutMillis] passes; true when it held. */
    fun idleUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            idle(100)
        }
        return true
    }

    /** The next activity that the app asked Android to start, created and resumed; null if none within [timeoutMillis]. */
    fun <T : Activity> nextActivity(type: Class<T>, timeoutMillis: Long = 60_000): T? {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        idleUntil(timeoutMillis) {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == type.name) intent = it }
            intent != null
        }
        return intent?.let { Robolectric.buildActivity(type, it).setup().get() }
    }

    /**
     * As [nextActivity], with the controller that moves the activity on through its lifecycle, as Android does.
     * [over], the screen that it opens over, is paused before it resumes, as Android pauses it (Robolectric leaves
     * that undone; a screen's resume takes the app's shared view models, the limits banners' one among them).
     */
    fun <T : Activity> nextController(type: Class<T>, timeoutMillis: Long = 60_000, over: Activity? = null): ActivityController<T>? {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        idleUntil(timeoutMillis) {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == type.name) intent = it }
            intent != null
        }
        if (intent != null && over != null) ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, over, "performPause")
        return intent?.let { Robolectric.buildActivity(type, it).setup() }
    }

    /** The launcher's start: SplashActivity, which opens the sportsbook shell once the backend answered. */
    fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        return Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    }

    /** From the launcher to the sportsbook shell. */
    fun startToShell(): SbActivity {
        launch()
        return checkNotNull(nextActivity(SbActivity::class.java)) { "the splash did not open the sportsbook shell" }
    }
}
