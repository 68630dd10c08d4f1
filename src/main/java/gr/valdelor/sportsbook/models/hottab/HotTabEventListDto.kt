/*
 * Holds events parsed from JSON key e; getEvents yields an empty list when the key is absent.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.events.EventDto

data class HotTabEventListDto(
    @SerializedName("e")
    private val e: List<EventDto>? = null,
) {
    fun getEvents(): List<EventDto> = e.orEmpty()
}
