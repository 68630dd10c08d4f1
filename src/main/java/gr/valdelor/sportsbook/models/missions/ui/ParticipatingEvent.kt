/*
 * Describes one event in a mission: its type, icon code, date text, contestants, redirect link and
 * whether it spans full width.
 */
package gr.valdelor.sportsbook.models.missions.ui

import gr.valdelor.sportsbook.models.missions.dto.details.PlayableType

data class ParticipatingEvent(
    val type: PlayableType = PlayableType.EVENT,
    val iconCode: String = "",
    val date: String = "",
    val contestants: List<EventContestant> = listOf(),
    val redirectUrl : String = "",
    val isFullWidth: Boolean = false
)
