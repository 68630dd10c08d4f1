package gr.valdelor.sportsbook.homepage.usecase

import arch.states.NetworkState
import arch.states.UiState
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.state.HotFragmentState
import javax.inject.Inject

/**
 * Loads the light home page of the pre-event (sportsbook) section, from the two-minute cache when useCache is
 * set and from the server otherwise. A missing body is an error.
 */
class HomeLitePreEventUseCase @Inject constructor(
    private val networkServiceController: NetworkServiceControllerIf
) {

    suspend fun fetchHomePreEventPage(tag: String, useCache: Boolean): UiState<HotFragmentState> =
        when (val result = networkServiceController.fetchHomeLite(tag, if (useCache) CACHE_MINUTES else 0)) {
            is NetworkState.Success -> result.data?.let { UiState.Success(HotFragmentState(it)) } ?: UiState.Error()
            is NetworkState.Error -> UiState.Error(result.exception)
        }

    private companion object {
        const val CACHE_MINUTES = 2
    }
}
