/*
 * Holds one replay row's display data and builds its title text. fromDto builds it from a replay
 * DTO and its event. It returns null when the id or incident type is missing or the type is
 * unknown, so callers can skip those replays.
 */
package common.views.video.replays

import android.content.Context
import common.constants.Enums
import common.models.ReplayDto
import gr.valdelor.sportsbook.models.events.EventDto

/**
 * isSelected is mutable and is changed by ReplayAdapter. Because this is a data class, it also
 * takes part in equals.
 */
data class ReplayItemUiModel(
    val id: String,
    val incident: Incident,
    val timestamp: String,
    val teamName: String,
    var isSelected: Boolean = false
) {

    /**
     * For timestamp "23'" and team "Home FC", this gives "23' <goal title> Home FC". Empty fields
     * still leave their separating spaces.
     */
    fun getReplayTitle(context: Context): StringBuilder {
        return StringBuilder().apply {
            append(timestamp)
            append(" ")
            append(context.resources.getString(incident.titleId))
            append(" ")
            append(teamName)
        }
    }

    companion object {
        fun fromDto(replayDto: ReplayDto, eventDto: EventDto): ReplayItemUiModel? {
            val id = replayDto.id
            if (id == null) {
                return null
            }

            val incidentType = replayDto.incidentType
            if (incidentType == null) {
                return null
            }

            val incident = Incident.fromType(incidentType)
            if (incident == null) {
                return null
            }

            // A team value other than the home or away side value, or a missing event team name,
            // yields an empty name.
            val teamName = when (replayDto.team) {
                Enums.ParticipantSide.Home.value -> eventDto.homeTeamName ?: ""
                Enums.ParticipantSide.Away.value -> eventDto.awayTeamName ?: ""
                else -> ""
            }

            return ReplayItemUiModel(
                id,
                incident,
                replayDto.timestamp ?: "",
                teamName
            )
        }
    }
}
