/*
 * Holds one Gson-parsed tournament round and exposes its title, events and current flag through
 * getters that turn missing JSON values into an empty string, an empty list or false.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.events.EventDto

data class TournamentRoundDto(
    @SerializedName("title")
    private val _title: String? = null,
    @SerializedName("events")
    private val _events: List<EventDto>?,
    @SerializedName("current")
    private val _isCurrent: Boolean? = false
) {
    val name
        get() = _title ?: ""

    val events
        get() = _events ?: emptyList()

    val isCurrent
        get() = _isCurrent ?: false

}
