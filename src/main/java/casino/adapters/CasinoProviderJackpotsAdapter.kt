/*
 * Feeds a staggered grid of provider jackpot cards and tells each card which positions are fully
 * on screen. setData copies the jackpots, updateItemList wraps each one with a sizing status, and
 * the base differ adapter diffs and submits that list. While the adapter is attached to a
 * RecyclerView, a scroll listener recomputes the first and last completely visible positions into
 * a LiveData. Every ProviderJackpotViewHolder observes that LiveData from window attach to window
 * detach. Clicks from the holders are passed on to the adapter listener.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import casino.viewModels.ProviderJackpot
import casino.viewholders.ProviderJackpotViewHolder
import common.adapters.BaseDifferAdapter
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ItemCasinoProviderJackpotBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

class CasinoProviderJackpotsAdapter(
    private val imageUtils: ImageUtilsIf,
    private val adapterListener: CasinoProviderJackpotsAdapterListener
) : BaseDifferAdapter<CasinoProviderJackpotsAdapter.ListItem>() {
    private val providerJackpots = arrayListOf<ProviderJackpot>()
    /**
     * Card width plus its margin, truncated to Int, applied to each card only when there is more
     * than one jackpot.
     */
    private val defaultItemWidth = (H.getDimension(R.dimen.casino_provider_jackpot_card_width) + H.getDimension(R.dimen.casino_provider_jackpot_card_vertical_margin)).toInt()
    /**
     * Holds Pair(firstVisible, lastVisible) for span 0, with -1 when no position is found; it is
     * observed with observeForever, so every holder must be removed on detach.
     */
    private var visibleItemsLiveData = MutableLiveData<Pair<Int, Int>>()

    enum class UiStatus {
        MULTIPLE_ITEMS, ONE_ITEM
    }

    /**
     * Copies the jackpots into the adapter's own list, so later changes to the caller's list are
     * not seen, then rebuilds the items and passes commitRunnable on with the submit.
     */
    fun setData(providerJackpots: List<ProviderJackpot>, commitRunnable: Runnable? = null) {
        this.providerJackpots.clear()
        this.providerJackpots.addAll(providerJackpots)
        updateItemListAndSubmit(commitRunnable)
    }

    // Publishes the first and last completely visible positions (first span) to the attached view holders
    fun calculateVisibleItems(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as StaggeredGridLayoutManager).apply {
            // The cast requires a StaggeredGridLayoutManager; any other layout manager throws
            // ClassCastException here.
            val array = IntArray(spanCount)
            findFirstCompletelyVisibleItemPositions(array)
            // getOrElse guards against a zero span count; only the first span is read, and -1
            // stands for no position.
            val rangeFirstPos = array.getOrElse(0) { -1 }
            findLastCompletelyVisibleItemPositions(array)
            val rangeLastPos = array.getOrElse(0) { -1 }
            // setValue must run on the main thread, which holds for the scroll callbacks that call
            // this.
            visibleItemsLiveData.value = Pair(rangeFirstPos, rangeLastPos)
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // A final pass once scrolling settles records the resting positions after a fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                calculateVisibleItems(recyclerView)
            }
        }

        // Runs on every scroll step, so holders see the visible range change continuously.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            calculateVisibleItems(recyclerView)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(onScrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(onScrollListener)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ProviderJackpotViewHolder) {
            holder.onViewHolderAttachedToWindow()
            // A newly attached holder is handed the current range at once if one has been set; the
            // removal in onViewDetachedFromWindow keeps detached holders from lingering as
            // observers.
            visibleItemsLiveData.observeForever(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ProviderJackpotViewHolder) {
            holder.onViewHolderDetachedFromWindow()
            visibleItemsLiveData.removeObserver(holder)
        }
    }

    public override fun updateItemList() {
        listItemList.clear()
        // For example, 3 jackpots give MULTIPLE_ITEMS with fixed-width cards, while 1 or 0 give
        // ONE_ITEM, so a lone card stretches to MATCH_PARENT.
        val uiStatus = if (providerJackpots.size > 1) UiStatus.MULTIPLE_ITEMS else UiStatus.ONE_ITEM
        providerJackpots.forEach {
            listItemList.add(ListItem.ProviderJackpotItem(it, uiStatus))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // This is the only view type created; any other viewType throws.
            TYPE_PROVIDER_JACKPOT ->
                ProviderJackpotViewHolder(
                    ItemCasinoProviderJackpotBinding.inflate(inflater, parent, false),
                    imageUtils,
                    object : ProviderJackpotViewHolder.ProviderJackpotViewHolderListener {
                        override fun onProviderJackpotClicked(provider: GameProvider, position: Int) {
                            adapterListener.onProviderJackpotClicked(provider, position)
                        }

                        override fun onGameClicked(game: CasinoGameViewModel) {
                            adapterListener.onGameClicked(game)
                        }
                    }
                )

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProviderJackpotViewHolder) {
            // The cast holds because updateItemList adds only ProviderJackpotItem entries.
            val item = getCurrentListItemAtPosition(position) as ListItem.ProviderJackpotItem
            // The width is set on the existing layoutParams before binding, so a recycled holder
            // takes the width of its new status.
            handleViewHolderSizing(holder, item.uiStatus)
            holder.bind(item.providerJackpot)

        }
    }

    private fun handleViewHolderSizing(holder: RecyclerView.ViewHolder, uiStatus: UiStatus) {
        holder.itemView.layoutParams.width = if (uiStatus == UiStatus.MULTIPLE_ITEMS) defaultItemWidth else ViewGroup.LayoutParams.MATCH_PARENT
    }

    sealed class ListItem(type: Int = -1) : BaseDifferAdapter.ListItem(type) {
        class ProviderJackpotItem(val providerJackpot: ProviderJackpot, val uiStatus: UiStatus) : ListItem(TYPE_PROVIDER_JACKPOT) {
            /**
             * Only the first NUM_OF_GAMES_TO_KEEP games are compared. With 12 games, a change to
             * the 11th leaves the contents equal and no rebind happens. uiStatus is included, so
             * going from one jackpot to two rebinds the card to resize it.
             */
            override fun equalsContent(obj: DiffUtilModel): Boolean {
                if (obj is ProviderJackpotItem) {
                    return providerJackpot.provider == obj.providerJackpot.provider &&
                            providerJackpot.logo == obj.providerJackpot.logo &&
                            providerJackpot.backgroundImage == obj.providerJackpot.backgroundImage &&
                            providerJackpot.totalAmount == obj.providerJackpot.totalAmount &&
                            providerJackpot.games.take(NUM_OF_GAMES_TO_KEEP) == obj.providerJackpot.games.take(NUM_OF_GAMES_TO_KEEP) &&
                            uiStatus == obj.uiStatus
                }

                return false
            }

            override fun equalsItem(obj: DiffUtilModel): Boolean {
                if (obj is ProviderJackpotItem) {
                    // Items count as the same entry when their provider ids match, even if other
                    // fields differ.
                    return providerJackpot.provider.id == obj.providerJackpot.provider.id
                }

                return false
            }

        }
    }

    private companion object {
        private const val TYPE_PROVIDER_JACKPOT = 0
        /**
         * Number of leading games that equalsContent compares.
         */
        private const val NUM_OF_GAMES_TO_KEEP = 9
    }

    /**
     * Receives the clicks forwarded from each holder's listener in onCreateViewHolder.
     */
    interface CasinoProviderJackpotsAdapterListener {
        fun onProviderJackpotClicked(provider: GameProvider, position: Int)
        fun onGameClicked(game: CasinoGameViewModel)
    }
}
