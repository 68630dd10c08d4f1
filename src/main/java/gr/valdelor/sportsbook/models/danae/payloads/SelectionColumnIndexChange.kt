/*
 * Reassigns the columnIndex of selections from a map of selection id to new index. The overview
 * path does this only when the message's event is present in the overview, and the event path
 * applies it without that check.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class SelectionColumnIndexChange(
  val selectionChanges: Map<Long, Int>?
) : PayLoad() {

  override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
    super.handleMessage(message, liveOverviewDto)
    val payload = message.payload as SelectionColumnIndexChange

    // If the event is not in the overview, the whole message is dropped, even if the selections
    // themselves are stored.
    val event = liveOverviewDto.events[message.eventId]
    if (event == null) return

    // A null map changes nothing. For {7: 2}, selection 7 gets columnIndex 2 and unknown ids are
    // skipped.
    payload.selectionChanges?.forEach { selectionChangeEntry ->
      val selection = liveOverviewDto.selections[selectionChangeEntry.key]
      selection?.let {
        it.columnIndex  = selectionChangeEntry.value
      }
    }
  }

  override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
    super.handleEventMessage(message, liveEventDto)
    val payload = message.payload as SelectionColumnIndexChange
    payload.selectionChanges?.forEach { selectionChangeEntry ->
      val selection = liveEventDto.selections[selectionChangeEntry.key]
      selection?.let {
        it.columnIndex  = selectionChangeEntry.value
      }
    }
  }

}
