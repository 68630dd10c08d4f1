/*
 * Sets up, once and entirely in init, a row whose nested game list scrolls horizontally in a
 * single row. It clears the row's outer margins and sets the list's top margin from a dimension
 * resource. It then attaches a grid layout, a spacing decoration and a category adapter.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import casino.adapters.CasinoCategoryAdapter
import casino.helpers.CasinoFavouritesHelper
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategorySkeletonBinding

class CasinoGamesForYouCategorySkeletonViewHolder(binding: RowCasinoGameCategorySkeletonBinding, imageUtils: ImageUtilsIf, casinoFavouritesHelper: CasinoFavouritesHelper) : RecyclerView.ViewHolder(binding.root) {

    private val gameCategoryRecyclerView: RecyclerView
    /**
     * Each item receives half of this on both sides, so adjacent items end up a full spacing
     * apart.
     */
    private val gridHorizontalSpacingPx = H.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()

    private companion object {
        // One span in a horizontal grid gives a single row of items.
        private const val SPAN_COUNT = 1
    }

    init {
        gameCategoryRecyclerView = binding.rvGames

        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                    0, 0, 0, 0)
        }

        (gameCategoryRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = H.getDimension(R.dimen.casino_games_for_you_vertical_margin_between_title_and_content).toInt()
        }

        gameCategoryRecyclerView.apply {
            isNestedScrollingEnabled = false

            layoutManager = GridLayoutManager(binding.rvGames.context, SPAN_COUNT, RecyclerView.HORIZONTAL, false)

            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }

            addItemDecoration(object : RecyclerView.ItemDecoration() {


                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

                    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = 0
                        rightMargin = 0
                        topMargin = 0
                        bottomMargin = 0
                    }

                    // With 16px spacing, each side gets 8px, giving 16px between neighbours and
                    // 8px at each end of the list.
                    outRect.left = gridHorizontalSpacingPx / 2
                    outRect.right = gridHorizontalSpacingPx / 2
                    outRect.bottom = 0
                    outRect.top = 0
                }
            })

            adapter = CasinoCategoryAdapter(imageUtils, casinoFavouritesHelper, null, CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT)
        }
    }
}
