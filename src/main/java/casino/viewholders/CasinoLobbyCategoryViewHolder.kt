/*
 * Binds one lobby category row: a title block (subtitle, "new" label, game count, arrow) above a
 * horizontally scrolling grid of games shown through a CasinoCategoryAdapter that is created once
 * per holder and refilled on every bind. bindData stores the category in a field that the title
 * click, the game click, the scroll listener and the item decorator all read, and each of them
 * does nothing category-specific until a bind has happened. The number of grid rows is chosen per
 * bind and cached in spanCount, so the layout manager and the decorator agree on it. Scroll stops
 * and taps go out through CasinoLobbyCategoryViewHolderCallbacks, with the scroll position keyed
 * by category id.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.enums.CasinoCategoryDataSourceType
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
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategoryInLobbyBinding
import kotlin.math.min

@StabilityInferred(parameters = 0)
class CasinoLobbyCategoryViewHolder(
    private val binding: RowCasinoGameCategoryInLobbyBinding,
    private val imageUtils: ImageUtilsIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val listener: CasinoLobbyCategoryViewHolderCallbacks,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once per holder; the decorator gives half to each side of an item, so two neighbours
     * together are separated by the full value, e.g. 8px becomes 4px left plus 4px right.
     */
    private val gridVerticalSpacingPx = H.getDimension(R.dimen.casino__grid_item_vertical_spacing).toInt()
    private val gridHorizontalSpacingPx = H.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()
    /**
     * Null until the first bindData; every listener checks it and ignores events before then.
     */
    private var category: CasinoCategory? = null
    /**
     * Starts at two rows to match the GridLayoutManager built in init; handleSpanCount keeps the
     * two in sync afterwards.
     */
    private var spanCount = DEFAULT_GRID_SPAN

    private var casinoCategoryAdapter: CasinoCategoryAdapter

    init {
        binding.incCategoryTitleHolder.cvElements.cvElements.show()
        binding.incCategoryTitleHolder.llTitleHolder.apply {
            isClickable = true
            isFocusable = true

            // Opens the full list for the bound category; a tap before the first bind is ignored.
            setOnClickListener {
                category?.let { category ->
                    listener.onAllGamesClicked(category)
                }
            }

        }

        binding.rvGames.apply {
            isNestedScrollingEnabled = false
            // In a horizontal grid spanCount is the number of rows, and adapter positions fill
            // each column from top to bottom before moving right.
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reports only once scrolling has settled, not on every scrolled pixel.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = (recyclerView.layoutManager as GridLayoutManager)
                        var position =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        // findLastCompletelyVisibleItemPosition gives RecyclerView.NO_POSITION
                        // (-1) when no item is fully on screen, so the last partly visible item is
                        // used instead.
                        if (position < 0) {
                            position = lastVisiblePosition
                        }
                        // Keyed by category id, so the caller can hand the position back to
                        // bindData for this category later.
                        category?.let { category ->
                            listener.onCategoryPositionChanged(category.id, position)
                        }
                    }
                }
            })
            addItemDecoration(CustomItemDecorator())
        }

        // Built once and reused for every bind; bindData only swaps its data.
        casinoCategoryAdapter = getNewAdapter()
        binding.rvGames.adapter = casinoCategoryAdapter
    }

    /**
     * position is the grid scroll position to restore, not this row's position in the outer list.
     */
    fun bindData(casinoGameCategory: CasinoCategory, position: Int) {
        category = casinoGameCategory

        binding.incCategoryTitleHolder.tvCategoryTitle.text = casinoGameCategory.title
        bindSubtitle(casinoGameCategory)
        bindLabel(casinoGameCategory.label)
        val numOfGames = getNumOfGames(casinoGameCategory)
        binding.incCategoryTitleHolder.cvElements.tvNumOfElements.text = numOfGames.toString()
        bindAllGamesArrow(casinoGameCategory)
        // Rows are set before the new games are handed to the adapter, so they are laid out with
        // the new row count.
        handleSpanCount(casinoGameCategory, numOfGames)

        // The scroll restore is passed to refreshData as a callback instead of being run here
        // directly.
        casinoCategoryAdapter.refreshData(casinoGameCategory.games, casinoGameCategory.categoryType) {
            binding.rvGames.scrollToPosition(position)
        }
    }

    /**
     * The count shown in the title: non-default sources show the list size; a default TOP_10 is
     * capped at ten (14 games gives 10, 7 gives 7); other default categories use numberOfGames,
     * which can differ from games.size.
     */
    private fun getNumOfGames(casinoGameCategory: CasinoCategory): Int = when {
        casinoGameCategory.dataSource != CasinoCategoryDataSourceType.DEFAULT -> casinoGameCategory.games.size
        casinoGameCategory.categoryType == CasinoCategoryType.TOP_10 -> min(casinoGameCategory.games.size, 10)
        else -> casinoGameCategory.numberOfGames
    }

    private fun bindSubtitle(casinoGameCategory: CasinoCategory) {
        // Holders are reused, so the hide branch is needed to clear a subtitle left by an earlier
        // bind.
        if (casinoGameCategory.subTitle.isNotEmpty()) {
            binding.incCategoryTitleHolder.tvCategorySubtitle.show()
            binding.incCategoryTitleHolder.tvCategorySubtitle.text = casinoGameCategory.subTitle
        } else {
            binding.incCategoryTitleHolder.tvCategorySubtitle.hide()
        }
    }

    /**
     * TOP_10 always gets one row; otherwise the displayed count decides, e.g. 5 games gives two
     * rows and 4 gives one.
     */
    private fun handleSpanCount(casinoGameCategory: CasinoCategory, numOfGames: Int) {
        val newSpanCount = when {
            casinoGameCategory.categoryType == CasinoCategoryType.TOP_10 -> SINGLE_LINE_GRID_SPAN
            numOfGames >= DEFAULT_SPAN_THRESHOLD -> DEFAULT_GRID_SPAN
            else -> SINGLE_LINE_GRID_SPAN
        }

        // The layout manager is written only when the row count really changes.
        if (newSpanCount != spanCount) {
            val gridLayoutManager = (binding.rvGames.layoutManager as GridLayoutManager)
            gridLayoutManager.spanCount = newSpanCount
            spanCount = newSpanCount
        }
    }

    private fun bindAllGamesArrow(casinoGameCategory: CasinoCategory?) {
        if (casinoGameCategory != null) {
            binding.incCategoryTitleHolder.cvElements.ivArrow.show()
        } else {
            binding.incCategoryTitleHolder.cvElements.ivArrow.hide()
        }
    }

    /**
     * NEW shows the label and NO_LABEL hides it; any other value, null included, leaves the label
     * as the previous bind set it.
     */
    private fun bindLabel(categoryLabel: CasinoCategoryLabel?) {
        when (categoryLabel) {
            CasinoCategoryLabel.NEW -> {
                binding.incCategoryTitleHolder.cvLabel.cvLabel.show()
            }
            CasinoCategoryLabel.NO_LABEL -> {
                binding.incCategoryTitleHolder.cvLabel.cvLabel.hide()
            }
            else -> {
                // no-op
            }
        }

    }

    private fun getNewAdapter(): CasinoCategoryAdapter {
        val adapter = CasinoCategoryAdapter(
            imageUtils,
            casinoFavouritesHelper,
            null,
            CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT,
        )

        adapter.setOnCasinoAdapterListener(object : CasinoCategoryAdapter.OnCasinoAdapterListener {
            override fun openCasinoGame(game: CasinoGameViewModel) {
                category?.let { category ->
                    category.position = absoluteAdapterPosition
                    listener.onGameClicked(game, category)
                }
            }
        })
        return adapter
    }

    /**
     * Inner class so it can read the holder's current spanCount, category and spacing.
     */
    private inner class CustomItemDecorator : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            when {
                // Single row: no vertical offsets. Both category branches give the same horizontal
                // half-spacing; only non-TOP_10 items also have their side margins cleared.
                spanCount < DEFAULT_GRID_SPAN -> {
                    outRect.bottom = 0
                    outRect.top = 0

                    when (category?.categoryType) {
                        CasinoCategoryType.TOP_10 -> {
                            outRect.left = gridHorizontalSpacingPx / 2
                            outRect.right = gridHorizontalSpacingPx / 2
                        }
                        else -> {
                            (view.layoutParams as ViewGroup.MarginLayoutParams)
                                .apply {
                                    leftMargin = 0
                                    rightMargin = 0
                                }
                            outRect.left = gridHorizontalSpacingPx / 2
                            outRect.right = gridHorizontalSpacingPx / 2
                        }
                    }
                }
                else -> {
                    val params = (view.layoutParams as ViewGroup.MarginLayoutParams)
                    // Two rows: even positions sit in the top row and odd in the bottom. Position
                    // 4 gives (4+1)%2=1, so it is a top item that gets a bottom offset; position 3
                    // gives 0, so it is a bottom item that gets a top offset. Together they leave
                    // the full vertical spacing between the rows.
                    if ((parent.getChildAdapterPosition(view) + 1) % spanCount != 0) {
                        outRect.bottom = gridVerticalSpacingPx / 2
                    } else {
                        outRect.top = gridVerticalSpacingPx / 2
                    }
                    // Side margins are cleared so that horizontal gaps come only from the offsets
                    // below.
                    params.leftMargin = 0
                    params.rightMargin = 0

                    outRect.left = gridHorizontalSpacingPx / 2
                    outRect.right = gridHorizontalSpacingPx / 2
                }
            }
        }
    }

    companion object {
        /**
         * The displayed count at which a non-TOP_10 category switches from one row to two.
         */
        private const val DEFAULT_SPAN_THRESHOLD = 5
        private const val SINGLE_LINE_GRID_SPAN = 1
        private const val DEFAULT_GRID_SPAN = 2
    }

    /**
     * Implemented by the lobby to receive this row's "all games" taps, settled scroll positions
     * and game taps.
     */
    interface CasinoLobbyCategoryViewHolderCallbacks {
        fun onAllGamesClicked(category: CasinoCategory)
        fun onCategoryPositionChanged(categoryId: Int, newPosition: Int)
        fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory)
    }
}
