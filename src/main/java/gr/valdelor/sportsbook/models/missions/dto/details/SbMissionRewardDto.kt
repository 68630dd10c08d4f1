/*
 * Holds one mission reward as parsed from JSON by Gson.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

/**
 * The type is read from key "t", or from "type" when the payload uses that name instead; missing
 * keys leave null.
 */
data class SbMissionRewardDto(
    @SerializedName("prize") val prize: String? = null,
    @SerializedName(value = "t", alternate = ["type"]) val type: Int? = null,
    @SerializedName("classification") val classification: Int? = null,
    @SerializedName("tooltipMessage") val tooltipMessage: String? = null
)
