/*
 * Spaces RecyclerView grid items through per-item offsets instead of margins. In vertical grids it
 * zeroes any layout-param margins on the axes where spacing is set and gives the first row no top
 * space. Horizontal space is split into halves around each item; with outer spacing off, the first
 * and last columns get nothing on their outer edge. In horizontal grids each item gets full space
 * on its left and top, except items in the first column or top row.
 */
package casino.decorators

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemSpacingDecorator(
    private var verticalSpace: Int,
    private var horizontalSpace: Int,
    private val applySpacingToOuterLayer: Boolean = true,
) :
    RecyclerView.ItemDecoration() {

    constructor(spacePx: Int) : this(
        verticalSpace = spacePx,
        horizontalSpace = spacePx
    )

    /**
     * The value is stored only when it changes, and decorations are invalidated only if a parent
     * is passed.
     */
    fun setVerticalSpace(verticalSpace: Int, parent: RecyclerView? = null) {
        if (this.verticalSpace != verticalSpace) {
            this.verticalSpace = verticalSpace
            parent?.invalidateItemDecorations()
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Assumes a GridLayoutManager; any other layout manager makes this cast throw.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val orientation = (parent.layoutManager as GridLayoutManager).orientation

        val itemPosition = parent.getChildAdapterPosition(view)

        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        if (orientation == GridLayoutManager.VERTICAL) {
            // clear a top margin applied via layoutParams
            if (verticalSpace != 0 && params.topMargin != 0)
                params.topMargin = 0

            // Positions below spanCount form the first row, e.g. with 3 spans, items 0 to 2 get no
            // top offset.
            outRect.top = if (itemPosition < spanCount) 0 else verticalSpace
            outRect.bottom = 0 // item bottom

            // clear left/right margins applied via layoutParams
            if (horizontalSpace != 0 && params.leftMargin != 0)
                params.leftMargin = 0
            if (horizontalSpace != 0 && params.rightMargin != 0)
                params.rightMargin = 0

            if (applySpacingToOuterLayer) {
                // Integer halving rounds down, so a space of 5 gives 2 on each side.
                outRect.left = horizontalSpace / 2
                outRect.right = horizontalSpace / 2
            } else {
                // With a single span, left and right are not assigned here.
                if (spanCount >= 2) {
                    // Assumes each item fills one cell, e.g. with 3 spans, position 7 is column 1,
                    // a middle column.
                    val indexOfColumnWithinGrid = (itemPosition) % spanCount
                    if (indexOfColumnWithinGrid == 0) {
                        outRect.left = 0
                        outRect.right = horizontalSpace / 2
                    } else if (indexOfColumnWithinGrid == spanCount - 1) {
                        outRect.left = horizontalSpace / 2
                        outRect.right = 0
                    } else {
                        outRect.left = horizontalSpace / 2
                        outRect.right = horizontalSpace / 2
                    }
                }
            }
        } else {
            // Here positions below spanCount fill the first column, and position % spanCount == 0
            // marks the top row.
            outRect.left = if (itemPosition < spanCount) 0 else horizontalSpace
            outRect.top = if (itemPosition % spanCount == 0) 0 else verticalSpace
            outRect.bottom = 0 // item bottom
            outRect.right = 0
        }
    }
}
