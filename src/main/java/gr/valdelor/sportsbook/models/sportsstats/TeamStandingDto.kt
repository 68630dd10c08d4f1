/*
 * Holds one team's row in a standings table as read by Gson, with getters that turn missing
 * strings and lists into empty values and missing numbers or flags into 0 or false.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class TeamStandingDto(
    @SerializedName("information") private val information: TeamStandingInformationDto?,
    @SerializedName("flag") private val flag: String?,
    @SerializedName("lastResults") private val lastResults: List<LastResultDto>?,
    @SerializedName("fate") private val fate: Int?,
    @SerializedName("isLive") private val isLive: Boolean?,
    @SerializedName("teamPageUrl") private val teamPageUrl: String?,
    @SerializedName("selections") private val selections: List<MarketSelectionDto>?
) {
    /**
     * Unlike the other getters, this one passes null through, so callers must handle a missing
     * information block.
     */
    fun getTeamInformation(): TeamStandingInformationDto? = information

    fun getFlag(): String = flag.orEmpty()

    fun getLastResults(): List<LastResultDto> = lastResults.orEmpty()

    fun getFate(): Int = fate ?: 0

    fun getIsLive(): Boolean = isLive ?: false

    fun getSelections(): List<MarketSelectionDto> = selections.orEmpty()

    fun getTeamPageUrl(): String = teamPageUrl.orEmpty()
}
