/*
 * Holds events under JSON key e, the same shape as HotTabEventListDto; absent events read as an
 * empty list.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.events.EventDto

data class HotTabMatchesDto(
    @SerializedName("e")
    private val e: List<EventDto>? = null
) {
    fun getEvents(): List<EventDto> = e.orEmpty()
}
