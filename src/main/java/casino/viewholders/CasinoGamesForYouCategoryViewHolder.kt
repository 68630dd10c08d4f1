/*
 * Shows one casino lobby category as a header plus a single-row horizontal grid of games, or as an
 * empty-state message when the category has no games. The constructor sets up the nested
 * RecyclerView and its adapter once. bind then stores the category and fills the header, subtitle,
 * label and games. The stored category is read later by the adapter's click callback, the header
 * click handler and the scroll listener, so events after a rebind use the latest category. Game
 * clicks, header clicks and the last visible index after a scroll are passed out through Listener.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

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

class CasinoGamesForYouCategoryViewHolder(
    private val binding: RowCasinoGameCategoryInLobbyBinding,
    private val imageUtils: ImageUtilsIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val listener: Listener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind. Every callback that reads it does nothing while it is null.
     */
    private var category: CasinoCategory? = null
    /**
     * Converted once to whole pixels. CustomItemDecorator puts half of it on each side of an item,
     * so neighbouring items sit the full spacing apart: 16px gives 8px on each side.
     */
    private val gridHorizontalSpacingPx: Int = H.getDimension(R.dimen.casino__grid_item_horizontal_spacing).toInt()
    private lateinit var casinoCategoryAdapter: CasinoCategoryAdapter

    init {
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = 0
            bottomMargin = 0
        }

        // Shown here by default; bindHeader later shows or hides it for each category.
        binding.incCategoryTitleHolder.cvElements.cvElements.show()

        binding.rvGames.run {
            isNestedScrollingEnabled = false
            // With SPAN_COUNT 1 and horizontal orientation, the grid lays all games out in a
            // single row.
            layoutManager = GridLayoutManager(context, SPAN_COUNT, RecyclerView.HORIZONTAL, false)
            // With no animator, data refreshes redraw items without change animations.
            itemAnimator = null
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Scroll events that arrive before the first bind are ignored.
                        category?.let { category ->
                            handleScrollStateChange(recyclerView, newState, category)
                        }
                    }
                }
            )
            addItemDecoration(CustomItemDecorator())

            // One adapter is kept per holder and reused across binds; each bind only swaps its
            // data through refreshData.
            casinoCategoryAdapter = getNewAdapter()
            adapter = casinoCategoryAdapter
        }
    }

    fun bind(
        casinoGameCategory: CasinoCategory,
        position: Int
    ) {
        // Stored before the view updates so that click and scroll callbacks refer to this
        // category.
        category = casinoGameCategory
        bindHeader(casinoGameCategory)
        bindSubtitle(casinoGameCategory)
        bindLabel(casinoGameCategory.label)
        bindGames(casinoGameCategory.games, casinoGameCategory, position)
    }

    private fun bindGames(
        games: List<CasinoGameViewModel>,
        category: CasinoCategory,
        position: Int
    ) {
        // refreshData is given a callback that scrolls the inner list to the position passed to
        // bind.
        casinoCategoryAdapter.refreshData(games, category.categoryType) {
            binding.rvGames.scrollToPosition(position)
        }

        if (games.isEmpty()) {
            binding.rvGames.hide()
            binding.tvNoGames.show()
            binding.tvNoGames.text = getEmptyStateText(category)
        } else {
            binding.rvGames.show()
            binding.tvNoGames.hide()
        }
    }

    /**
     * Only these three data sources have a message. Any other source yields an empty string, which
     * leaves tvNoGames blank.
     */
    private fun getEmptyStateText(category: CasinoCategory): String = when (category.dataSource) {
        CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION -> H.getString(R.string.casino_for_you___no_games_in_personalized_category_yet)
        CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES -> H.getString(R.string.casino_for_you___no_recently_played_games_yet)
        CasinoCategoryDataSourceType.FAVOURITES -> H.getString(R.string.casino_for_you___no_favorite_games_yet)
        else -> ""
    }

    /**
     * A null category gives 0. DEFAULT sources report the numberOfGames field, which need not
     * match the loaded list. Other sources count the loaded games, so a favourites list holding 3
     * games gives 3.
     */
    private fun getNumOfGames(category: CasinoCategory?): Int {
        category ?: return 0
        return if (category.dataSource == CasinoCategoryDataSourceType.DEFAULT) {
            category.numberOfGames
        } else {
            category.games.count()
        }
    }

    private fun bindSubtitle(casinoGameCategory: CasinoCategory) {
        // An empty subtitle hides the view instead of showing blank space.
        val hasSubtitle = casinoGameCategory.subTitle.length > 0
        binding.incCategoryTitleHolder.tvCategorySubtitle.apply {
            if (hasSubtitle) {
                show()
                text = casinoGameCategory.subTitle
            } else {
                hide()
            }
        }
    }

    private fun bindHeader(casinoGameCategory: CasinoCategory?) {
        binding.incCategoryTitleHolder.tvCategoryTitle.text = casinoGameCategory?.title
        val numOfGames = getNumOfGames(casinoGameCategory)

        // The arrow, click handling and counter appear only for a FAVOURITES category with at
        // least one game. Otherwise the else branch removes all three and clears the listener, so
        // a recycled holder keeps no click from its earlier category.
        if (casinoGameCategory?.categoryType == CasinoCategoryType.FAVOURITES &&
            numOfGames > 0
        ) {
            binding.incCategoryTitleHolder.cvElements.ivArrow.show()
            binding.incCategoryTitleHolder.llTitleHolder.apply {
                isClickable = true
                isFocusable = true
                setOnClickListener {
                    // Reads the stored category when the click happens, not the argument passed to
                    // bindHeader.
                    category?.let {
                        listener.onAllGamesClicked(it)
                    }
                }
            }

            binding.incCategoryTitleHolder.cvElements.cvElements.show()
            binding.incCategoryTitleHolder.cvElements.tvNumOfElements.text = numOfGames.toString()
        } else {
            binding.incCategoryTitleHolder.cvElements.ivArrow.hide()
            binding.incCategoryTitleHolder.llTitleHolder.apply {
                isClickable = false
                isFocusable = false
                setOnClickListener(null)
            }
            binding.incCategoryTitleHolder.cvElements.cvElements.hide()
        }
    }

    private fun bindLabel(categoryLabel: CasinoCategoryLabel) {
        // Other labels leave cvLabel as the previous bind left it.
        when (categoryLabel) {
            CasinoCategoryLabel.NO_LABEL -> {
                binding.incCategoryTitleHolder.cvLabel.cvLabel.hide()
            }
            CasinoCategoryLabel.NEW -> {
                binding.incCategoryTitleHolder.cvLabel.cvLabel.show()
            }
            else -> {}
        }
    }

    private fun getNewAdapter() = CasinoCategoryAdapter(
        imageUtils,
        casinoFavouritesHelper,
        null,
        CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT
    ).apply {
        setOnCasinoAdapterListener(
            object : CasinoCategoryAdapter.OnCasinoAdapterListener {
                override fun openCasinoGame(game: CasinoGameViewModel) {
                    category?.let { category ->
                        category.position = absoluteAdapterPosition
                        game.sharedElementView = null
                        listener.onGameClicked(game, category)
                    }
                }
            }
        )
    }

    private fun handleScrollStateChange(recyclerView: RecyclerView, newState: Int, category: CasinoCategory) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lm = recyclerView.layoutManager as GridLayoutManager
            val lastCompletelyVisible = lm.findLastCompletelyVisibleItemPosition()
            val lastVisible = lm.findLastVisibleItemPosition()
            // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible, and
            // then the partly visible item is used. With an empty list both calls return -1, and
            // -1 is reported.
            val visibleIndex = if (lastCompletelyVisible < 0) lastVisible else lastCompletelyVisible
            listener.onCategoryPositionChanged(category.id, visibleIndex)
        }
    }

    private inner class CustomItemDecorator : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Zeroing the item margins leaves the outRect offsets below as the only spacing
                // between items.
                leftMargin = 0
                rightMargin = 0
            }

            outRect.left = gridHorizontalSpacingPx / 2
            outRect.right = gridHorizontalSpacingPx / 2
            outRect.bottom = 0
            outRect.top = 0
        }
    }

    /**
     * Implemented by the screen that hosts the lobby list; it receives every event this holder
     * produces.
     */
    interface Listener {
        fun onGameClicked(
            game: CasinoGameViewModel,
            category: CasinoCategory
        )

        fun onCategoryPositionChanged(
            categoryId: Int,
            newPosition: Int
        )

        fun onAllGamesClicked(category: CasinoCategory)
    }

    private companion object {
        /**
         * A span count of 1 makes the grid show a single row of games.
         */
        @Deprecated("This is only for no info state")
        private const val SPAN_COUNT = 1
    }
}
