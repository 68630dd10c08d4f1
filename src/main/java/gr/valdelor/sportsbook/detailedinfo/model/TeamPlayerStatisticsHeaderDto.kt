/*
 * The header of a statistics response. It names a team or player and carries a title, a subtitle,
 * extra text and labelled information pairs, and its getters turn nulls into empty values.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsHeaderDto(
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("teamId") private val _teamId: String? = "",
    @SerializedName("playerId") private val _playerId: String? = "",
    @SerializedName("number") private val _number: String? = "",
    @SerializedName("subTitle") private val _subtitle: String? = "",
    @SerializedName("additionalInformation") private val _additionalInfo: String? = "",
    @SerializedName("information") private val _information: List<TeamPlayerStatisticsInformationDto>? = emptyList(),
) {
    val title: String
        get() = _title.orEmpty()

    val teamId: String
        get() = _teamId.orEmpty()

    val playerId: String
        get() = _playerId.orEmpty()

    /**
     * Only number skips the null fallback, so callers must handle null and can tell a missing
     * number from an empty one.
     */
    val number: String?
        get() = _number

    val subtitle: String
        get() = _subtitle.orEmpty()

    val additionalInfo: String
        get() = _additionalInfo.orEmpty()

    val information: List<TeamPlayerStatisticsInformationDto>
        get() = _information.orEmpty()
}
