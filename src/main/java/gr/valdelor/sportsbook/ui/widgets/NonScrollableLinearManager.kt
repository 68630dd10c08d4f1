package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager that never scrolls by itself: the list is laid out in full and
 * scrolls with its parent.
 */
class NonScrollableLinearManager(context: Context?) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
