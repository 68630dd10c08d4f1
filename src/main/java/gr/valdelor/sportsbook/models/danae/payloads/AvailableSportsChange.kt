/*
 * Merges an incoming sports list into the shared live overview. League-id lists are always merged.
 * The sport id list is replaced, and sports missing from it are pruned from both maps, unless the
 * incoming list is null or empty.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Sport

data class AvailableSportsChange(

    val allIds: List<String>? = emptyList(),

    val byId: Map<String, Sport>? = emptyMap(),

    val byIdLeagueIdList: Map<String, List<Long>>

) : PayLoad() {

    override fun checkVersion(): Boolean = false

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)

        val availableSportsChange: AvailableSportsChange = message.payload as AvailableSportsChange
        // Values are copied into mutable lists and merged before the empty check, so league lists
        // apply even when allIds is missing.
        liveOverviewDto.sports.byIdLeagueIdList.putAll(availableSportsChange.byIdLeagueIdList.mapValues { it.value.toMutableList() })

        // An empty or missing id list carries no sport changes
        if (availableSportsChange.allIds == null || availableSportsChange.allIds.isEmpty())
            return

        // Computed before allIds is overwritten; for example, old [1,2,3] and new [2,4] give
        // deletedIds [1,3].
        val deletedIds = liveOverviewDto.sports.allIds.filter { !availableSportsChange.allIds.contains(it) }
        val newIds = availableSportsChange.allIds

        liveOverviewDto.sports.allIds = newIds.toMutableList()
        // Existing entries for kept ids are overwritten by the incoming sports.
        liveOverviewDto.sports.byId.putAll(availableSportsChange.byId ?: emptyMap())

        for (id: String in deletedIds) {
            // Runs after putAll, so a deleted id is removed even if the incoming byId still held
            // it.
            liveOverviewDto.sports.byId.remove(id)
            liveOverviewDto.sports.byIdLeagueIdList.remove(id)
        }
    }
}
