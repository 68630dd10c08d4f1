/*
 * Copies participant names, start time and live flags from the EventDto once, at construction, for
 * a virtual event view.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.EventViewModel

class VirtualSingleEventModel(eventDto: EventDto) : EventViewModel(eventDto) {
    var firstParticipant: String
    var secParticipant: String?
    var timeToStart: Long
    var isLive: Boolean
    var wilGoLive: Boolean

    init {
        firstParticipant = eventDto.participants?.getOrNull(0)?.name.orEmpty()
        // Empty for a null, empty or one-entry list; otherwise the second entry's name, which is
        // null if that entry or its name is null.
        secParticipant = if(eventDto.participants.isNullOrEmpty()){
            ""
        }else{
            if(eventDto.participants!!.size > 1){
                eventDto.participants!![1]?.name
            }else{
                ""
            }
        }
        timeToStart = eventDto.startTime
        isLive = eventDto.isLiveNow == true
        wilGoLive = eventDto.willGoLive()
    }

}
