/*
 * A Gson-mapped payload for one live event, with its league, sport, zone, version, and its markets
 * and selections keyed by Long.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and the maps
 * start empty and keep insertion order.
 */
data class DanaeLiveEventDto(
    @SerializedName("event")
    var event: EventIf? = null,
    @SerializedName("league")
    var league: League? = null,
    @SerializedName("markets")
    var markets: MutableMap<Long, Market> =  LinkedHashMap(),
    @SerializedName("selections")
    var selections: MutableMap<Long, Selection> = LinkedHashMap(),
    @SerializedName("sport")
    var sport: Sport? = null,
    @SerializedName("version")
    var version: Long? = null,
    @SerializedName("zone")
    var zone: Zone? = null
)
