/*
 * Gson-mapped mission progress details; nullable private fields are read through public getters
 * that turn null into 0f or -1.
 */
package gr.valdelor.sportsbook.models.casinoMissions

import com.google.gson.annotations.SerializedName

data class CasinoMissionProgressDetailsDto(

    @SerializedName("prp")
    private val _percentageProgress: Float? = 0f,
    @SerializedName("mt")
    private val _missionTarget: Float? = 0f,
    @SerializedName("mp")
    private val _missionProgress: Float? = 0f,
    @SerializedName("mf")
    private val _missionFormat: Int? = -1
) {
    /**
     * An explicit JSON null overrides the constructor default, hence each getter's fallback.
     */
    val missionTarget: Float
        get() = _missionTarget ?: 0f
    val missionProgress: Float
        get() = _missionProgress ?: 0f
    val missionFormat: Int
        get() = _missionFormat ?: -1
}
