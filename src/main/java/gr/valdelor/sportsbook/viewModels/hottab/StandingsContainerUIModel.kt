/*
 * Wraps one standings phase and reports items only when the phase exists with a non-empty group
 * list.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import gr.valdelor.sportsbook.models.sportsstats.PhaseDto

data class StandingsContainerUIModel(
    val phase: PhaseDto?
) {

    fun hasItems() = phase?.getGroups()?.isNotEmpty() == true
}
