/*
 * Gson-mapped event statistics: event-level values keyed by int, and team and player values as
 * nested int-keyed maps, where every map may be null.
 */
package gr.valdelor.sportsbook.models.danae

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class EventStatistics(
    @SerializedName("event") val eventStat: Map<Int, String>?,
    @SerializedName("teams") val teamStats: Map<Int, Map<Int, String>>?,
    @SerializedName("players") val playerStats: Map<Int, Map<Int, String>>?,
)
