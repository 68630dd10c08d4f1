/*
 * Holds one bracket round as Gson parses it: its title, flags and list of KnockoutEventDto
 * matches. Each getter falls back to empty, false or zero when the key is absent.
 */
package gr.valdelor.sportsbook.models.sportsstats.knockouts

import com.google.gson.annotations.SerializedName

data class KnockoutRoundDto(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("nonSequentialQualification") private val nonSequentialQualification: Boolean? = null,
    @SerializedName("events") private val events: List<KnockoutEventDto>? = null,
    @SerializedName("current") private val isCurrent: Boolean? = null
) {
    fun getTitle(): String = title ?: ""
    fun getId(): Int = id ?: 0
    fun getNonSequentialQualification(): Boolean = nonSequentialQualification ?: false
    fun getEvents(): List<KnockoutEventDto> = events ?: emptyList()
    fun getIsCurrent(): Boolean = isCurrent ?: false
}
