/*
 * Merges incremental statistics into a live event. Event-level values and nested team and player
 * values are combined with what the event already holds, and the result replaces its statistics
 * object. Only the single-event handler merges; the overview handler does only the base handling.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.EventStatistics
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

@Suppress("unused", "UNUSED_PARAMETER")
data class EventStatisticsChange(
    @SerializedName("event") val eventStats: Map<Int, String>?,
    @SerializedName("teams") val teamStats: Map<Int, Map<Int, String>>?,
    @SerializedName("players") val playerStats: Map<Int, Map<Int, String>>?
) : PayLoad() {
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)

        val payload = message.payload as EventStatisticsChange

        // Incoming values win on shared keys: existing {1:"2", 3:"0"} plus incoming {1:"5"} gives
        // {1:"5", 3:"0"}.
        val eventStats = (liveEventDto.event?.statistics?.eventStat?.toMutableMap()
            ?: mutableMapOf())
            .plus(payload.eventStats ?: mutableMapOf())

        val teamStats = payload.mergeMaps(
            liveEventDto.event?.statistics?.teamStats?.toMutableMap() ?: mutableMapOf(),
            payload.teamStats ?: mutableMapOf()
        )

        val playerStats = payload.mergeMaps(
            liveEventDto.event?.statistics?.playerStats?.toMutableMap() ?: mutableMapOf(),
            payload.playerStats ?: mutableMapOf()
        )

        liveEventDto.event?.statistics = EventStatistics(
            eventStats,
            teamStats,
            playerStats,
        )
    }

    /**
     * Merges per inner key, so a team holding {1:"a"} updated with {2:"b"} ends with {1:"a",
     * 2:"b"}; outer keys found only in map1 are kept unchanged.
     */
    private fun mergeMaps(
        map1: Map<Int, Map<Int, String>>,
        map2: Map<Int, Map<Int, String>>,
    ): MutableMap<Int, MutableMap<Int, String>> {
        // Inner maps are copied too, so the writes below go to new maps, not to those inside map1.
        val deepCopy: MutableMap<Int, MutableMap<Int, String>> = map1
            .toMutableMap()
            .mapValues { it.value.toMutableMap() }
            .toMutableMap()

        map2.forEach { (key, value) ->
            val innerMap = deepCopy.getOrPut(key) { mutableMapOf() }

            value.forEach { (innerKey, innerValue) ->
                innerMap[innerKey] = innerValue
            }
        }

        return deepCopy
    }
}
