/*
 * Gson wrapper whose single key "m" holds the mission.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

data class SbMissionDetailsDto(
    @SerializedName("m") val mission: SbMissionDto? = null
)
