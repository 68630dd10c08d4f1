package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto

/**
 * An event with its personalised top markets; a missing event reads as an empty one.
 */
data class TopMarketsForEventDto(
    @SerializedName("e") private val e: EventDto? = null
) : BaseModelDto() {

    val event: EventDto
        get() = e ?: EventDto()

    override fun initModelMap() {
        initModelMap(this)
    }
}
