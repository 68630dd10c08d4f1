/*
 * Binds the "more categories" lobby row: a title over a horizontally scrolling staggered grid of
 * categories shown through a CasinoMoreCategoriesAdapter that is made once per holder. The item
 * count card and subtitle are hidden once in init and are never shown again by this class.
 * bindData picks one or two rows from the number of categories, with a higher threshold on
 * tablets. It then resets the scroll to the start if the row count changed, or otherwise restores
 * the given position. Settled scroll positions and category taps go out through the nested
 * callbacks interface.
 */
package casino.viewholders

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import casino.adapters.CasinoMoreCategoriesAdapter
import casino.viewModels.CasinoCategory
import common.helpers.H
import common.helpers.extensions.hide
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RowCasinoMoreCategoriesBinding

@StabilityInferred(parameters = 0)
class CasinoLobbyMoreCategoriesViewHolder(
    binding: RowCasinoMoreCategoriesBinding,
    private val imageUtils: ImageUtilsIf,
    private val listener: CasinoLobbyCategoryViewHolderCallbacks,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts at two rows to match the layout manager built in init.
     */
    private var spanCount = DEFAULT_GRID_SPAN
    private val moreCategoriesAdapter: CasinoMoreCategoriesAdapter

    private val recyclerView: RecyclerView = binding.rvGames
    private val titleTextView: TextView = binding.incCategoryTitleHolder.tvCategoryTitle
    private val subtitleTextView: TextView = binding.incCategoryTitleHolder.tvCategorySubtitle
    private val numOfItemsHolder: CardView = binding.incCategoryTitleHolder.cvElements.cvElements

    init {
        numOfItemsHolder.hide()
        subtitleTextView.hide()

        recyclerView.isNestedScrollingEnabled = false
        // spanCount is the number of rows here. With this gap strategy the manager may move items
        // between spans to close gaps left by items of different sizes.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }

        recyclerView.layoutManager = staggeredGridLayoutManager
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Passing null makes the manager allocate an array with one entry per span;
                    // [0] takes the first span, which is the top row.
                    val firstCompletelyVisibleItem = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null)[0]
                    val firstVisibleItem = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[0]

                    // Falls back to the partly visible item when no item is fully on screen, for
                    // which the fully visible lookup gives -1.
                    val firstPosition = if (firstCompletelyVisibleItem >= 0) {
                        firstCompletelyVisibleItem
                    } else {
                        firstVisibleItem
                    }
                    // Unlike the category row, this fires on every settle with no per-category
                    // key.
                    listener.onMoreCategoriesPositionChanged(firstPosition)
                }
            }
        })

        moreCategoriesAdapter = getNewAdapter()
        recyclerView.adapter = moreCategoriesAdapter
    }

    /**
     * position is the scroll offset to restore, and it is used only when the row count stays the
     * same.
     */
    fun bindData(title: String, categories: List<CasinoCategory>, position: Int) {
        titleTextView.text = title

        // A span count change rearranges every item, so the scroll is reset to the start.
        // Otherwise the saved position is restored.
        if (handleSpanCount(categories.size)) {
            recyclerView.scrollToPosition(0)
            moreCategoriesAdapter.setData(categories)
        } else {
            moreCategoriesAdapter.setData(categories)
            recyclerView.scrollToPosition(position)
        }
    }

    /**
     * Returns true only when the row count changed. On a phone (threshold 6), 6 categories give
     * two rows and 5 give one; on a tablet (threshold 10), 10 give two and 9 give one.
     */
    private fun handleSpanCount(numOfCategories: Int): Boolean {
        val threshold = if (H.isTablet()) TABLET_SPAN_THRESHOLD else DEFAULT_SPAN_THRESHOLD
        val newSpanCount = if (numOfCategories >= threshold) {
            DEFAULT_GRID_SPAN
        } else {
            SINGLE_LINE_SPAN
        }

        return if (newSpanCount != spanCount) {
            val gridLayoutManager = (recyclerView.layoutManager as StaggeredGridLayoutManager)
            gridLayoutManager.spanCount = newSpanCount
            spanCount = newSpanCount
            true
        } else {
            false
        }
    }

    /**
     * The adapter's tap is forwarded with the category and position unchanged.
     */
    private fun getNewAdapter() = CasinoMoreCategoriesAdapter(
        imageUtils,
        object : CasinoMoreCategoriesAdapter.CasinoMoreCategoriesAdapterListener {
            override fun categorySelected(category: CasinoCategory, position: Int) {
                listener.onCategorySelected(category, position)
            }
        }
    )

    /**
     * Implemented by the lobby to receive category taps and settled scroll positions for this row.
     */
    interface CasinoLobbyCategoryViewHolderCallbacks {
        fun onCategorySelected(category: CasinoCategory, position: Int)
        fun onMoreCategoriesPositionChanged(newPosition: Int)
    }

    companion object {
        private const val DEFAULT_SPAN_THRESHOLD = 6
        private const val TABLET_SPAN_THRESHOLD = 10
        private const val SINGLE_LINE_SPAN = 1
        private const val DEFAULT_GRID_SPAN = 2
        private const val MULTI_LINES_SPAN = 2
    }
}
