/*
 * Selectable model that takes a new selection state and exposes its league view models.
 */
package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.viewModels.LeagueViewModel

interface LeaguePickerModelIf {
    fun setSelectedState(newState: Boolean)
    fun getLeagueViewModels(): List<LeagueViewModel>
}
