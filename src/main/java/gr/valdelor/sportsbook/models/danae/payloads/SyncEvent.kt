/*
 * Replaces an event in the live overview with a full snapshot. It drops the stored markets and
 * selections, swaps in the new event, and then merges in the snapshot's markets and selections.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Selection

data class SyncEvent(
  val event: EventIf,
  var markets: Map<Long, Market>,
  var selections: Map<Long, Selection>
): PayLoad() {

  override fun checkVersion() = false

  override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
    super.handleMessage(message, liveOverviewDto)
    val syncEvent = message.payload as SyncEvent

    // Only events already in the overview are synced, and an unknown event is ignored rather than
    // added.
    if (!liveOverviewDto.events.containsKey(syncEvent.event.id)) return

    // Runs while the old event is still stored, because the next step overwrites that entry with
    // the snapshot's event.
    syncEvent.removeAllMarketsAndSelections(liveOverviewDto.markets, liveOverviewDto.selections, liveOverviewDto.events[syncEvent.event.id])

    //updateEvent
    liveOverviewDto.events[syncEvent.event.id] = syncEvent.event

    //add all new markets and selections to the live overview
    liveOverviewDto.markets.putAll(syncEvent.markets)
    // putAll replaces entries with matching ids and adds the rest.
    liveOverviewDto.selections.putAll(syncEvent.selections)
  }

}
