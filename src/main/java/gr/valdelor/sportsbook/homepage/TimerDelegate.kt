/*
 * Ties a Timer to the view lifecycle: it is built on view creation, started and stopped with
 * visibility, then purged and dropped on view destruction.
 */
package gr.valdelor.sportsbook.homepage

import android.os.Handler

import common.helpers.Timer

class TimerDelegate(
    private val handler: Handler,
    private val listener: Timer.TimerCallbacks
) {
    private var timer: Timer? = null

    fun onViewCreated() {
        timer = Timer(handler, listener)
    }

    fun onDestroyView() {
        timer?.purge()
        timer = null
    }

    fun isBecomingVisible() {
        timer?.start()
    }

    fun isHiding() {
        timer?.stop()
    }
}
