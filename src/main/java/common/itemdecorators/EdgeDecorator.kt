package common.itemdecorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * @param edgePadding Custom padding in px for left and right edges of RecyclerView
 * @param handleOneItem Custom Rect offsets applied to parent container if only one item
 */
class EdgeDecorator(
    private val edgePadding: Int,
    private val handleOneItem: (Rect) -> Unit = {},
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val totalItemCount = state.itemCount

        // Get position of current item in RecyclerView
        val itemPosition = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as ones being removed, keep the zero offsets set
        // by super.
        if (itemPosition == RecyclerView.NO_POSITION) return

        val isSingle = totalItemCount == 1
        val isFirst = itemPosition == 0
        // With 3 items, positions 0, 1 and 2 map to first, middle and last.
        val isLast = itemPosition > 0 && itemPosition == totalItemCount - 1
        // A lone item gets only what handleOneItem sets; the default lambda leaves super's zero
        // offsets.
        if (isSingle) {
            handleOneItem(outRect)
            return
        }
        when {
            // outRect takes left, top, right, bottom, so start and end padding match these sides
            // only in LTR. The view's own padding is reused as the gap between items.
            isFirst -> { // Layout direction - LTR
                outRect.set(
                    edgePadding,
                    view.paddingTop,
                    view.paddingEnd,
                    view.paddingBottom
                )
            }
            isLast -> { // Layout direction - LTR
                outRect.set(
                    view.paddingStart,
                    view.paddingTop,
                    edgePadding,
                    view.paddingBottom
                )
            }
            else -> {
                outRect.set(
                    view.paddingStart,
                    view.paddingTop,
                    view.paddingEnd,
                    view.paddingBottom
                )
            }
        }
    }
}
