/*
 * Gson model pairing the blocksTabs list of tab models with leagueStandings tables; each getter
 * returns a new empty list when its field is null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class LeagueBlockTabsDto (
    @SerializedName("blocksTabs")
    private val _blocksTabs: List<LeagueBlockTabDto>? = ArrayList(),
    @SerializedName("leagueStandings")
    private val _leagueStandings: List<TableLayoutDto>? = ArrayList(),
) {
    fun getLeagueBlocksTabs(): List<LeagueBlockTabDto> =
        _blocksTabs ?: ArrayList()

    fun getLeagueStandings(): List<TableLayoutDto> =
        _leagueStandings ?: ArrayList()
}
