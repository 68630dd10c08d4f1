/*
 * Shows one lobby category as a fixed two-by-two grid of at most four games with a title and an
 * optional "new" label. The constructor sets up the grid, its spacing decorator and one reusable
 * adapter. bindData stores the category, then fills the title, the label and the games. When a
 * game is clicked, the stored category, stamped with this holder's current position, goes to the
 * callbacks along with the game.
 */
package casino.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.decorators.GridItemSpacingDecorator
import casino.enums.CasinoCategoryLabel
import casino.enums.CasinoCategoryType
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategoryStatic2X2Binding

class CasinoLobbyCategoryStatic2x2ViewHolder(private val binding: RowCasinoGameCategoryStatic2X2Binding,
                                             private val imageUtils: ImageUtilsIf,
                                             private val casinoFavouritesHelper: CasinoFavouritesHelper,
                                             private val listener: CasinoLobbyCategoryStatic2x2ViewHolderCallbacks)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bindData; the game click reads it and does nothing while it is still
     * null.
     */
    private var category: CasinoCategory? = null
    private val gridSpacingPx: Int
    /**
     * Kept as a field so bindGames can change its vertical spacing on each bind.
     */
    private val itemDecorator: GridItemSpacingDecorator

    private var casinoCategoryAdapter: CasinoCategoryAdapter

    private companion object {
        @Deprecated("It is used to grab the games for the specific hardcoded type and slug. Should be OK to be removed when the games for the category get grabbed by an engagement")
        private const val GAMES_TO_SHOW_IN_GRID = 4
        @Deprecated("Used for showing a hardcoded list of games for this specific category as a grid")
        private const val SPAN_COUNT = 2
    }

    init {
        // Used for both the horizontal and vertical grid spacing.
        gridSpacingPx = H.getDimension(R.dimen.casino__category_page_2x2_grip_spacing).toInt()

        binding.rvGames.run {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, SPAN_COUNT, RecyclerView.VERTICAL, false)
            // Item animations are turned off for this grid.
            itemAnimator = null
            itemDecorator = GridItemSpacingDecorator(gridSpacingPx, gridSpacingPx, false)
            addItemDecoration(itemDecorator)
        }

        casinoCategoryAdapter = getNewAdapter()
        binding.rvGames.adapter = casinoCategoryAdapter
    }

    fun bindData(casinoGameCategory: CasinoCategory) {
        // Stored first, so a click after this bind reports this category and not one bound earlier
        // to the recycled holder.
        this.category = casinoGameCategory
        bindTitle(casinoGameCategory)
        bindLabel(casinoGameCategory.label)
        bindGames(casinoGameCategory)
    }

    private fun bindTitle(casinoGameCategory: CasinoCategory) {
        binding.tvTitle.text = casinoGameCategory.title
    }

    private fun bindGames(casinoGameCategory: CasinoCategory) {
        // take keeps the first four games, or every game if there are fewer.
        val games = casinoGameCategory.games.take(GAMES_TO_SHOW_IN_GRID)

        bindGamesInGrid(games, casinoGameCategory.categoryType)

        // alter the item decoration vertical space
        val hasAnyLiveGames = games.any { it.isLive }
        // Rows get vertical spacing only when a shown game is live; otherwise rows touch (spacing
        // 0).
        when (hasAnyLiveGames) {
            true -> itemDecorator.setVerticalSpace(gridSpacingPx, binding.rvGames)
            false -> itemDecorator.setVerticalSpace(0, binding.rvGames)
        }
    }

    private fun bindGamesInGrid(games: List<CasinoGameViewModel>, categoryType: CasinoCategoryType) {
        casinoCategoryAdapter.refreshData(games, categoryType)
    }

    private fun bindLabel(categoryLabel: CasinoCategoryLabel) {
        // Labels other than NEW and NO_LABEL leave the label's visibility unchanged.
        when (categoryLabel) {
            CasinoCategoryLabel.NEW -> binding.cvLabel.cvLabel.show()
            CasinoCategoryLabel.NO_LABEL -> binding.cvLabel.cvLabel.hide()
            else -> { }
        }
    }

    private fun getNewAdapter() = CasinoCategoryAdapter(
        imageUtils,
        casinoFavouritesHelper,
        games = null,
        listType = CasinoCategoryAdapter.CasinoCategoryListType.GRID,
        categoryType = CasinoCategoryType.TWO_X_TWO
    ).apply {
        setOnCasinoAdapterListener(object : CasinoCategoryAdapter.OnCasinoAdapterListener {
            override fun openCasinoGame(game: CasinoGameViewModel) {
                category?.let {
                    binding.root.run {
                        // The category's position is overwritten with this holder's current
                        // position just before the callback, so the receiver sees where the
                        // section sits now.
                        it.position = absoluteAdapterPosition
                        listener.onGameClicked(game, it)
                    }
                }
            }
        })
    }

    interface CasinoLobbyCategoryStatic2x2ViewHolderCallbacks {
        fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory)
    }
}
