/*
 * Keeps the recently played casino games and a feature-enabled flag, and exposes both as
 * StateFlows. On construction it reads the server configuration, publishes the flag, and listens
 * for availability changes. If the feature is enabled and the user is logged in, it also fetches
 * the list. Fetches run on a private main-dispatcher scope, and each new fetch cancels the one in
 * flight, so only the latest result is emitted. The public list is combined with the flag, so it
 * reads empty whenever the feature is off, whatever is cached.
 */
package casino.helpers

import arch.states.NetworkState
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.viewModels.CasinoGameViewModel
import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.coroutines.DispatcherProvider
import common.models.CommonSbCasinoConfiguration
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OpenClassTesting
@Singleton
class CasinoRecentlyPlayedGamesHelper @Inject constructor(
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Holds the latest fetch so that a refresh or a cache clear can cancel it before it emits
     * outdated data.
     */
    private var onGoingNetworkCallJob: Job? = null
    /**
     * The SupervisorJob keeps one failed fetch from cancelling the scope, so later refreshes can
     * still launch.
     */
    private val customCoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)


    private val _recentlyPlayedGamesFeatureIsEnabled = MutableStateFlow(false)
    val recentlyPlayedGamesFeatureIsEnabled: StateFlow<Boolean> =
        _recentlyPlayedGamesFeatureIsEnabled.asStateFlow()

    private val _recentlyPlayedGames = MutableStateFlow<List<CasinoGameViewModel>>(emptyList())

    /**
     * Passes the cached list through only while the flag is true; with the flag false and three
     * cached games, subscribers see an empty list. Lazily starts on the first subscriber and keeps
     * running afterwards.
     */
    val recentlyPlayedGames: StateFlow<List<CasinoGameViewModel>> = combine(
        _recentlyPlayedGames,
        recentlyPlayedGamesFeatureIsEnabled
    ) { recentlyPlayedGames: List<CasinoGameViewModel>, isRecentlyPlayedGamesFeatureEnabled:
        Boolean ->

        if (!isRecentlyPlayedGamesFeatureEnabled) {
            return@combine emptyList<CasinoGameViewModel>()
        } else {
            return@combine recentlyPlayedGames
        }
    }.stateIn(customCoroutineScope, SharingStarted.Lazily, emptyList())

    /**
     * Cancelling first stops an in-flight fetch from refilling the list after it has been cleared.
     */
    fun clearLocalCache() {
        onGoingNetworkCallJob?.cancel()
        _recentlyPlayedGames.value = emptyList()
    }

    fun isRecentlyPlayedGamesFunctionalityEnabled(): Boolean {
        return _recentlyPlayedGamesFeatureIsEnabled.value
    }

    private fun getServerConfiguration(): CommonSbCasinoConfiguration {
        return localConfiguration.serverConfiguration
    }

    init {
        val serverConfig = getServerConfiguration()
        // A null casino or recently-played configuration counts as disabled.
        val isRecentlyPlayedGamesEnabled =
            serverConfig.casinoConfiguration?.recentlyPlayedConfig?.isEnabled == true
        // The flag must be set before the refresh below, because refreshRecentlyPlayedGames checks
        // it and does nothing while it is false.
        advertiseRecentlyPlayedGamesAvailabilityChange(isRecentlyPlayedGamesEnabled)
        localConfiguration.addOnRecentlyPlayedGamesAvailabilityChangedListener { isEnabled ->
            recentlyPlayedGamesAvailabilityChanged(isEnabled)
        }


        if (isRecentlyPlayedGamesEnabled && sbCasinoUserHelper.isLoggedIn()) {
            refreshRecentlyPlayedGames()
        }
    }

    private fun recentlyPlayedGamesAvailabilityChanged(
        recentlyPlayedGamesAreAvailable: Boolean,
    ) {
        H.Log(
            "Generic",
            "Recently Played Games availability changed to $recentlyPlayedGamesAreAvailable"
        )
        if (recentlyPlayedGamesAreAvailable) {
            advertiseRecentlyPlayedGamesAvailabilityChange(true)
            if (sbCasinoUserHelper.isLoggedIn()) {
                refreshRecentlyPlayedGames()
            }
        } else {
            // Emptying the cache means that re-enabling later does not show the old list while the
            // new fetch is running.
            clearLocalCache()
            advertiseRecentlyPlayedGamesAvailabilityChange(false)
        }
    }

    fun refreshRecentlyPlayedGames() {
        // Does nothing when disabled or logged out, and leaves any cached list as it is.
        if (_recentlyPlayedGamesFeatureIsEnabled.value && sbCasinoUserHelper.isLoggedIn()) {
            onGoingNetworkCallJob?.cancel()
            onGoingNetworkCallJob = customCoroutineScope.launch(dispatcherProvider.mainDispatcher) {
                // Network states other than Success and Error are ignored, and the current list
                // stays unchanged.
                val networkState = casinoNetworkServiceController.fetchRecentlyPlayedGames()

                if (networkState is NetworkState.Success) {
                    // A null data or list field becomes an empty list, which replaces the cached
                    // games.
                    val casinoGamesViewModels =
                        networkState.data?.recentlyPlayedGames?.map { dto -> CasinoGameViewModel(dto) }
                            ?: emptyList()

                    _recentlyPlayedGames.emit(casinoGamesViewModels)


                } else if (networkState is NetworkState.Error) {
                    // On failure the previously emitted list is kept.
                    H.Log(
                        "Error",
                        "Failed to get recently played casino games: " + networkState.exception
                    )
                }
            }
        }
    }


    private fun advertiseRecentlyPlayedGamesAvailabilityChange(isFeatureEnabled: Boolean) {
        _recentlyPlayedGamesFeatureIsEnabled.value = isFeatureEnabled
    }
}
