/*
 * Copies an event's settings update onto the matching event, found by event id in the live
 * overview or taken from a single live event. Each handler calls the base handling first, then one
 * shared method writes all four fields.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

@Suppress("unused", "UNUSED_PARAMETER")
data class EventSettingsChange(
    val startTime: Long,
    val displayOrder: Int,
    val isSuspended: Boolean?,
    val willGoLive: Boolean?,
) : PayLoad() {
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)

        handleEventSettingChange(message, liveOverviewDto.events[message.eventId])
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)

        handleEventSettingChange(message, liveEventDto.event)
    }

    /**
     * The cast throws if the message carries another payload type; a missing event skips every
     * write, and null flags are written as false.
     */
    private fun handleEventSettingChange(message: DanaeMessageDto, event: EventIf?) {
        val eventSettingsChange = message.payload as EventSettingsChange
        event?.startTime = eventSettingsChange.startTime
        event?.displayOrder = eventSettingsChange.displayOrder
        event?.isSuspended = eventSettingsChange.isSuspended ?: false
        event?.willGoLive = eventSettingsChange.willGoLive ?: false
    }
}
