package common.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.enums.Direction

/**
 * Puts [spacing] px between neighbouring items of a list laid out in [direction]; the first item
 * gets no leading space.
 */
class SpacingDecorator(
    private val spacing: Int,
    private val direction: Direction,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        when (direction) {
            Direction.HORIZONTAL -> outRect.left = spacing
            Direction.VERTICAL -> outRect.top = spacing
        }
    }
}
