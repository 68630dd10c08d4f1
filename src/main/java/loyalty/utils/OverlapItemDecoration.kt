package loyalty.utils

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pulls every row after the first up by overlapOffset dp, so that adjacent rows overlap by that
 * much (for example so their borders meet as one line).
 */
class OverlapItemDecoration(context: Context, overlapOffset: Int) : RecyclerView.ItemDecoration() {
    private val overlapPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, overlapOffset.toFloat(), context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position > 0) {
            outRect.top = -overlapPx
        }
    }
}
