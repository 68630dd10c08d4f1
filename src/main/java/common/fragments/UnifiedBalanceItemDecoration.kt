package common.fragments

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H

/**
 * Spaces the cards of the unified balance list: every item but the first gets a gap above it.
 */
class UnifiedBalanceItemDecoration(private val spacingDp: Int = DEFAULT_SPACING_DP) : RecyclerView.ItemDecoration() {

    private companion object {
        const val DEFAULT_SPACING_DP = 8
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = H.getPx(spacingDp)
        }
    }
}
