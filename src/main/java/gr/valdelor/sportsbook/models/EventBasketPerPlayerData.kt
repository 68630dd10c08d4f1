/*
 * Collects per-player market data from an event's layout groups and markets, and keeps it in
 * mutable lists and maps until reset() clears them. handlePerPlayerMarketLogic is the entry point:
 * it reads layout groups into filters, rows and normal market types, then turns per-player markets
 * into selections and market models. It finishes by deriving cross markets, flagging
 * multi-handicap markets and mapping filter types to market ids. Apart from categoryId, nothing is
 * cleared between calls, so callers run reset() first to avoid appending to the previous event's
 * data.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.MarketGroupFilter
import gr.valdelor.sportsbook.models.events.MarketGroupRow
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class EventBasketPerPlayerData {

    /**
     * Counter used to give filter categories sequential ids; set back to 0 at the start of each
     * handlePerPlayerMarketLogic call.
     */
    var categoryId = 0
    var currentSelectedFilterForPerPlayer = 0
    val normalMarkets = mutableListOf<String>()
    val filtersForPerPlayer = mutableListOf<MarketGroupFilter>()
    private val rows = mutableListOf<MarketGroupRow>()
    val perPlayerSelections = mutableListOf<SelectionViewModel>()
    val perPlayerMarkets = mutableListOf<MarketModel>()
    /**
     * Maps a filter type to the ids of row markets of that type, filled by
     * createSelectionsPerFilter.
     */
    var selectionsPerFilter: HashMap<String, MutableList<String>> = HashMap()
    val crossMarkets = ArrayList<MarketModel>()
    val multiHandicapSelectionForPlayer = HashMap<String, MarketModel>()
    var filterCategories = mutableListOf<FilterCategory>()

    fun reset() {
        normalMarkets.clear()
        filtersForPerPlayer.clear()
        rows.clear()
        perPlayerSelections.clear()
        perPlayerMarkets.clear()
        selectionsPerFilter.clear()
        crossMarkets.clear()
        multiHandicapSelectionForPlayer.clear()
        filterCategories.clear()
        currentSelectedFilterForPerPlayer = 0
        categoryId = 0
    }

    /**
     * Returns the id of the first category whose types include the given type, or -1 when no
     * category lists it.
     */
    private fun getIdOfCategoryForType(type: String): Int =
        filterCategories.find { type in it.types }?.id ?: EMPTY_FILTERS_CATEGORY

    fun handlePerPlayerMarketLogic(event: EventDto, isMatchCombo: Boolean) {
        categoryId = 0

        val layoutMarketGroups = event.layoutMarketGroups
        // Returning early leaves every collection as it was, so no per-player data is built for
        // this event.
        if (layoutMarketGroups.isNullOrEmpty() || event.markets.isNullOrEmpty()) {
            return
        }

        event.layoutMarketGroups?.forEach {
            when (it.tabLayout) {
                PER_PLAYER -> {
                    it.filters?.run {
                        // Post-increment gives the first PerPlayer group with filters id 0, the
                        // next id 1, and so on.
                        filterCategories.add(FilterCategory(categoryId++, this))
                        filtersForPerPlayer.addAll(this)
                        this@EventBasketPerPlayerData.rows.addAll(it.rows)
                    }
                }
                NORMAL,
                TABLE -> normalMarkets.addAll(it.markets)
            }
        }

        // Iterates over a copy so that removing from event.markets inside the loop does not
        // disturb the iteration.
        val iterator: MutableIterator<MarketDto> = ArrayList(event.markets).iterator()
        val categoryIdThatAlreadyHaveMarkets = arrayListOf<Int>()
        while (iterator.hasNext()) {
            val market = iterator.next()
            val marketType = market.type
            if (marketType.isNullOrBlank()) {
                continue
            }

            market.selections?.let {
                // Market types listed by a Normal or Table group are left out of the per-player
                // data.
                if (it.isNotEmpty() && !normalMarkets.contains(marketType)) {
                    this.perPlayerSelections.addAll(it.map { selection ->
                        SelectionViewModel(SimpleMarketViewModel(event, market), selection, isMatchCombo)
                    })
                    this.perPlayerMarkets.add(MarketModel(market, false))
                    val idOfCategoryForType = getIdOfCategoryForType(marketType)
                    // Only the first market of each category stays in event.markets. For example,
                    // two markets whose types fall in category 0: the first is kept and the second
                    // removed. A type found in no category is also removed. Both markets are still
                    // added to the per-player lists above.
                    if (idOfCategoryForType != EMPTY_FILTERS_CATEGORY && idOfCategoryForType !in categoryIdThatAlreadyHaveMarkets) {
                        categoryIdThatAlreadyHaveMarkets.add(idOfCategoryForType)
                    } else {
                        event.markets.remove(market)
                    }
                }
            }
        }

        setCrossMarkets()
        createSelectionsPerFilter()
    }

    private fun createSelectionsPerFilter() {
        for (filter in filtersForPerPlayer) {
            // Every filter type gets an empty list, even when no row market matches it.
            selectionsPerFilter[filter.type] = arrayListOf()
        }

        for (row in rows) {
            for (market in row.markets) {
                // Only market types that have a matching filter are collected.
                if (selectionsPerFilter[market.type] != null) {
                    selectionsPerFilter[market.type]?.add(market.id)
                }
            }
        }
    }


    private fun setCrossMarkets() {
        // A per-player market is added once for each cross-market filter with its type, so
        // repeated filter types add it more than once.
        val crossFilteredMarkets = filtersForPerPlayer.filter { it.isCrossMarket }
        for (market in crossFilteredMarkets) {
            for (set in perPlayerMarkets) {
                if (set.market.type == market.type) {
                    crossMarkets.add(set)
                }
            }
        }
        setupMultiHandicapMarkets()
    }

    private fun playerHasMultiHandicapMarkets(playerCrossMarkets: List<MarketModel>, playerName: String, marketType: String): Boolean {
        return playerCrossMarkets.filter { crossMarket ->
            crossMarket.market.name.split("\\[|\\]".toRegex()).toTypedArray()[1] == playerName && crossMarket.market.type == marketType
        }.size > 1
    }

    private fun setupMultiHandicapMarkets() {
        val multiHandicapMarkets = ArrayList<MarketModel>()
        for (market in crossMarkets) {
            val playerName = market.market.name.split("\\[|\\]".toRegex()).toTypedArray()[1]
            val marketType: String = market.market.type
            if (playerHasMultiHandicapMarkets(crossMarkets, playerName, marketType)) {
                multiHandicapMarkets.add(market)
            }
        }

        // Marks every per-player market that shares an id with a multi-handicap cross market.
        for (mMarket in multiHandicapMarkets) {
            perPlayerMarkets.filter {
                it.market.id == mMarket.market.id
            }.forEach {
                it.isMultiHandicapMarket = true
            }
        }
    }

    companion object {
        /**
         * Marker returned when a market type belongs to no filter category.
         */
        private const val EMPTY_FILTERS_CATEGORY = -1

        private const val PER_PLAYER = "PerPlayer"
        private const val NORMAL = "Normal"
        private const val TABLE = "Table"
    }
}
