/*
 * Adds a RecyclerView extension that smooth-scrolls to an item and snaps it into place.
 */
package casino.views.extentions

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position
    // With no layout manager attached, the call is skipped and the list does not move.
    layoutManager?.startSmoothScroll(smoothScroller)
}
