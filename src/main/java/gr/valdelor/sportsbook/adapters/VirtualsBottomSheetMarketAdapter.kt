/*
 * Shows the markets of a virtual event in a bottom sheet, using LiveMarketViewHolder or
 * LiveMarketViewHolderV2 depending on a server setting. Markets come in through notifyMarkets,
 * which calls notifyMarketListChanges and then refreshMarketList to rebuild elements with
 * favourite markets first. initialMarketList keeps the markets in the order they arrived, and
 * updateMarketsAfterClick uses it to put a market back in place when it stops being a favourite.
 * Favourite toggles are stored through userFavourites, and analytics callbacks are passed on to
 * marketAnalyticsListener. clearData sets the lists to null, and notifyMarkets creates them again.
 */
package gr.valdelor.sportsbook.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.operation.footer.FetchFooterDataOperation

import gr.valdelor.sportsbook.databinding.MarketSelectionDarkBinding
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkV2Binding
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.interfaces.MarketFunctionalitiesIf
import gr.valdelor.sportsbook.interfaces.OnMarketSelectionAnalytics
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewModels.virtuals.MarketListItem
import gr.valdelor.sportsbook.viewholders.virtuals.LiveMarketViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.LiveMarketViewHolderV2

class VirtualsBottomSheetMarketAdapter(
        context: Context?,
        viewFactory: ViewFactory,
        fetchFooterDataOperation: FetchFooterDataOperation,
        pushNotificationHelper: PushNotificationHelper,
        dateFormatHelper: DateFormatHelper,
        analyticsEngine: AnalyticsEngine,
        private val userFavourites: UserFavourites,
        private val marketAnalyticsListener: OnMarketSelectionAnalytics,
        localConfiguration: LocalConfiguration,
) : BaseEventAdapter<RecyclerView.ViewHolder>(context, viewFactory, fetchFooterDataOperation, pushNotificationHelper, dateFormatHelper, analyticsEngine, localConfiguration), MarketFunctionalitiesIf {
    /**
     * This is null only after clearData. While it is null, getItemCount returns 0 and
     * refreshMarketList adds nothing.
     */
    private var elements: MutableList<MarketListItem>? = mutableListOf()
    private var elementsMap: SparseIntArray? = SparseIntArray()
    private var mSilkGroup: String = ""
    private var sportId: String = ""
    /**
     * Keyed by the market model id and kept in step with userFavourites by
     * setMarketInFavouriteList.
     */
    private var favouriteList: MutableMap<String, SimpleMarketViewModel?> = mutableMapOf()
    /**
     * Holds the markets in the order they arrived, before favourites are moved to the front, so it
     * can restore a market's original slot.
     */
    private var initialMarketList: List<SimpleMarketViewModel> = mutableListOf()
    /**
     * Read once at construction, so every holder this adapter creates uses the same layout design.
     */
    private val useNewDesign: Boolean = localConfiguration.serverConfiguration.useNewEventCardDesign()

    init {
        mTheme = EnumsCommon.Theme.LIVE
        // Reduces the nine-argument bet slip callback to the event, market, selection and price.
        // It always passes true as the last flag and returns null because the listener type
        // requires a return value.
        setAddToBetSlipAnalyticsEventListener { _, _, eventName, marketName, selectionName, oddPrice, _, _, _ ->
            marketAnalyticsListener.onMarketSelection(
                    eventName,
                    marketName,
                    selectionName,
                    oddPrice,
                    true
            )
            null
        }
    }

    override fun analyticsMarketExpandCollapseSelected(marketExpandCollapse: String, marketParticipants: String) {
        marketAnalyticsListener.analyticsMarketExpandCollapseSelected(marketExpandCollapse, marketParticipants)
    }

    override fun analyticsMarketFavorite(marketName: String) {
        marketAnalyticsListener.analyticsMarketFavorite(marketName)
    }

    override fun getItemCount(): Int {
        return elements?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyMarkets(markets: List<SimpleMarketViewModel>?) {
        // If clearData set either container to null, a new one is created here, so this is the way
        // to reuse the adapter after clearing it.
        when (elements) {
            null -> elements = ArrayList()
            else -> elements?.clear()
        }

        when (elementsMap) {
            null -> elementsMap = SparseIntArray()
            else -> elementsMap?.clear()
        }
        // A null list is treated as empty. Markets added through this path are never forced to
        // show as suspended.
        initialMarketList = markets ?: ArrayList()
        notifyMarketListChanges(false, initialMarketList)
    }

    override fun setMarketInFavouriteList(viewModel: SimpleMarketViewModel, isFavourite: Boolean) {
        if (favouriteList == null) {
            favouriteList = java.util.HashMap()
        }
        if (isFavourite) {
            // The favourite is stored in userFavourites by indexedType and also in the local map
            // by model id.
            userFavourites.addFavouriteMarket(viewModel.indexedType)
            favouriteList[viewModel.model.id] = viewModel
        } else {
            userFavourites.removeFavouriteMarket(viewModel.indexedType)
            favouriteList.remove(viewModel.model.id)
        }
    }

    override fun handleMarketSelections(selectionsList: LinearLayout, event: EventViewModel?, viewModel: SimpleMarketViewModel, isLive: Boolean) {
        super.handleMarketSelections(selectionsList, event, viewModel, isLive, sportId, mSilkGroup)
    }

    override fun updateMarketsAfterClick(marketPos: Int, isFavourite: Boolean) {
        // With only one market there is nowhere to move it.
        if (initialMarketList.size == 1) return

        elements?.let { elementsForMove ->
            val marketToMove = elementsForMove.removeAt(marketPos)
            // A new favourite goes just after the last favourite, or to the end if every other
            // market is a favourite. For example, [F1, F2, A, B] with B at position 3 becomes [F1,
            // F2, B, A]. A market that stops being a favourite goes back to its index in
            // initialMarketList, or to 0 if it is not found there. For example, with initial [A,
            // B, C], the list [C, A, B] becomes [A, B, C] when C is unfavourited.
            val index = when {
                isFavourite -> {
                    val firstNonFavoriteMarketPosition = elementsForMove.size
                    elementsForMove
                            .indexOfFirst { it.mMarketViewModel?.isFavourite != true }
                            .takeIf { it != -1 }
                            ?: firstNonFavoriteMarketPosition
                }
                else -> initialMarketList
                        .indexOfFirst { marketToMove.mMarketViewModel?.id == it.id }
                        .takeIf { it != -1 }
                        ?: 0
            }
            elementsForMove.add(index, marketToMove)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses the single design chosen at construction.
        return if (useNewDesign) {
            val binding = MarketSelectionDarkV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            LiveMarketViewHolderV2(binding, this)
        } else {
            val binding = MarketSelectionDarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LiveMarketViewHolder(binding, this)
        }
    }

    /**
     * Holders call this through the interface to redraw a single row.
     */
    override fun notifyItemChangedOnAdapter(itemPos: Int) {
        notifyItemChanged(itemPos)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveMarketViewHolder) {
            (elements?.get(position) ?: MarketListItem()).let {
                val marketViewModel = it.getMarketViewModel()
                    ?: return
                // Favourite state is read from userFavourites on every bind, not from
                // favouriteList.
                val isFavourite = userFavourites.isFavouriteMarket(marketViewModel.indexedType)
                holder.bind(marketViewModel, isFavourite)
            }
        } else if (holder is LiveMarketViewHolderV2) {
            (elements?.get(position) ?: MarketListItem()).let {
                val marketViewModel = it.getMarketViewModel()
                    ?: return
                val isFavourite = userFavourites.isFavouriteMarket(marketViewModel.indexedType)
                holder.bind(marketViewModel, isFavourite)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyMarketListChanges(shouldSuspend: Boolean, markets: List<SimpleMarketViewModel>) {
        refreshMarketList(shouldSuspend, markets)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshMarketList(shouldSuspend: Boolean, marketViewModels: List<SimpleMarketViewModel>) {
        // This counts the favourites placed so far, and it is also the next slot for a favourite.
        var favouriteCount = 0
        elements?.let { elements ->
            val iterator = elements.listIterator(0)
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }

        marketViewModels.forEach {
            // When shouldSuspend is true, every market is marked suspended. Otherwise each market
            // keeps its own flag, and this code never clears a suspension.
            val suspend = when {
                shouldSuspend -> true
                else -> it.model.isSuspended
            }
            if (suspend) {
                it.model.setIsSuspended(true)
            }
            elements?.let { elements ->
                val marketItem = MarketListItem(it, true)
                // favourite markets go first, keeping their relative order
                when (userFavourites.isFavouriteMarket(it.indexedType)) {
                    // Favourites keep the order they arrived in. For example, [A, F1, B, F2]
                    // becomes [F1, F2, A, B].
                    true -> elements.add(favouriteCount++, marketItem)
                    false -> elements.add(marketItem)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * This does not notify the view. getItemCount returns 0 until notifyMarkets creates the
     * containers again.
     */
    fun clearData() {
        elements?.clear()
        elementsMap?.clear()
        elements = null
        elementsMap = null
    }
}
