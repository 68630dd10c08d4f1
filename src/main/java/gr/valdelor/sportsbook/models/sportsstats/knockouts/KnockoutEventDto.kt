/*
 * Holds one knockout-bracket match as Gson parses it from JSON: every field is nullable and
 * private, so callers read it only through getters that turn a missing value into an empty string,
 * an empty list, false or -1. Each event sits in a round's event list and holds its participants.
 */
package gr.valdelor.sportsbook.models.sportsstats.knockouts

import com.google.gson.annotations.SerializedName

data class KnockoutEventDto(
    @SerializedName("startTime") private val startTime: Long? = null,
    @SerializedName("id") private val id: String? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("url") private val url: String? = null,
    @SerializedName("notes") private val notes: String? = null,
    @SerializedName("participants") private val participants: List<KnockoutParticipantDto>? = null,
    @SerializedName("isLive") private val isLive: Boolean? = null,
    @SerializedName("tba") private val isTba: Boolean? = null,
    @SerializedName("completionStatus") private val completionStatus: Int? = null
) {
    /**
     * Only the start time keeps its null, so callers must handle an event with no time.
     */
    fun getStartTime(): Long? = startTime
    fun getId(): String = id ?: ""
    fun getName(): String = name ?: ""
    fun getUrl(): String = url ?: ""
    fun getNotes(): String = notes ?: ""
    fun getParticipants(): List<KnockoutParticipantDto> = participants ?: emptyList()
    fun getIsLive(): Boolean = isLive ?: false
    fun getIsTba(): Boolean = isTba ?: false
    fun getCompletionStatus(): Int = completionStatus ?: -1
}
