/*
 * Shows a lobby row of game providers as a single horizontal line of items under a clickable title
 * header, and forwards taps and scroll position to a host callback. Each holder configures its
 * inner list once, in init: the layout manager, the spacing decoration and one adapter instance.
 * After that, bindData only refreshes the header text and the item count, then hands the new list
 * to that same adapter. When scrolling settles, the holder reports the leading item position
 * through onFirstVisibleItemPositionChanged. bindData takes a position that is restored with
 * scrollToPosition once the adapter runs the callback passed to setGameProviders.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import casino.adapters.GameProvidersAdapter
import casino.viewModels.GameProvider
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoGameProvidersBinding

class CasinoLobbyProvidersViewHolder(
    binding: RowCasinoGameProvidersBinding,
    private val imageUtils: ImageUtilsIf,
    private val listener: CasinoLobbyProvidersViewHolderCallbacks
) : RecyclerView.ViewHolder(binding.root) {
    private val titleHolder = binding.incCategoryTitleHolder.llTitleHolder
    private val gameCategoryRecyclerView = binding.rvGames
    private val gameTitleTextView = binding.incCategoryTitleHolder.tvCategoryTitle
    private val arrowButton = binding.incCategoryTitleHolder.cvElements.ivArrow
    private val numOfElementsCountTextView = binding.incCategoryTitleHolder.cvElements.tvNumOfElements

    /**
     * toInt truncates any fractional part of the dimension. The value is the full gap between
     * neighbouring items, and the decorator applies half of it on each side.
     */
    private val gridHorizontalSpacingPx =
        H.getDimension(R.dimen.casino__game_providers_lobby_grid_item_horizontal_spacing)
            .toInt()

    /**
     * Every item gets half the spacing on its left and half on its right, so two neighbours end up
     * one full spacing apart. For example, a spacing of 16 gives 8 + 8 = 16 between items and 8 at
     * each end of the row. An odd value loses one pixel per gap to integer division, so 15 gives 7
     * + 7.
     */
    private class CustomItemDecorator(private val gridHorizontalSpacingPx: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Item margins are zeroed so that only the decoration offsets separate items. This
            // cast requires item views to carry ViewGroup.MarginLayoutParams; any other type
            // throws here.
            with(view.layoutParams as ViewGroup.MarginLayoutParams) {
                rightMargin = 0
                leftMargin = 0
                marginStart = 0
                marginEnd = 0
            }
            outRect.bottom = 0
            outRect.top = 0
            outRect.right = gridHorizontalSpacingPx / 2
            outRect.left = gridHorizontalSpacingPx / 2
        }
    }

    /**
     * The adapter is created on first access, which happens in init. The same instance then serves
     * every later bindData for this holder.
     */
    private val gameProvidersAdapter by lazy { getNewAdapter() }


    init {
        binding.incCategoryTitleHolder.cvElements.cvElements.show()
        titleHolder.isClickable = true
        titleHolder.isFocusable = true
        titleHolder.setSafeOnClickListener {
            listener.onShowAllGameProvidersClicked()
        }

        gameCategoryRecyclerView.apply {
            isNestedScrollingEnabled = false
            // A GridLayoutManager with one span in horizontal orientation lays out a single row
            // that scrolls sideways.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reports only when scrolling comes to rest, not on every frame of a drag or
                    // fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val staggeredGrid =
                            recyclerView.layoutManager as GridLayoutManager
                        val firstCompletelyVisiblePosition = staggeredGrid.findFirstCompletelyVisibleItemPosition()
                        val firstVisiblePosition = staggeredGrid.findFirstVisibleItemPosition()
                        // Fall back to the partly visible item when none is fully visible
                        val actualFirstPosition = if (firstCompletelyVisiblePosition < 0) firstVisiblePosition else firstCompletelyVisiblePosition
                        // If item 2 is cut off at the left edge and item 3 is fully shown, 3 is
                        // reported. An empty list makes both lookups return NO_POSITION (-1), so
                        // -1 is passed on.
                        listener.onFirstVisibleItemPositionChanged(actualFirstPosition)
                    }
                }
            })
            addItemDecoration(CustomItemDecorator(gridHorizontalSpacingPx))
            adapter = gameProvidersAdapter
        }

    }

    fun bindData(title: String, gameProviders: List<GameProvider>, position: Int) {
        gameTitleTextView.text = title
        val numOfElements = gameProviders.size
        numOfElementsCountTextView.text = numOfElements.toString()
        bindAllGamesArrow()
        // The scroll runs inside the callback given to setGameProviders, so the position is
        // restored only when the adapter invokes it.
        gameProvidersAdapter.setGameProviders(gameProviders) {
            gameCategoryRecyclerView.scrollToPosition(position)
        }
    }

    private fun bindAllGamesArrow() {
        arrowButton.show()
    }

    private fun getNewAdapter() = GameProvidersAdapter(imageUtils).apply {
        // The qualified this@ is needed because inside apply, plain listener means the adapter's
        // own property, not the holder's callbacks.
        this.listener =
            object : GameProvidersAdapter.GameProvidersListener {
                override fun onGameProviderClicked(gameProvider: GameProvider, position: Int) {
                    this@CasinoLobbyProvidersViewHolder.listener.onGameProviderClicked(gameProvider, position)
                }
            }
    }

    interface CasinoLobbyProvidersViewHolderCallbacks {
        fun onShowAllGameProvidersClicked()
        fun onGameProviderClicked(gameProvider: GameProvider, position: Int)
        fun onFirstVisibleItemPositionChanged(position: Int)
    }
}
