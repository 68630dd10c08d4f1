/*
 * Groups the lite events held by the live-data helper by sport id, and checks whether an event id
 * is among them. The helper is taken lazily from the SignalR controller on first use.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.H
import common.helpers.crashlytics.CrashlyticsEngineImpl
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.signalR.SignalRController
import java.util.ConcurrentModificationException
import java.util.LinkedHashMap

object LiteEventsHelper {

    @JvmStatic
    fun getEventsOfSport(sportId: String?): ArrayList<LiveEventDto> {
        // A null sport id gives an empty list, not an error.
        if (sportId == null) return ArrayList()

        val sportsMap: Map<String, List<LiveEventDto>> = liveDataHelper.liteEventsMap.fillSportsMap()
        // The grouping is rebuilt on every call, and a sport with no events gives a new empty
        // list.
        return sportsMap[sportId] as? ArrayList<LiveEventDto> ?: ArrayList()
    }

    @JvmStatic
    fun checkIfEventIsInLites(id: String?): Boolean {
        return id != null && liveDataHelper?.liteEventsMap?.containsKey(id) == true
    }

    private val liveDataHelper by lazy {
        SignalRController.getInstance().liveDataHelper
    }

    /**
     * Keeps the order in which the map yields its values and drops events that have no sport id;
     * for example, A(sport 1), B(none) and C(sport 1) give {1: [A, C]}.
     */
    private fun MutableMap<String, LiveEventDto>.fillSportsMap(): Map<String, List<LiveEventDto>> {
        val sportsMap = LinkedHashMap<String, ArrayList<LiveEventDto>>()

        try {
            for (event in values) {
                val sportId = event.sportId ?: continue
                val events = (sportsMap[sportId] ?: arrayListOf()).apply { add(event) }
                sportsMap[sportId] = events
            }
        } catch (e: ConcurrentModificationException) {
            CrashlyticsEngineImpl.recordException(e)
            H.Log("Recovered from Concurrent Modification Exception in fillSportsMap (Lite)")
            return liveDataHelper.liteEventsMap.fillSportsMap()
        }

        return sportsMap
    }

}
