/*
 * Updates the name and display order of an existing zone in the live overview, matched by the
 * payload's id. Unknown ids change nothing.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class ZoneChange(
    val id: Long,
    val name: String,
    val displayOrder: Int,
) : PayLoad() {

    /**
     * Returns false for every zone change, replacing the base PayLoad result.
     */
    override fun checkVersion(): Boolean {
        return false
    }

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        val payload = message.payload as ZoneChange
        liveOverviewDto.zones[payload.id]?.also {
            it.name = payload.name
            it.displayOrder = payload.displayOrder
        }
    }

}
