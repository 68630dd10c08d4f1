/*
 * Loads league specials for a sport and publishes them as UI state. fetchLeagueSpecials resolves a
 * route from the assisted navigation action's sport and the caller's sport, then sets Loading. It
 * then fetches in viewModelScope and, on success, publishes the mapped league data together with
 * that route. clearState nulls both the state and the stored action, so later fetches pass null as
 * the action's sport. The nested Factory builds the view model through the assisted factory,
 * handing it the injected action.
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
import gr.valdelor.sportsbook.state.SpecialFragmentState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SpecialFragmentViewModel @AssistedInject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val navigationHelper: NavigationHelper,
    private val pushNotificationHelper: PushNotificationHelper,
    private val dateFormatHelper: DateFormatHelper,
    @Assisted private var action: NavigationAction.Special?,
) : ViewModel() {

    companion object {
        const val DEFAULT_TAB_POSITION = 0
    }

    /**
     * Starts as Loading; only clearState sets it to null.
     */
    private val _state = MutableStateFlow<UiState<SpecialFragmentState>?>(UiState.Loading())
    val state: StateFlow<UiState<SpecialFragmentState>?> = _state

    fun fetchLeagueSpecials(sport: String?, useCache: Boolean) {
        // The route is resolved once, before the coroutine starts, and is used both for the
        // request and in the published state.
        val route = navigationHelper.resolveActionAndReturnCurrentSport(action?.sport, sport)
        _state.value = UiState.Loading()
        viewModelScope.launch {
            // Results other than Success or Error fall to the else branch and leave the state at
            // Loading.
            when (val result = networkServiceController.fetchLeagueSpecials(route, useCache)) {
                is NetworkState.Success -> {
                    val response = result.data
                    // A successful result with null data publishes nothing, so the state stays
                    // Loading.
                    if (response != null) {
                        var tabPosition =
                            navigationHelper.getTabPositionById(response.availableSports, route)
                        // -1 means the route was not found among availableSports. For example, a
                        // route missing from that list selects tab 0.
                        tabPosition = if (tabPosition == -1) DEFAULT_TAB_POSITION else tabPosition
                        val mappedToLeague =
                            with(LeagueAdapterMapper) { response.toLeagueAdapterViewModel(
                                pushNotificationHelper,
                                false,
                                true,
                                false,
                                false,
                                true,
                                true,
                                tabPosition = tabPosition,
                                dateFormatHelper = dateFormatHelper
                            ) }
                        _state.value = UiState.Success(
                            SpecialFragmentState(
                                mappedToLeague,
                                route
                            )
                        )
                    }
                }
                is NetworkState.Error -> _state.value = UiState.Error(Exception())
                else -> Unit
            }
        }
    }

    /**
     * Resetting action matters because fetchLeagueSpecials reads action?.sport on every call.
     */
    fun clearState() {
        _state.value = null
        action = null
    }


    class Factory @Inject constructor(
        private val assistedFactory: ViewModelAssistedFactory,
        private val action: NavigationAction.Special?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class fails fast instead of being built from the wrong factory.
            return if (modelClass.isAssignableFrom(SpecialFragmentViewModel::class.java)) {
                assistedFactory.create(action) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    /**
     * Dagger generates this factory; the action is supplied at creation time rather than from the
     * graph.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(action: NavigationAction.Special?): SpecialFragmentViewModel
    }
}
