/*
 * Read-only contract for an event's identity, league, region, participants and trader note; only
 * the note may be null.
 */
package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.models.ParticipantDto

interface EventIf {
    fun getEventId(): String
    fun getEventName(): String
    fun getSportId(): String
    fun getLeagueId(): String
    fun getLeagueName(): String
    fun getLeagueDescription(): String
    fun getRegionName(): String
    fun getParticipants(): ArrayList<ParticipantDto>
    fun getTradersNote(): String?
}
