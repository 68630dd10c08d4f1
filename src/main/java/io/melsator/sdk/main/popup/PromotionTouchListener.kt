/*
 * Lets the user drag a view vertically and dismiss it by swiping, optionally treating a short
 * press as a click. A press records the finger-to-view offset and start position, and moves follow
 * the finger. A release checks for a click first, then compares start and end positions against a
 * 90 px threshold.
 */
package io.melsator.sdk.main.popup

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

internal class PromotionTouchListener(
    val viewToMove: View,
    val dismissBlock: () -> Unit,
    val onClick: (() -> Unit)? = null,
) : View.OnTouchListener {

    private var y1 = 0F
    private var y2 = 0F
    private val swipeThreshold = 90F

    private val clickThreshold = 100L

    private var dY = 0F

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeping the offset lets the view follow the finger without jumping, e.g. a view
                // at 300 pressed at raw 350 gives dY −50.
                dY = viewToMove.y - motionEvent.rawY
                y1 = viewToMove.y
            }
            MotionEvent.ACTION_MOVE -> {
                viewToMove.y = motionEvent.rawY + dY
            }
            MotionEvent.ACTION_UP -> {
                y2 = viewToMove.y
                onClick?.let {
                    // For example, 60 ms counts as a click, while 150 ms falls through to the
                    // swipe check.
                    val clickTime = motionEvent.eventTime - motionEvent.downTime
                    if (clickTime < clickThreshold) {
                        it.invoke()
                        return false
                    }
                }
                // For example, y1 400 to y2 300 moves 100 px up, past 90, so the view fades and
                // moves 70 px further up over 200 ms before dismissBlock. A drag under 90 px
                // leaves the view where it was dropped.
                if (y2 < y1 && abs(y2 - y1) > swipeThreshold) { // TOP
                    viewToMove.animate()
                        .alpha(0f)
                        .translationY(viewToMove.translationY - 70)
                        .setDuration(200)
                        .withEndAction { dismissBlock() }
                        .start()
                } else if (y1 < y2 && abs(y1 - y2) > swipeThreshold) { // BOTTOM
                    viewToMove.animate()
                        .alpha(0f)
                        .translationY(viewToMove.translationY + 70)
                        .setDuration(200)
                        .withEndAction { dismissBlock() }
                        .start()
                }
            }
        }
        // Consuming the event keeps later move and up events of the gesture arriving here.
        return true
    }
}
