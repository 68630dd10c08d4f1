/*
 * Replays for one fixture, read by Gson from the "Highlights" key.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplaysDto(
    @SerializedName("FixtureId")
    private val _fixtureId: String?,
    @SerializedName("Highlights")
    private val _replays: List<ReplayDto?>?
){
    /**
     * Null entries are dropped, and a missing array yields an empty list.
     */
    fun getReplays(): List<ReplayDto> = _replays?.filterNotNull() ?: listOf()
}
