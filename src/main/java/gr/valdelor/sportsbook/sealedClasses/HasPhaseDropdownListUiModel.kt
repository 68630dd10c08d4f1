/*
 * Lets a UI state that carries a fragment state expose its phase dropdown model, and either may be
 * null.
 */
package gr.valdelor.sportsbook.sealedClasses

import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel

interface HasPhaseDropdownListUiModel {
    val data:LeagueFragmentViewModel.LeagueFragmentState?
    fun getPhaseDropdownListUiModel():PhaseListDropdownUiModel?
}
