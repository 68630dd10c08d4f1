/*
 * Shows a titled, horizontally scrolling strip of UCT events inside a lobby list. The header's
 * title area asks the owner to show all events, and the inner RecyclerView is a one-row horizontal
 * staggered grid whose single UctLiveEventsLobbyAdapter is built once in init. bindData sets the
 * title, hands the events to the adapter and restores a scroll position. When scrolling settles,
 * the visible position is reported back through the callbacks, and clicks from the adapter are
 * forwarded there too. As an Observer<Long?>, each emitted value ticks the adapter's clock.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import casino.adapters.UctLiveEventsLobbyAdapter
import casino.interfaces.JoinableEventListener
import casino.viewModels.UctEvent

import common.helpers.H
import common.helpers.TimeWrapper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoUctSectionInLobbyBinding

@StabilityInferred(parameters = 0)
class CasinoUctSectionInLobbyViewHolder(
    binding: RowCasinoUctSectionInLobbyBinding,
    private val imageUtils: ImageUtilsIf,
    private val timeWrapper: TimeWrapper,
    private val listener: CasinoUctSectionInLobbyViewHolderCallbacks
) : RecyclerView.ViewHolder(binding.root), Observer<Long?> {

    /**
     * Implemented by the owner of the lobby list; bindData takes a position to scroll to, and
     * onUctSectionInLobbyInternalPositionChanged reports the same kind of adapter index.
     */
    interface CasinoUctSectionInLobbyViewHolderCallbacks {
        fun onEventClicked(eventId: String)
        fun onJoinButtonClicked(eventId: String)
        fun onUctSectionInLobbyInternalPositionChanged(newPosition: Int)
        fun onShowAllEventsClicked()
    }

    private val recyclerView: RecyclerView = binding.rvTournaments
    private val titleTextView: TextView = binding.incCategoryTitleHolder.tvCategoryTitle
    private val subtitleTextView: TextView = binding.incCategoryTitleHolder.tvCategorySubtitle
    private val titleHolder: View = binding.incCategoryTitleHolder.llTitleHolder
    private val showAllHolder: CardView = binding.incCategoryTitleHolder.cvElements.cvElements
    private val showAllTextView: TextView = binding.incCategoryTitleHolder.cvElements.tvNumOfElements

    /**
     * Split between both sides of each item by CustomItemDecorator; toInt drops any fractional
     * pixel.
     */
    private val gridHorizontalSpacingPx =
        H.getDimension(R.dimen.casino__uct_in_lobby_grid_item_horizontal_spacing).toInt()
    /**
     * Assigned in init, so bindData and onChanged always find it set.
     */
    private lateinit var uctLiveEventsLobbyAdapter: UctLiveEventsLobbyAdapter

    init {
        // The header is set up only here: the show-all chip is always visible and the subtitle
        // always hidden, because bindData changes only the title.
        showAllHolder.show()
        showAllTextView.text = H.getString(R.string.casino___generic_show_all)
        subtitleTextView.hide()
        titleHolder.setOnClickListener { listener.onShowAllEventsClicked() }

        recyclerView.apply {
            // The inner strip does not take part in nested scrolling with the outer list.
            isNestedScrollingEnabled = false

            // Span count 1 with HORIZONTAL orientation gives a single sideways-scrolling row, so
            // the position arrays read below have one entry, taken at [0].
            val staggeredGridLayout = StaggeredGridLayoutManager(
                /*spanCount = */1,
                StaggeredGridLayoutManager.HORIZONTAL
            )
            layoutManager = staggeredGridLayout
            // Item change updates redraw in place instead of cross-fading.
            itemAnimator.let { if (it is SimpleItemAnimator) it.supportsChangeAnimations = false }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Reports only once a drag or fling has come to rest, not on every
                    // intermediate frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstFullyVisible =
                            staggeredGridLayout.findFirstCompletelyVisibleItemPositions(null)[0]
                        val firstVisible =
                            staggeredGridLayout.findFirstVisibleItemPositions(null)[0]
                        // Prefers the first fully visible item and falls back to the first partly
                        // visible one when none is whole. For example, item 2 half shown and item
                        // 3 whole gives 3, while one item wider than the strip gives its own
                        // index. An empty list gives NO_POSITION (-1).
                        val newPosition =
                            if (firstFullyVisible < 0 /*NO_POSITION*/) firstVisible else firstFullyVisible

                        listener.onUctSectionInLobbyInternalPositionChanged(newPosition)
                    }
                }
            })

            addItemDecoration(CustomItemDecorator(gridHorizontalSpacingPx))
            uctLiveEventsLobbyAdapter = getNewAdapter()
            adapter = uctLiveEventsLobbyAdapter
        }
    }

    fun bindData(
        title: String,
        uctEvents: List<UctEvent>,
        position: Int
    ) {
        titleTextView.text = title
        // The scroll is passed as the block given to showLiveEvents rather than done directly, so
        // the adapter decides when it runs relative to the new list.
        uctLiveEventsLobbyAdapter.showLiveEvents(uctEvents) {
            recyclerView.scrollToPosition(position)
        }
    }

    /**
     * Bridges the adapter's JoinableEventListener to the owner's callbacks, passing event ids
     * through unchanged.
     */
    private fun getNewAdapter() =
        UctLiveEventsLobbyAdapter(imageUtils, timeWrapper).also { adapter ->
            adapter.setLiveEventListener(object : JoinableEventListener {
                override fun onEventClicked(eventId: String) {
                    listener.onEventClicked(eventId)
                }

                override fun onJoinButtonClicked(eventId: String) {
                    listener.onJoinButtonClicked(eventId)
                }
            })
        }

    /*Clears the item views' own margins and puts half of the horizontal spacing on each side of every item*/
    private class CustomItemDecorator(
        private val gridHorizontalSpacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        /**
         * With 16 px spacing each item gets 8 px left and right, so neighbours sit 16 px apart and
         * the strip ends get 8 px. With 15 px, integer division gives 7 px per side and 14 px
         * between items.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = 0
                rightMargin = 0
                marginStart = 0
                marginEnd = 0
            }

            outRect.apply {
                top = 0
                bottom = 0
                right = gridHorizontalSpacingPx / 2
                left = gridHorizontalSpacingPx / 2
            }
        }
    }

    /**
     * The timestamp, null included, is ignored; every emission just calls the adapter's
     * onClockTick.
     */
    override fun onChanged(timeStamp: Long?) {
        uctLiveEventsLobbyAdapter.onClockTick()
    }
}
