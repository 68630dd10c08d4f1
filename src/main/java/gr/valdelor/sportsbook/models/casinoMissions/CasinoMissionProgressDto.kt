/*
 * Gson-mapped wrapper pairing progress details with opt-in status; null fields read as a default
 * details object or -1.
 */
package gr.valdelor.sportsbook.models.casinoMissions

import com.google.gson.annotations.SerializedName

data class CasinoMissionProgressDto(

    @SerializedName("prg")
    private val _missionProgress: CasinoMissionProgressDetailsDto? = CasinoMissionProgressDetailsDto(),

    @SerializedName("ois")
    private val _missionStatus: Int? = -1
) {
    /**
     * On null, a new details object is built on every read, giving 0f and -1 values.
     */
    val missionProgress: CasinoMissionProgressDetailsDto
        get() = _missionProgress ?: CasinoMissionProgressDetailsDto()
    val missionStatus: Int
        get() = _missionStatus ?: -1
}
