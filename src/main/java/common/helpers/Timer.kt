package common.helpers

import android.os.Handler
import kotlin.jvm.JvmOverloads

/**
 * Timer that ticks periodically on the thread of the given handler.
 *
 * @param handler Handler of the thread the timer ticks will happen.
 * @param listener [TimerCallbacks] to inform about the timer status.
 */
class Timer @JvmOverloads internal constructor(
        private val handler: Handler,
        private var listener: TimerCallbacks?,
        private var pollingIntervalMs: Long = POLLING_INTERVAL_1_SECOND) {

    companion object {
        private const val POLLING_INTERVAL_1_SECOND: Long = 1000
    }

    /**
     * Ticks are posted as separate messages, so stop() removes only this runnable, and a tick
     * already queued still runs. After purge() the listener is null and that tick does nothing.
     */
    private val fakeTimer: Runnable = object : Runnable {
        override fun run() {
            handler.post(Runnable {
                listener?.apply {
                    onTimerTick()
                }
            })
            // Re-arms itself with the current interval on every run until stop() removes it.
            handler.postDelayed(this, this@Timer.pollingIntervalMs)
        }
    }

    var timerIsRunning = false
        private set

    fun start() {
        // Avoid running two instances of the timer or a timer with polling less than 1 second
        if (!timerIsRunning && pollingIntervalMs >= POLLING_INTERVAL_1_SECOND) {
            timerIsRunning = true
            // The first tick comes one full interval after start, not immediately.
            handler.postDelayed(fakeTimer, pollingIntervalMs)
        }
    }

    fun stop() {
        handler.removeCallbacks(fakeTimer)
        timerIsRunning = false
    }

    fun purge() {
        stop()
        listener = null
    }

    /**
     * An interval under one second leaves the timer stopped, because start() refuses it.
     */
    fun changePollingIntervalAndReset(newPollingInterval: Long) {
        stop()
        pollingIntervalMs = newPollingInterval
        start()
    }

    interface TimerCallbacks {
        fun onTimerTick()
    }
}
