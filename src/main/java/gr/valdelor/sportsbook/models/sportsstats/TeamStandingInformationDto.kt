/*
 * Carries a team's table statistics as read by Gson. Rank and name get defaults and goals falls
 * back to a dash, while the match counters, goal difference, points and team id stay nullable, so
 * a missing value stays distinct from zero.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class TeamStandingInformationDto(
    @SerializedName("rank") private val rank: Int?,
    @SerializedName("name") private val name: String?,
    @SerializedName("matchesPlayed") private val matchesPlayed: Int?,
    @SerializedName("wins") private val wins: Int?,
    @SerializedName("draws") private val draws: Int?,
    @SerializedName("losses") private val losses: Int?,
    @SerializedName("goalDifferences") private val goalDifferences: Int?,
    @SerializedName("goals") private val goals: String?,
    @SerializedName("points") private val points: Int?,
    @SerializedName("teamId") private val teamId: Int?
) {
    fun getRank(): Int = rank ?: 0

    fun getTeamName(): String = name.orEmpty()

    /**
     * Returns null when the field is absent, unlike rank, which defaults to 0.
     */
    fun getMatchesPlayed(): Int? = matchesPlayed

    fun getWins(): Int? = wins

    fun getDraws(): Int? = draws

    fun getLosses(): Int? = losses

    fun getGoalDifferences(): Int? = goalDifferences

    /**
     * Goals is held as a string, and an absent value reads as "-" rather than empty.
     */
    fun getGoals(): String = goals ?: "-"

    fun getPoints(): Int? = points

    fun getTeamId(): Int? = teamId
}
