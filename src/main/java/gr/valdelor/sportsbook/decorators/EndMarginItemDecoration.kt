/*
 * Adds the given dimension as spacing after each item except the last, on the side facing the next
 * item.
 */
package gr.valdelor.sportsbook.decorators

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given margin after every item of a horizontal list except the last one.
 */
class EndMarginItemDecoration(@DimenRes private val marginRes: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Detached views report NO_POSITION; both cases keep zero offsets. With 3 items, positions
        // 0 and 1 get the margin and 2 does not.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        val margin = view.resources.getDimensionPixelSize(marginRes)
        // In RTL layouts the next item lies to the left, so the margin goes there.
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            outRect.left = margin
        } else {
            outRect.right = margin
        }
    }
}
