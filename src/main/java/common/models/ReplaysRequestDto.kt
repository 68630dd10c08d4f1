/*
 * Gson request body asking for a fixture's replays within an event.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplaysRequestDto(
    @SerializedName("eventId")
    val eventId: Int,

    @SerializedName("fixtureId")
    val fixtureId: String
)
