/*
 * Applies a scoreboard incident update to one live event. The overview path only runs the base
 * handling, while the event path may first empty the event's incident list and then appends every
 * incident carried by the payload.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.Incident
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class ScoreBoardIncidentChange(
  val incidents: List<Incident>,
  val reset: Boolean? = false
): PayLoad() {

  override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
    super.handleMessage(message, liveOverviewDto)
  }

  override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
    super.handleEventMessage(message, liveEventDto)
    // The cast is unchecked, so a payload of any other type throws ClassCastException here.
    val incidentChange = message.payload as ScoreBoardIncidentChange
    // reset is nullable and only an explicit true clears, so null or false appends to the
    // incidents already held.
    if (incidentChange.reset == true) {
      liveEventDto.event?.incidents?.clear()
    }
    liveEventDto.event?.incidents?.addAll(incidentChange.incidents)
  }
}
