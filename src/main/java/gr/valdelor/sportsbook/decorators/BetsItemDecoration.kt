package gr.valdelor.sportsbook.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every bet row by the given padding (in pixels) on both sides.
 */
class BetsItemDecoration(private val horizontalPaddingPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalPaddingPx
        outRect.right = horizontalPaddingPx
    }
}
