/*
 * Handles panic-mode messages: when enabled, it marks every non-null live-overview event
 * suspended, and disabling restores nothing.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class PanicModeDto(
    val panicModeEnabled: Boolean
) : PayLoad() {
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        // Reads the message's payload, not this instance, and a payload of another type throws
        // ClassCastException.
        if ((message.payload as PanicModeDto).panicModeEnabled) {
            liveOverviewDto.events.forEach { it.value?.isSuspended = true }
        }
    }

    override fun checkVersion(): Boolean = false

}
