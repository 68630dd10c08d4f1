/*
 * Holds a Gson-parsed standings group that exposes the override name, blank when the override or
 * its name is absent, and a team list that is never null.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class GroupItemDto(
    @SerializedName("headerOverrides")
    private val headerOverrides: HeaderOverridesDto? = null,
    @SerializedName("teams")
    private val teams: List<TeamStandingDto>? = null
) {
    val headerOverridesName
        get() = headerOverrides?.name ?: ""
    fun getTeams(): List<TeamStandingDto> = teams ?: emptyList()
}
