/*
 * Feeds each touch first to the overridable onTouchView hook and, unless that hook consumes it, to
 * a GestureDetector. The detector's inner listener turns the gesture into calls on the open swipe,
 * click and long-click hooks, each of which does nothing by default. onTouch records the touched
 * view so that a later tap can hand it to onClick.
 */
package stories.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns the touches on a view into swipes in four directions, taps and long presses. Subclasses
 * see every raw event first through onTouchView; returning true there consumes it.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {
    private var touchedView: View? = null
    private val gestureDetector = GestureDetector(context, GestureListener())

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        touchedView = view
        if (onTouchView(view, motionEvent)) return true
        return gestureDetector.onTouchEvent(motionEvent)
    }

    open fun onTouchView(view: View, motionEvent: MotionEvent): Boolean = false

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    open fun onClick(view: View) {}

    open fun onLongClick() {}

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true for the down event makes onTouch report the touch as handled, so the view
         * keeps receiving the rest of the gesture.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            touchedView?.let { onClick(it) }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onLongClick()
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without a starting event no distance can be measured, so the fling is left
            // unhandled.
            val start = e1 ?: return false
            val diffX = e2.x - start.x
            val diffY = e2.y - start.y
            // The larger axis decides the direction. A fling 150 px right and 40 px down is
            // horizontal, and it fires onSwipeRight only if it also passes 100 px and 100 px/s; if
            // it fails those checks, it is not tried vertically.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) onSwipeRight() else onSwipeLeft()
                    return true
                }
            } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) onSwipeBottom() else onSwipeTop()
                return true
            }
            return false
        }
    }

    private companion object {
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
