package gr.valdelor.sportsbook.state

import gr.valdelor.sportsbook.models.HomeDto

/**
 * Pairs two home payloads; only the popular-leagues one may be null.
 */
data class HomeHotFragmentState(
    val popularLeaguesHomeDto: HomeDto?,
    val homeDto: HomeDto
)
