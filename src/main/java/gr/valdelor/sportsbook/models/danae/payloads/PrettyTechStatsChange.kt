/*
 * Carries a tech-stats availability flag; its handler only defers to the base, which does nothing.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class PrettyTechStatsChange(
    val isPrettyTechStatsAvailable: Boolean?
) : PayLoad() {
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
    }
}
