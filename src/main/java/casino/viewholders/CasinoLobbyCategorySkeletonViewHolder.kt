/*
 * Placeholder lobby section shown while content loads: a two-span horizontal grid wired to a games
 * adapter that has no games. All setup happens in the constructor, and the class offers no bind
 * method, so every instance looks the same wherever it sits.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import casino.adapters.CasinoCategoryAdapter
import casino.helpers.CasinoFavouritesHelper
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R

class CasinoLobbyCategorySkeletonViewHolder(itemView: View,
                                            imageUtils: ImageUtilsIf,
                                            casinoFavouritesHelper: CasinoFavouritesHelper) : RecyclerView.ViewHolder(itemView) {

    private val gameCategoryRecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_games)

    private val spanCount = 2
    private val gridVerticalSpacingPx = H.getDimension(R.dimen.casino__grid_item_vertical_spacing).toInt()
    private val gridHorizontalSpacingPx = H.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()

    init {
        gameCategoryRecyclerView.run {
            // Nesting is disabled on the inner list inside the vertical lobby.
            isNestedScrollingEnabled = false

            // A horizontal grid with 2 spans, giving two rows of cards that scroll sideways.
            layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    // Even positions get the bottom half-spacing and odd ones the top: position 0
                    // gives (0+1) % 2 = 1, so bottom; position 1 gives 2 % 2 = 0, so top.
                    when ((parent.getChildAdapterPosition(view) + 1) % spanCount != 0) {
                        true -> outRect.bottom = gridVerticalSpacingPx / 2
                        else -> outRect.top = gridVerticalSpacingPx / 2
                    }

                    // Layout margins are cleared, so the outRect offsets below are the only
                    // horizontal gap, half the spacing on each side.
                    params.leftMargin = 0
                    params.rightMargin = 0
                    outRect.left = gridHorizontalSpacingPx / 2
                    outRect.right = gridHorizontalSpacingPx / 2
                }
            })

            // games = null, so this adapter has no real game list to bind; it uses the DEFAULT
            // list type.
            adapter = CasinoCategoryAdapter(
                imageUtils,
                casinoFavouritesHelper,
                games = null,
                listType = CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT
            )
        }
    }
}
