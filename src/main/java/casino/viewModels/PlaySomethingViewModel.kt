/*
 * Picks a game from the network, then either opens it or leaves the screen. When the ViewModel is
 * created, init launches one coroutine that waits for both a minimum delay and the network call,
 * which is built from the helper's recents list. On success with data, it wraps the game and adds
 * it to recents. It then logs analytics when metadata is present and emits OpenGame. Otherwise it
 * emits true on failedToGetGame, then NavigateBack. closeButtonClicked can emit NavigateBack at
 * any time, separate from this flow.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.NetworkState
import casino.helpers.CasinoPlaySomethingHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.GameDto
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlaySomethingViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    internal val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    internal val playSomethingHelper: CasinoPlaySomethingHelper,
    private val localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEngine,
    @Assisted private val analyticsMetadata: CasinoAnalyticsMetadataParcel?
) : ViewModel() {

    /**
     * Events the UI collects from navigationActions; OpenGame carries the wrapped game to launch.
     */
    sealed class NavigationActions {
        object NavigateBack : NavigationActions()
        class OpenGame(val game: CasinoGameViewModel) : NavigationActions()
    }

    @AssistedFactory
    interface PlaySomethingViewModelFactory {
        fun create(
            analyticsMetadata: CasinoAnalyticsMetadataParcel?
        ): PlaySomethingViewModel
    }

    /**
     * Bridges the assisted factory to ViewModelProvider, passing the injected metadata, which may
     * be null, into each instance it creates.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: PlaySomethingViewModelFactory,
        private val analyticsMetadata: CasinoAnalyticsMetadataParcel?
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only PlaySomethingViewModel or one of its supertypes is accepted; any other class
            // falls through to the exception.
            if (modelClass.isAssignableFrom(PlaySomethingViewModel::class.java)) {
                return viewModelFactory.create(analyticsMetadata) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    private companion object {
        @Deprecated("To be removed alongside IS_PLAY_SOMETHING_ANIMATION_ENABLED param in AB testing")
        const val MINIMUM_LOADING_TIME = 100L + 3000
    }

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is not kept for
     * later collectors.
     */
    private val _navigationActions = MutableSharedFlow<NavigationActions>()
    val navigationActions: SharedFlow<NavigationActions> = _navigationActions.asSharedFlow()

    private val _failedToGetGame = MutableSharedFlow<Boolean>()
    val failedToGetGame: SharedFlow<Boolean> = _failedToGetGame.asSharedFlow()

    init {
        _isLoading.value = true
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {

            val slotsGame = playSomethingAfterDelay()

            // Any state other than Success, or a Success whose data is null, takes the failure
            // branch.
            if (slotsGame is NetworkState.Success && slotsGame.data != null) {
                val game = CasinoGameViewModel(slotsGame.data)
                playSomethingHelper.addGameToRecentsList(game)
                logAnalytics(game)
                _navigationActions.emit(NavigationActions.OpenGame(game))
            } else {
                // Emitted before NavigateBack, so collectors of both flows see the failure first.
                _failedToGetGame.emit(true)
                _navigationActions.emit(NavigationActions.NavigateBack)
            }

        }
    }

    /**
     * Runs the network call alongside a minimum delay so the loading screen stays up
     * for at least [MINIMUM_LOADING_TIME] milliseconds.
     */
    private suspend fun playSomethingAfterDelay(): NetworkState<GameDto> = coroutineScope {
        // Both blocks start together, so the wait is the longer of the two rather than their sum:
        // a 1000 ms call returns after 3100 ms, and a 5000 ms call after about 5000 ms.
        val delayAsync = async {
            delay(MINIMUM_LOADING_TIME)
        }

        val networkCallAsync = async {
            // The recents list is read here, before init adds the newly chosen game to it.
            casinoNetworkServiceController.playSomething(playSomethingHelper.getRecentsList())
        }

        delayAsync.await()
        networkCallAsync.await()
    }

    private fun logAnalytics(game: CasinoGameViewModel) {
        if (analyticsMetadata == null) return

        val allTabs = localConfiguration.getServerConfiguration().tabs
        // Falls back to an empty title when no configured tab has the metadata's tabId.
        var tabTitle = allTabs.firstOrNull { it.tabId == analyticsMetadata.tabId }?.tabName ?: ""

        // Search and game-page callers replace the tab name with a fixed label, and every other
        // location keeps the looked-up title.
        tabTitle = when (analyticsMetadata.callerLocation) {
            CasinoAnalyticsMetadataParcel.CallerLocation.SEARCH -> "Search"
            CasinoAnalyticsMetadataParcel.CallerLocation.GAME_PAGE -> "GamePage"
            else -> tabTitle
        }

        analyticsEngine.send(
            CasinoSlotsAnalytics.gameLaunchedFromPlaySomething(game, tabTitle)
        )
    }

    fun closeButtonClicked() {
        // Launched in a coroutine because emit is a suspending call.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            _navigationActions.emit(NavigationActions.NavigateBack)
        }
    }
}
