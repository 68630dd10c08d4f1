/*
 * Updates the name and display order of one existing selection, either in the live overview or in
 * a single live event, through a shared helper that writes only the fields the payload carries.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Selection

data class SelectionChange(
  val id: Long,
  val name: String?,
  val displayOrder: Int?
): PayLoad() {

  override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
    super.handleMessage(message, liveOverviewDto)
    // A safe cast: a payload of another type is skipped without error.
    val selectionChangePayload = message.payload as? SelectionChange
    if (selectionChangePayload != null) {
      handleSelectionsOfEvent(liveOverviewDto.selections, selectionChangePayload)
    }
  }

  override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
    super.handleEventMessage(message, liveEventDto)
    val selectionChangePayload = message.payload as? SelectionChange
    if (selectionChangePayload != null) {
      handleSelectionsOfEvent(liveEventDto.selections, selectionChangePayload)
    }
  }

  private fun handleSelectionsOfEvent (selectionList: MutableMap<Long, Selection>, selectionChangePayload: SelectionChange) {
    // An id that is not in the map is ignored. A null name or displayOrder keeps the current
    // value, so a payload with only displayOrder = 3 renames nothing.
    selectionList[selectionChangePayload.id]?.let { selection ->
      name?.let { selection.name = it }
      displayOrder?.let { selection.displayOrder = it }
    }
  }
}
