package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.helpers.RunnableWithObject

/**
 * A vertical LinearLayoutManager that hands an exception thrown by a layout pass (such as an
 * adapter inconsistency) to the callback instead of crashing, so the owner can reload its data.
 * While scrollEnabled is false, the list does not scroll vertically.
 */
class LinearLayoutManagerWrapper @JvmOverloads constructor(
    context: Context?,
    private val callback: RunnableWithObject<Exception>? = null
) : LinearLayoutManager(context) {

    var scrollEnabled: Boolean = true

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            callback?.run(e)
        } catch (e: IllegalStateException) {
            callback?.run(e)
        }
    }
}
