/*
 * Describes which statistics to load: those behind a URL, a player within a league, or a team
 * within a league.
 */
package gr.valdelor.sportsbook.statistics

import common.constants.Enums

sealed class StatisticsEntryType {

    companion object {
        /**
         * Maps a participant type to Player or Team; the when lists only PLAYER and TEAM, so URL
         * entries are never built here.
         */
        fun toEntryType(
            type: Enums.ParticipantType,
            participantId: String,
            leagueId: String
        ): StatisticsEntryType {
            return when (type) {
                Enums.ParticipantType.PLAYER -> Player(participantId, leagueId)
                Enums.ParticipantType.TEAM -> Team(participantId, leagueId)
            }
        }
    }

    class URL(val url: String) : StatisticsEntryType()
    class Player(val playerId: String, val leagueId: String) : StatisticsEntryType()
    class Team(val teamId: String, val leagueId: String) : StatisticsEntryType()
}
