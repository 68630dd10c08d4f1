package gr.valdelor.sportsbook.espresso.idling

import androidx.test.espresso.IdlingResource
import common.helpers.H
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseIdlingResource(private val resourceName: String) :
    IdlingResource {
    /**
     * Volatile so a callback registered on the test thread is seen by the thread calling
     * setIdleState.
     */
    @Volatile
    private var mCallback: IdlingResource.ResourceCallback? = null

    // Idleness is controlled with this boolean.
    private val mIsIdleNow = AtomicBoolean(true)

    override fun getName(): String {
        return resourceName
    }

    override fun isIdleNow(): Boolean {
        return mIsIdleNow.get()
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        mCallback = callback
    }

    /**
     * Sets the new idle state, if isIdleNow is true, it pings the [IdlingResource.ResourceCallback].
     *
     * @param isIdleNow false if there are pending operations, true if idle.
     */
    fun setIdleState(isIdleNow: Boolean) {
        // Set before notifying, so isIdleNow already returns true when the callback runs.
        mIsIdleNow.set(isIdleNow)
        // Only going idle is signalled; going busy just updates the flag. Nothing is called before
        // a callback registers.
        if (isIdleNow) {
            mCallback?.onTransitionToIdle()
        }
        log("IdlingResource [${getName()}] - idle=$isIdleNow")
    }

    private fun log(message: String) {
        H.Log("Debug", message)
    }
}
