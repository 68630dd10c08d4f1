package casino.presenters

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoTournamentsHelper
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoLobbyItem
import casino.viewModels.GameProvider
import casino.viewModels.NavigationShortcut
import casino.viewModels.TopWinner
import casino.viewModels.UctEvent
import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import common.helpers.coroutines.Timer
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import stories.data.StoryNavigationData

@StabilityInferred(parameters = 0)
class CasinoProviderViewModel(
    private val page: CasinoTabPage,
    private val tabId: Int,
    private val loadingState: LoadingState,
    private val casinoOffersDisplayEvaluatorHelper: CasinoOffersDisplayEvaluatorHelper,
    private val gamesDataService: GamesDataService,
    private val favouritesHelper: CasinoFavouritesHelper,
    private val casinoLoyaltyHelper: CasinoLoyaltyHelper,
    private val loginHelper: LoginHelper,
    private val navMenuHelper: NavMenuHelper,
    private val casinoPageStateRepository: CasinoPageStateRepository,
    private val casinoTournamentsHelper: CasinoTournamentsHelper,
    private val timer: Timer,
    private val customerDataRepository: CustomerDataRepository,
    private val crmContainerHelper: CrmContainerHelper,
    private val strings: StringsDataService,
    private var navigationMenuIcon: String?,
    private var lobbyItems: List<CasinoLobbyItem>,
    private var uctEvents: List<UctEvent>,
) : ViewModel(), CasinoFavouritesHelper.FavouritesAvailabilityListener, CasinoFavouritesHelper.FavouriteGamesListener, KaizenLifecycleObserver {

    private var timerJob: Job? = null
    private var uctEventsJob: Job? = null

    sealed class Actions {
        // Loading
        object ShowTournamentOptInLoader : Actions()
        object DismissTournamentOptInLoader : Actions()

        // Misc
        object RestoreUiState : Actions()
        object RefreshUiAfterChangeInFavourites : Actions()

        // Navigation
        object NavigateToLogin : Actions()
        object NavigateToTournaments : Actions()
        class NavigateToTournamentsPage(val eventId: String) : Actions()
        class NavigateToFavourites(val tabId: Int) : Actions()
        class NavigateToSearch(val sharedElement: View?) : Actions()
        class NavigateToStories(val storyNavigationData: StoryNavigationData) : Actions()
        class NavigateToLoyalty(val campaignId: Int) : Actions()
        class NavigateToGameProviders(val tabId: Int) : Actions()
        object NavigateToGamesForYou : Actions()
        class NavigateToAllCategoriesPage(val categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory>, val title: String) : Actions()
        class OpenGame(val game: CasinoGameViewModel) : Actions()
        class OpenCategory(val category: CasinoCategory, val tabId: Int) : Actions()

        //Unified Offers
        class HandleUnifiedOfferAction(val unifiedOfferAction: UnifiedOfferActionDto, val offerId: String) : Actions()
        class ShowProviderJackpots(val category: CasinoCategory, val preselectedProvider: GameProvider?, val tabId: Int) : Actions()
        class UpdateOfferStatus(val offerId: String, val offerData: BetAdUnifiedOfferDto): Actions()
        class LaunchDeepLinkAction(val url: String): Actions()
        class NavigateToGameProvidersPage(val gameProvider: GameProvider) : Actions()
        object NavigateToPlaySomething : Actions()

        class ShowErrorMessage(val msg: String) : Actions()

        // Miscellaneous
        class ShareTopWinner(val topWinner: TopWinner) : Actions()

        //Clock
        object ClockTick : Actions()
    }

    /**
     * With no replay and no buffer, actions emitted while nothing collects are dropped.
     */
    private val _actions = MutableSharedFlow<Actions>()

    /**
     * Showing favourites starts both listeners. Hiding them stops both.
     */
    override fun onFavouritesAvailabilityChanged(displayFavouriteOption: Boolean) {
        if (displayFavouriteOption) {
            startFavGamesListening()
            if (uctDataAreDisplayedOnPage() && inLoggedInState()) {
                startUctCollectionJobIfApplicable()
            }
        } else {
            stopFavGamesListening()
            stopUctCollectionJob()
        }
    }

    /**
     * emit suspends, so each tick runs in its own coroutine and callers need not suspend.
     */
    private fun onClockTick() {
        viewModelScope.launch {
            _actions.emit(Actions.ClockTick)
        }
    }
    private fun startUctCollectionJobIfApplicable() {
        // A job that is non-null and not cancelled blocks a second collector, so it returns early.
        // Only a cancelled job, from stopUctCollectionJob, lets a new one start.
        if (uctEventsJob != null && uctEventsJob?.isCancelled == false) {
            // the job has already been initialised
            return
        }
        if (uctDataAreDisplayedOnPage() && inLoggedInState()) {
            uctEventsJob = viewModelScope.launch {
                casinoTournamentsHelper.events.collect { list ->
                    list?.let {
                        viewModelScope.launch {
                            casinoTournamentsHelper.findCasinoPageUctEventsById(page.categories).collect { uctItems ->
                                uctEvents = uctItems
                                startTimerIfApplicable()
                            }
                        }
                        // Unit makes the let result non-null, so the run branch runs only when the
                        // events list itself is null.
                        Unit
                    } ?: run {
                        // A null events list stops the clock ticks. A non-null list, even an empty
                        // one, goes on to look up the page's UCT events.
                        stopTimer()
                    }
                }
            }
        }
    }

    private fun stopUctCollectionJob() {
        uctEventsJob?.cancel()
    }

    private fun uctDataAreDisplayedOnPage(): Boolean {
        // UCT data counts as shown only when a Tournaments lobby item is present.
        return lobbyItems.any { it is CasinoLobbyItem.Tournaments }
    }

    private fun startTimerIfApplicable() {
        // If the timer is already running, one extra tick is sent at once so the UI picks up the
        // new uctEvents without waiting for the next timer emission.
        if (timerJob != null && timerJob?.isCancelled == false) {
            // the job has already been initialised
            onClockTick()
            return
        }

        // The timer starts only when a tournaments item is on the page, the user is logged in and
        // there is at least one UCT event. One tick is sent first, then one for each timer
        // emission.
        if (uctDataAreDisplayedOnPage() && inLoggedInState() && uctEvents.isNotEmpty()) {
            onClockTick()
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                timer.getTimerFlow().collectLatest {
                    onClockTick()
                }
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
    }

    fun unifiedOfferDisplayed() {
        viewModelScope.launch {
            // Waits 250 ms after the offer is shown before ticking or starting the timer.
            delay(250)
            startTimerIfApplicable()
        }
    }

    // Supported action types: 1 to 21 and 26
    private fun isOfferActionSupported(actionType: Int) = actionType == 26 || (actionType <= 21 && actionType >= 1)
}
