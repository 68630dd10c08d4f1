/*
 * Wraps progress, user status and URLs read from the keys prg, ops and mu, and any of them may be
 * null.
 */
package gr.valdelor.sportsbook.models.missions.dto.progress

import com.google.gson.annotations.SerializedName

data class SbMissionProgressDto(
    @SerializedName("prg")
    val progress: ProgressDto? = null,
    @SerializedName("ops")
    val userStatus: UserStatusDto? = null,
    @SerializedName("mu")
    val urls: UrlsDto? = null,
)
