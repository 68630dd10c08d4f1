/*
 * Holds one team's id, title, url and image, and picks its row background.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import androidx.annotation.ColorRes
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage

data class LeagueActiveTeam(
    val id: String,
    val title: String,
    val url: String,
    val primaryImage: DetailedInfoImage
) {
    /**
     * Exact id match with selectedTeamId gives dirty_snow; any other value gives white_snow.
     */
    @ColorRes
    fun getBackgroundColor(selectedTeamId: String): Int {
        return if (selectedTeamId == id) R.color.dirty_snow else R.color.white_snow
    }
}
