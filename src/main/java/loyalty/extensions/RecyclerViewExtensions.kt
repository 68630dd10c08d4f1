package loyalty.extensions

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

private const val DEFAULT_SCROLL_DURATION = 400L

/**
 * A function that scrolls the RecyclerView to a selected ViewHolder at a given position
 *
 * @param position: The position of the viewHolder we want to scroll in to view in the RecyclerView
 * @param duration: The total duration of the scrolling time, with a default value of [DEFAULT_SCROLL_DURATION]
 * @param snapMode: The snap preference used for both axes
 *
 */
fun RecyclerView.smoothScrollTo(position: Int, duration: Long = DEFAULT_SCROLL_DURATION, snapMode: Int = LinearSmoothScroller.SNAP_TO_END) {

    val smoothScroller = object : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int = snapMode

        override fun getHorizontalSnapPreference(): Int = snapMode

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // Milliseconds per pixel, so scrolling the whole vertical range takes about duration;
            // e.g. 400 ms over a 2000 px range gives 0.2 ms per pixel.
            return duration.toFloat() / computeVerticalScrollRange()
        }

        // snapPreference is ignored here, so snapMode does not change where the view stops. E.g.
        // box 0..1000 and view 1200..1300 give 500 - 1250 = -750.
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Centers the view inside the box
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    smoothScroller.targetPosition = position
    // Without a layout manager nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * A function that checks whether the position of a [View] is within the
 * displayed area of the [RecyclerView] it owns
 *
 * @param view: The view whose visibility is to be checked
 */
fun RecyclerView.isViewInsideCurrentlyVisible(view: View): Boolean {
    val rect = Rect()
    getDrawingRect(rect)

    // Find the view's top position on screen
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    // A missing index falls back to -1, which counts as not visible.
    val top = if (location.indices.contains(1)) location[1] else -1

    // Only the view's top is checked, so a view cut off at the bottom still counts as visible.
    return if (top < 0 || top > rect.bottom) {
        /** Return false and assume it's invisible if
         * 1. The location is < 0, meaning the view is above the top
         * 2. If the top of view is below the visible bottom, we cannot see it -> invisible
         */
        // Non visible
        false
    } else {
        // Visible
        true
    }
}
