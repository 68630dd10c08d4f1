/*
 * Models the league screen's UI states as a sealed hierarchy, so a `when` on them can cover every
 * case. Success, ErrorWithMessage and SuccessStandingsLoading carry the fragment state and read
 * its parts through the two interfaces. Each getter returns null when that state is null. Error
 * exposes theming only, while Loading and SuccessHotTabLoading implement neither interface.
 */
package gr.valdelor.sportsbook.sealedClasses

import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel

/**
 * T is covariant, so Loading, typed with Nothing, can be assigned wherever any
 * LeagueFragmentUiState<X> is expected.
 */
sealed class LeagueFragmentUiState<out T>(){
    data class Loading(val msg: String = "") : LeagueFragmentUiState<Nothing>()
    data class Success(override val data: LeagueFragmentViewModel.LeagueFragmentState?) :
        LeagueFragmentUiState<LeagueFragmentViewModel.LeagueFragmentState>(), HasLeagueTheming,
        HasPhaseDropdownListUiModel{
        override fun getLeagueTheming(): LeagueThemingUiModel? {
            return data?.leagueThemingUiModel
        }

        override fun getPhaseDropdownListUiModel(): PhaseListDropdownUiModel? {
            return data?.phaseListDropdownUiModel
        }
    }

    /**
     * data is a plain property here, not an override, because Error does not implement
     * HasPhaseDropdownListUiModel.
     */
    data class Error(val data: LeagueFragmentViewModel.LeagueFragmentState?, val exception: Exception) :
        LeagueFragmentUiState<LeagueFragmentViewModel.LeagueFragmentState>(),
        HasLeagueTheming{
        override fun getLeagueTheming(): LeagueThemingUiModel? {
            return data?.leagueThemingUiModel
        }
    }

    data class ErrorWithMessage(override val data: LeagueFragmentViewModel.LeagueFragmentState?, val exception: Exception) :
        LeagueFragmentUiState<LeagueFragmentViewModel.LeagueFragmentState>(), HasLeagueTheming, HasPhaseDropdownListUiModel {
        override fun getLeagueTheming(): LeagueThemingUiModel? {
            return data?.leagueThemingUiModel
        }

        override fun getPhaseDropdownListUiModel(): PhaseListDropdownUiModel? {
            return data?.phaseListDropdownUiModel
        }
    }

    /**
     * Unlike its siblings, this case is generic, so the hot-tab loading case can hold a payload of
     * any type T.
     */
    data class SuccessHotTabLoading<out T>(val data: T?, val msg: String = ""): LeagueFragmentUiState<T>()

    data class SuccessStandingsLoading(override val data: LeagueFragmentViewModel.LeagueFragmentState?, val type: Int = -1): LeagueFragmentUiState<LeagueFragmentViewModel.LeagueFragmentState>(),
        HasPhaseDropdownListUiModel {
        override fun getPhaseDropdownListUiModel(): PhaseListDropdownUiModel? {
            return data?.phaseListDropdownUiModel
        }
    }
}
