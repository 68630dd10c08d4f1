package io.melsator.sdk.main.notifications

import android.view.View

/** Ends the show animation of a notification: it settles back from its 20 px overshoot. */
class ShowAnimateEndAction(private val view: View) : Runnable {
    override fun run() {
        view.animate()
            .translationX(0f)
            .setStartDelay(0)
            .setDuration(100)
            .start()
    }
}
