/*
 * Loads the competition-winner league data for a sport and exposes it as a StateFlow of UiState.
 * fetchLeague resolves the sport from the navigation action and the given argument, sets Loading,
 * then fetches on viewModelScope. A success is mapped into a CompetitionWinnerFragmentState, and
 * an error response becomes Error. clearState resets the flow to null and drops the action. The
 * nested Factory passes the injected action into the assisted factory so it can build instances.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.NavigationAction
import arch.states.NetworkState
import arch.states.UiState
import common.helpers.DateFormatHelper
import common.helpers.NavigationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.state.CompetitionWinnerFragmentState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CompetitionWinnerFragmentViewModel @AssistedInject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val navigationHelper: NavigationHelper,
    private val pushNotificationHelper: PushNotificationHelper,
    private val dateFormatHelper: DateFormatHelper,
    @Assisted
    private var action: NavigationAction.CompetitionWinner?,
) : ViewModel() {

    /**
     * Starts as Loading; it becomes null only after clearState.
     */
    private val _state: MutableStateFlow<UiState<CompetitionWinnerFragmentState>?> = MutableStateFlow(UiState.Loading())
    val state: StateFlow<UiState<CompetitionWinnerFragmentState>?> = _state

    /**
     * Loading is set before the coroutine starts, so observers see it even when the result comes
     * from the cache.
     */
    fun fetchLeague(sport: String?, useCache: Boolean) {
        val parsedSport =
            navigationHelper.resolveActionAndReturnCurrentSport(action?.sport, sport)

        _state.value = UiState.Loading()

        viewModelScope.launch {
            when (val response = networkServiceController.fetchLeagueCompetitionWinner(parsedSport, useCache)) {
                is NetworkState.Success -> {
                    // A success with null data changes nothing, so the state stays Loading.
                    response.data?.let {
                        // A position of -1 falls back to DEFAULT_TAB_POSITION, so an unmatched
                        // sport selects tab 0.
                        val tabPosition = navigationHelper.getTabPositionById(it.availableSports, parsedSport)
                        val data = with(LeagueAdapterMapper) { it.toLeagueAdapterViewModel(
                            pushNotificationHelper,
                            false,
                            true,
                            false,
                            false,
                            true,
                            true,
                            if(tabPosition != -1) tabPosition else DEFAULT_TAB_POSITION, dateFormatHelper = dateFormatHelper
                        ) }
                        _state.value = UiState.Success(CompetitionWinnerFragmentState(data, parsedSport))
                    }
                }

                is NetworkState.Error -> {
                    // The response's details are not kept; observers get a new Exception with no
                    // message.
                    _state.value = UiState.Error(Exception())
                }
                else -> {}
            }
        }
    }

    /**
     * Nulling the action means later fetchLeague calls pass a null action sport to
     * resolveActionAndReturnCurrentSport.
     */
    fun clearState() {
        _state.value = null
        action = null
    }

    /**
     * Builds only CompetitionWinnerFragmentViewModel, passing in the injected action; any other
     * requested class throws IllegalArgumentException.
     */
    class Factory @Inject constructor(
        private val assistedFactory: ViewModelAssistedFactory,
        private val action: NavigationAction.CompetitionWinner?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CompetitionWinnerFragmentViewModel::class.java)) {
                return assistedFactory.create(action) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(action: NavigationAction.CompetitionWinner?): CompetitionWinnerFragmentViewModel
    }

    companion object {
        const val DEFAULT_TAB_POSITION = 0
    }
}
