/*
 * Gson-mapped detailed-info payload of league block tabs, statistics and roster paths and a league
 * id, read through getters over private nullable fields.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LeagueBlockTabDto

data class TeamPlayerDetailedInfoDto(
    @SerializedName("blocksTabs")
    private val _blocksTabs: List<LeagueBlockTabDto>? = arrayListOf(),
    @SerializedName("statisticsPath")
    private val _statisticsPath: String? = "",
    @SerializedName("rosterPath")
    private val _rosterPath: String? = "",
    @SerializedName("leagueId")
    private val _leagueId: String? = ""
) {
    /**
     * A null tab list becomes a new empty list, so callers can iterate without null checks.
     */
    val leagueBlockTabs: List<LeagueBlockTabDto> get() = _blocksTabs ?: arrayListOf()
    val statisticsPath: String get() = _statisticsPath ?: ""
    /**
     * Unlike statisticsPath, rosterPath and leagueId pass null through, so callers must handle it.
     */
    val rosterPath: String? get() = _rosterPath
    val leagueId: String? get() = _leagueId
}
