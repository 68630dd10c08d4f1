/*
 * Gson-mapped progress-prizes response holding customer and campaign data, a settled flag,
 * leaderboard and challenges tabs, a title, a version and the total-players text. The three
 * total-players strings are stored as private nullable fields and read only through the non-null
 * getters below.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.base.CampaignDataDto

data class ProgressPrizesDto(
    @SerializedName("customerData") val customerDataDto: CustomerDataDto? = null,
    @SerializedName("campaignData") val campaignDataDto: CampaignDataDto? = null,

    @SerializedName("isSettled") val isSettled: Boolean? = false,

    @SerializedName("leaderboardTab") val leaderboardTabDto: LeaderboardTabDto? = null,
    @SerializedName("challengesTab") val challengesTabDto: ChallengesTabDto? = null,

    @SerializedName("title") val title: String? = "",

    @SerializedName("totalPlayers") private val _totalPlayers: String? = "",
    @SerializedName("totalPlayersPrefix") private val _totalPlayersPrefix: String? = "",
    @SerializedName("totalPlayersSuffix") private val _totalPlayersSuffix: String? = "",
    @SerializedName("version") val version: String? = "",

    ) {
    /**
     * A JSON null for these keys reaches the getters as "", so callers never handle null.
     */
    val totalPlayers: String
        get() = _totalPlayers ?: ""
    val totalPlayersPrefix: String
        get() = _totalPlayersPrefix ?: ""
    val totalPlayersSuffix: String
        get() = _totalPlayersSuffix ?: ""
}
