/*
 * Describes one roster player for display, pairing plain text fields with an image model.
 */
package gr.valdelor.sportsbook.detailedinfo.model.roster

import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage

data class RosterPlayer(
    val id: String = "",
    val position: String = "",
    val name: String = "",
    val image: DetailedInfoImage
)
