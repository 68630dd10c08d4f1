/*
 * Gson request body identifying one replay by event, fixture and asset; replayId is written under
 * the "highlightId" key.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplayUrlRequestDto(
    @SerializedName("eventId")
    val eventId: Int,

    @SerializedName("fixtureId")
    val fixtureId: String,

    @SerializedName("assetId")
    val assetId: String,

    @SerializedName("highlightId")
    val replayId: String
)
