/*
 * Groups several single-event models so that participants, start time and live flags come from the
 * first event, while markets are gathered across all of them. The market helpers read each event's
 * marketViewModels in list order. insertAllMarkets and the eventIds setter write back by position,
 * so list order ties markets and ids to events.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class VirtualCompleteEventModel(private val eventModelsList : List<VirtualSingleEventModel>) {

    val firstParticipant : String get() {
        return eventModelsList.getOrNull(0)?.firstParticipant ?: ""
    }

    val secParticipant : String get() {
        return eventModelsList.getOrNull(0)?.secParticipant ?: ""
    }

    /**
     * With no events this returns -1, the participant getters return empty strings and the live
     * flags return false.
     */
    val timeToStart : Long get() {
        return eventModelsList.getOrNull(0)?.timeToStart ?: -1
    }

    val isLive : Boolean get() {
        return eventModelsList.getOrNull(0)?.isLive ?: false
    }

    val wilGoLive : Boolean get() {
        return eventModelsList.getOrNull(0)?.wilGoLive ?: false
    }

    val singleEvent : VirtualSingleEventModel get() {
        return if (eventModelsList.isNotEmpty()) eventModelsList[0] else VirtualSingleEventModel(VirtualEventDto())
    }

    val marketSizes get() = eventModelsList.map {
        it.marketViewModels.size
    }

    /**
     * Takes only the first market of the given type from each event and skips events that have
     * none, so for three events where the second lacks the type, the result holds two markets.
     */
    fun getMarketsByTypeMatchDay(marketType: String): MutableList<SimpleMarketViewModel> {
        val marketsByTypeMatchDay = arrayListOf<SimpleMarketViewModel>()
        for (virtualSingleEventModel: VirtualSingleEventModel in eventModelsList) {
            virtualSingleEventModel.marketViewModels.firstOrNull { it.type == marketType }?.let {
                marketsByTypeMatchDay.add(it)
            }
        }
        return marketsByTypeMatchDay
    }

    val allMarketsFromSingleEvents : List<List<SimpleMarketViewModel>> get() {
        return eventModelsList.map {
            it.marketViewModels
        }
    }

    fun getAllMarketsFromSpecificSingleEvent(eventId: String) : List<SimpleMarketViewModel> {
        return eventModelsList.firstOrNull{
            it.getEventId() == eventId
        }?.marketViewModels ?: arrayListOf()
    }

    /**
     * Only the indices both lists share are updated: with three events and two market lists,
     * events 0 and 1 get their markets replaced and event 2 keeps its own.
     */
    fun insertAllMarkets(allMarkets: List<List<SimpleMarketViewModel>>) {
        val range = if (eventModelsList.size > allMarkets.size) allMarkets.indices else eventModelsList.indices
        for(i in range) {
            eventModelsList[i].marketViewModels.clear()
           eventModelsList[i].marketViewModels.addAll(allMarkets[i])
        }
    }

    var eventIds : List<String> get() {
        return eventModelsList.map {
            it.getEventId()
        }.toList()
    }
    set(eventIdList) {
        val range = if (eventModelsList.size > eventIdList.size) eventIdList.indices else eventModelsList.indices
        for(i in range){
            eventModelsList[i].model.eventId = eventIdList[i]
        }
    }
}
