/*
 * Repeats a fetch on a Handler. startPolling marks the manager active and runs the fetch with
 * success and failure callbacks. Each callback passes any non-null result to the listener and
 * then, while still active, schedules the next start after the interval. stopPolling clears the
 * flag and drops any pending run; a fetch already running still calls back but no longer
 * reschedules.
 */
package common.helpers

import android.os.Handler
import com.android.volley.VolleyError

@Deprecated("Use the new PollingManager from common.helpers.coroutines package")
class PollingManager<T>(private val fetchDataRunnable: RunnableWithFail<RunnableWithObject<T>, RunnableWithObject<VolleyError?>>,
                        private var interval: Long,
                        private val handler: Handler,
                        val listener: BasePollingListener<T>) {

    var isActive: Boolean = false

    private val pollingRunnable: Runnable = Runnable {
        startPolling()
    }

    private val successRunnable: RunnableWithObject<T>
            = object : RunnableWithObject<T>() {
        override fun run(response: T?) {
            if (response != null) {
                listener.onDataFetched(response)
            }

            restartIfActive()
        }
    }

    private val failRunnable: RunnableWithObject<VolleyError?>
            = object : RunnableWithObject<VolleyError?>() {
        override fun run(error: VolleyError?) {
            if (error != null) {
                listener.onError(error)
            }

            restartIfActive()
        }
    }

    private fun restartIfActive() {
        // Removing first keeps at most one pending run, so repeated callbacks cannot stack up
        // parallel chains.
        handler.removeCallbacks(pollingRunnable)

        if (isActive) {
            handler.postDelayed(pollingRunnable, interval)
        }
    }

    fun setPollingInterval(interval: Long) {
        // Only a changed interval reschedules, and the new delay counts from the moment of the
        // change.
        val shouldRestartPolling = this.interval != interval
        this.interval = interval

        if (shouldRestartPolling) {
            restartIfActive()
        }
    }

    fun startPolling() {
        isActive = true

        fetchDataRunnable.run(successRunnable, failRunnable)
    }

    fun stopPolling() {
        isActive = false
        handler.removeCallbacks(pollingRunnable)
    }

    abstract class BasePollingListener<T> {

        abstract fun onDataFetched(response: T?)

        abstract fun onError(error: VolleyError?)

    }

}
