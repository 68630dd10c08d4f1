/*
 * Maps fast flings from a GestureDetector to four swipe callbacks on swipeListener. Every other
 * callback is a no-op, and the Boolean ones return false.
 */
package common.listeners

import android.view.GestureDetector
import android.view.MotionEvent

import kotlin.math.abs

open class GestureSwipeListener(private val swipeListener: SwipeListenerInterface) : GestureDetector.OnGestureListener {

    companion object {
        private const val VELOCITY_THRESHOLD = 1000
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // A fling passes when either axis reaches 1000 pixels per second, and exactly 1000 counts
        // as reaching it.
        if (abs(velocityX) < VELOCITY_THRESHOLD && abs(velocityY) < VELOCITY_THRESHOLD) {
            return false
        }
        // The faster axis picks the direction, and a tie goes to the vertical branch. For example,
        // vx=1500, vy=-400 calls right, and vx=1200, vy=-1200 calls up.
        if (abs(velocityX) > abs(velocityY)) {
            if (velocityX >= 0) {
                swipeListener.onSwipeRightAction()
            } else {
                swipeListener.onSwipeLeftAction()
            }
        } else {
            if (velocityY >= 0) {
                swipeListener.onSwipeDownAction()
            } else {
                swipeListener.onSwipeUpAction()
            }
        }
        // Returns false even after a swipe callback, so the fling is not reported as consumed.
        return false
    }

    interface SwipeListenerInterface {
        fun onSwipeUpAction()

        fun onSwipeRightAction()

        fun onSwipeLeftAction()

        fun onSwipeDownAction()
    }

    override fun onDown(e: MotionEvent): Boolean = false

    override fun onLongPress(e: MotionEvent) {
        // no-op //
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false

    override fun onShowPress(e: MotionEvent) {
        // no-op //
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean = false
}
