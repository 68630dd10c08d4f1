/*
 * Wraps a parsed mission; missionModel converts it on every read, or yields a default MissionModel
 * when absent.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class MissionDetailsDto(
	@SerializedName("m") val mission: NewMissionDto?
) {
	val missionModel get() = mission?.let { MissionModel.parseMissionDto(it) } ?: MissionModel()
}
