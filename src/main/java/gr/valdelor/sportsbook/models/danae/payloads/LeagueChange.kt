/*
 * Updates the name and display order of a league already in the live overview's league map, using
 * the values from the message's payload.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.League
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

/**
 * PayLoad for league change
 */
data class LeagueChange(
    val id: Long,
    val name: String,
    val displayOrder: Int
) : PayLoad() {

    /**
     * Handle LeagueChange adapting name and displayOrder
     */
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        with((message.payload as LeagueChange)) {
            // Unknown league ids are ignored, and no league is added.
            liveOverviewDto.leagues[id]?.apply {
                // this@with refers to the payload, because inside apply a plain name would mean
                // the league's own property.
                name = this@with.name
                displayOrder = this@with.displayOrder
            }
        }
    }

    /**
     * League changes skip the version check
     */
    override fun checkVersion() = false
}
