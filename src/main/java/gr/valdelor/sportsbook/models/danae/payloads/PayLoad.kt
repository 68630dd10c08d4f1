/*
 * Base type for live-feed message payloads. Each subclass applies its change either to a live
 * overview that holds many events or to a single live event, by overriding handleMessage or
 * handleEventMessage; the defaults do nothing. The shared helpers keep flat maps of markets and
 * selections keyed by id, plus ordered id lists on each event (marketIdList) and market
 * (selectionIdList) that reference those maps. invalidateVersion records the latest version per
 * event id, both in the version map and on the event itself.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Selection

sealed class PayLoad {
    open fun invalidateVersion(
        versionMap: MutableMap<Long, Long>,
        events: MutableMap<Long, EventIf>,
        id: Long,
        version: Long
    ) {
        // Skips only when both values are zero; id 0 with version 5 is still recorded.
        if (id == DEFAULT_ID && version == DEFAULT_VERSION) {
            return
        }
        versionMap[id] = version
        // If the event is not loaded yet, only the version map is updated.
        events[id]?.version = version
    }
    open fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {}
    open fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {}
    /**
     * The default is true, so a subclass that does not override this passes the check.
     */
    open fun checkVersion(): Boolean = true
    open val typeOfMessage: DanaeMessageHandlingTypeEnum get() = DanaeMessageHandlingTypeEnum.UNKNOWN
    protected fun addMarkets(
        existingMarkets: MutableMap<Long, Market>,
        marketsList: List<NewEventMarket>
    ) {
        // putAll overwrites markets that share an id, and associateBy keeps the last market when
        // the incoming list repeats an id.
        existingMarkets.putAll(marketsList.map { createMarket(it) }.associateBy { it.id })
    }

    fun sortByDisplayOrder(
        existingMarkets: MutableMap<Long, Market>,
        marketsList: List<NewEventMarket>,
        event: EventIf?
    ) {
        // Keeps only markets already listed on the event or arriving now, so markets in the shared
        // map that belong to other events stay out of the new order.
        val filteredMarkets: MutableMap<Long, Market> =
            existingMarkets.filter { existingMarket ->
                event?.marketIdList?.contains(existingMarket.key) == true || marketsList.any { it.id == existingMarket.key }
            }.toMutableMap()

        // Sort existing markets by displayOrder
        val sortedMarkets: MutableList<Long> =
            filteredMarkets.entries.sortedBy { it.value.displayOrder }.map { it.key }.toMutableList()

        // The event receives a fresh list; with a null event the filtered and sorted result is
        // discarded.
        event?.marketIdList = sortedMarkets
    }

    protected fun addSelections(
        existingSelections: MutableMap<Long, Selection>,
        selectionsList: List<NewEventSelection>,
        market: Market? = null
    ) {
        val currentSelections =
            selectionsList.map { _selection ->
                Selection(
                    _selection.columnIndex,
                    _selection.displayOrder,
                    _selection.fullName,
                    _selection.id,
                    _selection.shortName,
                    _selection.isSuspended,
                    _selection.name,
                    _selection.price,
                    _selection.originalPrice,
                    _selection.renderingLayout,
                    _selection.handicap,
                    _selection.playerId,
                    _selection.teamId,
                    _selection.typeId
                )
            }
        // Incoming selections replace stored ones with the same id before filtering, so their new
        // displayOrder takes part in the sort.
        existingSelections.putAll(currentSelections.associateBy { it.id })

        // Same filtering as for markets, but scoped to the market's selectionIdList.
        val filteredSelections: MutableMap<Long, Selection> =
            existingSelections.filter { existingSelection ->
                market?.selectionIdList?.contains(existingSelection.key) == true || selectionsList.any { it.id == existingSelection.key }
            }.toMutableMap()

        // Sort existing selections by displayOrder
        val sortedSelections =
            filteredSelections.entries.sortedBy { it.value.displayOrder }.map { it.key }.toMutableList()
        market?.selectionIdList = sortedSelections
    }

    protected fun removeMarketAndSelections(
        existingMarkets: MutableMap<Long, Market>,
        existingSelections: MutableMap<Long, Selection>,
        event: EventIf?,
        marketId: Long?
    ) {
        event?.marketIdList?.remove(marketId)
        // The selection ids must be read before the market is removed from the map, or they could
        // no longer be found.
        val selections = existingMarkets[marketId]?.selectionIdList
        existingMarkets.remove(marketId)
        selections?.forEach { selectionId ->
            existingSelections.remove(selectionId)
        }
    }

    protected fun removeAllMarketsAndSelections(
        existingMarkets: MutableMap<Long, Market>,
        existingSelections: MutableMap<Long, Selection>,
        event: EventIf?
    ) {
        // The ids are copied before clearing because clear() empties the same list object that
        // would otherwise be iterated; the per-market remove on the event list then finds nothing.
        val markets = event?.marketIdList?.toList()
        event?.marketIdList?.clear()
        markets?.forEach { marketId ->
            removeMarketAndSelections(existingMarkets, existingSelections, event, marketId)
        }
    }

    protected fun addMarket(
        existingMarkets: MutableMap<Long, Market>,
        marketToHandle: NewEventMarket
    ) {
        val market = createMarket(marketToHandle)
        // Replaces any market with the same id, including its selection id list.
        existingMarkets[market.id] = market
    }

    private fun createMarket(marketToHandle: NewEventMarket): Market {
        return Market(
            marketToHandle.displayOrder,
            marketToHandle.id,
            marketToHandle.marketCloseTimeMillis,
            marketToHandle.name,
            marketToHandle.renderingLayout,
            marketToHandle.selections.map { it.id }.toMutableList(),
            marketToHandle.type,
            marketToHandle.typeId,
            marketToHandle.isSuspended,
            marketToHandle.extra,
            marketToHandle.matchComboExclude,
            marketToHandle.notes,
            marketToHandle.playerId,
            marketToHandle.teamId,
            marketToHandle.instanceRef,
            marketToHandle.handicap
        )
    }

    companion object {
        /**
         * A zero id paired with a zero version means "no version" to invalidateVersion.
         */
        const val DEFAULT_ID = 0L
        const val DEFAULT_VERSION = 0L
    }
}
