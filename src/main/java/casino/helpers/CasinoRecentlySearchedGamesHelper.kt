/*
 * Keeps an in-memory list of a user's recently searched casino games and shows it only while the
 * server configuration enables the feature and the user is logged in. Those two conditions live in
 * separate state flows, combined into one availability flag. The init block seeds them, subscribes
 * to configuration and login changes, and collects the flag to fetch the list from the network or
 * clear it. Add and remove edit the local list directly, and remove also asks the server to delete
 * the entry. All coroutines share one scope on the main dispatcher.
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
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OpenClassTesting
@Singleton
class CasinoRecentlySearchedGamesHelper @Inject constructor(
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val dispatcherProvider: DispatcherProvider,
) : Observer {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the other coroutines in this
     * scope.
     */
    private val customCoroutineScope = CoroutineScope(
        SupervisorJob() + dispatcherProvider.mainDispatcher,
    )

    /**
     * Holds the latest fetch so that a new refresh or a clear can cancel it before it writes an
     * outdated list.
     */
    private var onGoingNetworkCallJob: Job? = null

    /**
     * Read again on every access, so the flag and maxEntries reflect the current configuration.
     */
    private val serverConfiguration: CommonSbCasinoConfiguration
        get() = localConfiguration.getServerConfiguration()

    private val _featureIsEnabled = MutableStateFlow(false)
    private val _isLoggedIn = MutableStateFlow(false)
    /**
     * Eager sharing keeps the value current without a subscriber, because the guards read .value
     * synchronously; it starts as false.
     */
    private val featureIsAvailable =
        combine(
            _featureIsEnabled,
            _isLoggedIn,
        ) { featureConfig, isLoggedIn ->
            featureConfig && isLoggedIn
        }.stateIn(customCoroutineScope, SharingStarted.Eagerly, false)

    private val _recentlySearchedGames = MutableStateFlow(emptyList<CasinoGameViewModel>())
    /**
     * Example: enabled but logged out gives an empty list whatever the cache holds.
     */
    val recentlySearchedGames =
        combine(_recentlySearchedGames, featureIsAvailable) { searchedGames, featureAvailable ->
            if (!featureAvailable) {
                emptyList()
            } else {
                searchedGames
            }
        }.stateIn(customCoroutineScope, SharingStarted.Lazily, emptyList())

    companion object {
        // Cap used when the configuration gives no maxEntries.
        private const val DEFAULT_LIST_SIZE = 20
    }

    init {
        // A missing configuration at any level counts as disabled.
        _featureIsEnabled.value =
            serverConfiguration.casinoConfiguration?.recentlySearchedConfig?.isEnabled ?: false
        _isLoggedIn.value = sbCasinoUserHelper.isLoggedIn()

        localConfiguration.addOnRecentlySearchedGamesAvailabilityChangedListener {
            _featureIsEnabled.value = it
        }

        sbCasinoUserHelper.addObserver(this)

        // StateFlow only emits on changes, so a repeated value causes no refetch; the initial
        // false clears the cache.
        customCoroutineScope.launch {
            featureIsAvailable.collectLatest { recentlySearchedGamesAreAvailable ->
                recentlySearchedGamesAvailabilityChanged(recentlySearchedGamesAreAvailable)
            }
        }
    }

    private fun clearLocalCache() {
        // Cancelled first so a pending fetch cannot refill the list after it is emptied.
        onGoingNetworkCallJob?.cancel()
        _recentlySearchedGames.value = emptyList()
    }

    internal fun recentlySearchedGamesAvailabilityChanged(recentlySearchedGamesAreAvailable: Boolean) {
        H.Log("Generic", "Recently Searched Games availability changed to $recentlySearchedGamesAreAvailable")
        if (recentlySearchedGamesAreAvailable) {
            refreshRecentlySearchedGames()
        } else {
            clearLocalCache()
        }
    }

    private fun refreshRecentlySearchedGames() {
        if (!featureIsAvailable.value) return

        // Prevent network call flooding. If there is an on going recently searched network calls cancel it.
        onGoingNetworkCallJob?.cancel()

        onGoingNetworkCallJob =
            customCoroutineScope.launch(dispatcherProvider.mainDispatcher) {
                // Each call replaces the whole cached list with the server's list.
                val result = casinoNetworkServiceController.fetchRecentlySearchedGames()
                if (result is NetworkState.Success) {
                    val recentlySearchedGames =
                        result.data?.recentlySearchedGames?.map(::CasinoGameViewModel)
                            ?: emptyList()
                    _recentlySearchedGames.emit(recentlySearchedGames)
                } else if (result is NetworkState.Error) {
                    // On error the previous list is kept.
                    H.Log("Error", "Failed to get recently searched casino games: ${result.exception}")
                }
            }
    }

    /**
     * Example with max 3: [A,B,C] plus B gives [B,A,C]; then adding D gives [D,B,A].
     */
    fun addGameToRecentlySearchedList(game: CasinoGameViewModel) {
        if (!featureIsAvailable.value) return

        val recentlySearchedGames = _recentlySearchedGames.value.toMutableList()

        // remove game if already exists
        recentlySearchedGames.removeAll { (it.id == game.id) && (it.tableId == game.tableId) }

        // add new game to the list
        recentlySearchedGames.add(0, game)

        // trim the list if it is more than allowed size
        val entries = serverConfiguration.casinoConfiguration?.recentlySearchedConfig?.maxEntries
            ?: DEFAULT_LIST_SIZE
        _recentlySearchedGames.value = recentlySearchedGames.take(entries).toList()
    }

    fun removeGameFromRecentlySearchedList(game: CasinoGameViewModel) {
        if (!featureIsAvailable.value) return

        val recentlySearchedGames = _recentlySearchedGames.value.toMutableList()
        // The local list changes right away; the server delete runs afterwards, and its result is
        // not checked.
        val isRemoved = recentlySearchedGames.removeAll { (it.id == game.id) && (it.tableId == game.tableId) }
        if (isRemoved) {
            _recentlySearchedGames.value = recentlySearchedGames.toList()
            customCoroutineScope.launch {
                casinoNetworkServiceController.deleteRecentlySearchedGame(game)
            }
        }
    }

    /**
     * Only SbCasinoUserHelper notifications count; a login change flips availability, which starts
     * a refresh or a clear.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is SbCasinoUserHelper) {
            _isLoggedIn.value = sbCasinoUserHelper.isLoggedIn()
        }
    }
}
