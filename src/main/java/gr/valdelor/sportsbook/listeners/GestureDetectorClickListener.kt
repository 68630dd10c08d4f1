/*
 * Gesture listener that returns true for every single tap-up, so the detector reports the tap as
 * handled.
 */
package gr.valdelor.sportsbook.listeners

import android.view.GestureDetector
import android.view.MotionEvent

class GestureDetectorClickListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }
}
