package casino.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.enums.CasinoCategoryDataSourceType
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoTopWinnersHelper
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoLobbyItem
import casino.viewModels.CasinoPersonalizedRecommendationCategory
import casino.viewModels.TopWinner
import casino.viewModels.UctEvent
import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import com.jaltalin.navigation.arch.VisibilityEvent
import common.helpers.H
import common.models.GenericBooleanDto
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CasinoProviderViewModel : ViewModel(), CasinoFavouritesHelper.FavouritesAvailabilityListener, CasinoFavouritesHelper.FavouriteGamesListener,
        KaizenLifecycleObserver {

    private lateinit var lobbyItems: List<CasinoLobbyItem>
    private lateinit var _listState: MutableStateFlow<ListState>
    private lateinit var actions: SharedFlow<Actions>

    // Data sources
    private lateinit var topOffers: List<BetAdUnifiedOfferDto>
    private lateinit var recentlyPlayedGames: List<CasinoGameViewModel>
    private lateinit var topWinners: List<TopWinner>
    private lateinit var uctEvents: List<UctEvent>
    private lateinit var personalizedRecommendationCategories: List<CasinoPersonalizedRecommendationCategory>
    private lateinit var hotGames: List<CasinoGameViewModel>
    private lateinit var coldGames: List<CasinoGameViewModel>

    // Use this utility class for anything related to top winners.
    private lateinit var topWinnersHelper: CasinoTopWinnersHelper

    private var changeInFavouriteGames: Boolean = false
    private var changeInFavouritesAvailability: Boolean = false

    private var paused: Boolean = false

    /**
     * Offers are kept only if their betAdType is 9 and at least one of their actions is supported,
     * so a type-9 offer with only unsupported actions is dropped too.
     */
    private fun filterOutUnSupportedOffers(offers: List<BetAdUnifiedOfferDto>): List<BetAdUnifiedOfferDto> {
        return offers
                // consider only the ones with betAdType == 9
                // and filter out the ones that has no supported action from the ones that remain
                .filter { it.betAdType == 9 }.filter { offer ->
                    offer.actions.any { offerAction ->
                        isOfferActionSupported(offerAction.actionType)
                    }
                }
    }

    private fun onOfferParticipationSuccess(offerId: String, result: GenericBooleanDto) {
        // A failed participation only reports the error; the cached offer and its actions stay
        // unchanged.
        if (!result.succeeded) {
            viewModelScope.launch {
                handlePostponableAction(Actions.ShowErrorMessage(result.errorMessage))
            }
            return
        }

        // If the offer is no longer in topOffers, nothing is enabled and the UI gets no update.
        topOffers.firstOrNull { it.offerId == offerId }?.apply {

            // Only the first action with actionType 2 is enabled; any later ones keep their
            // status.
            actions.firstOrNull { it.actionType == 2 }
                ?.changeEnablementStatus(true)

            // Notify UI.
            handlePostponableAction(Actions.UpdateOfferStatus(offerId, this))
        }
    }

    private fun onOfferParticipationError(error: Exception) {
        H.Log("Error", error.localizedMessage)
        viewModelScope.launch {
            handlePostponableAction(Actions.ShowErrorMessage(""))
        }
    }

    // Lifecycle handling.

    private fun onStart() {
        // This runs only after an earlier onStop set paused, so the first VISIBLE event does
        // nothing here.
        if (paused) {
            paused = false
            // Try to handle postponed actions.
            handlePostponedActions()
            // Check whether topOffers have been changed.
            checkForChangedOffersIfNecessary()
            // Check whether the top winners data are fresh enough.
            topWinnersHelper.refreshDataIfNecessary()
            // Start tracking event countdowns if necessary.
            startUctCollectionJobIfApplicable()
            startTimerIfApplicable()
        }
    }

    private fun onStop() {
        // Any visibility event other than VISIBLE counts as a stop, which halts countdown tracking
        // until the next VISIBLE.
        paused = true
        stopUctCollectionJob()
        stopTimer()
    }

    private fun onDestroy() {
        // After this, launches on viewModelScope are cancelled at once, so postponed error
        // messages are no longer shown.
        viewModelScope.cancel()
    }

    internal fun onRecentlyPlayedGamesChanged(recentlyPlayedGames: List<CasinoGameViewModel>) {
        // The data is stored before the empty-lobby check so it is kept even when no lobby exists
        // yet.
        this.recentlyPlayedGames = recentlyPlayedGames
        if (lobbyItems.isEmpty()) {
            return
        }

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        // Only the first recently played category is updated; any duplicates keep their old games.
        val recentlyPlayedListIndex = lobbyItems.indexOfFirst {
            it is CasinoLobbyItem.Category && it.category.dataSource == CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES
        }

        if (recentlyPlayedListIndex < 0) {
            return
        }

        // The cast cannot fail because the index was found by matching a Category.
        with(updatedLobbyItems[recentlyPlayedListIndex] as CasinoLobbyItem.Category) {
            // The games are copied with toList, so later changes to the caller's list do not reach
            // this item.
            val updatedRecentlyPlayedListItem = copy(category = category.copy(games = recentlyPlayedGames.toList()))

            updatedLobbyItems[recentlyPlayedListIndex] = updatedRecentlyPlayedListItem
            // lobbyItems is replaced with a new list and the state gets another copy, so the
            // emitted list is never the one edited here.
            this@CasinoProviderViewModel.lobbyItems = updatedLobbyItems.toList()
            _listState.value = ListState.Normal(this@CasinoProviderViewModel.lobbyItems.toList(), false)
        }
    }

    internal fun onTopWinnersChanged(topWinners: List<TopWinner>) {
        this.topWinners = topWinners
        if (lobbyItems.isEmpty()) return

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        val topWinnersListItemIndex = lobbyItems.indexOfFirst { it is CasinoLobbyItem.TopWinners }

        if (topWinnersListItemIndex < 0) return
        with(updatedLobbyItems[topWinnersListItemIndex] as CasinoLobbyItem.TopWinners) {
            val updatedTopWinnersListItem = copy(topWinners = topWinners)

            updatedLobbyItems[topWinnersListItemIndex] = updatedTopWinnersListItem
            this@CasinoProviderViewModel.lobbyItems = updatedLobbyItems.toList()
            _listState.value = ListState.Normal(this@CasinoProviderViewModel.lobbyItems.toList(), false)
        }
    }

    internal fun onUctEventsChanged(uctEvents: List<UctEvent>) {
        this.uctEvents = uctEvents
        if (lobbyItems.isEmpty()) return

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        val uctEventsItemIndex = lobbyItems.indexOfFirst { it is CasinoLobbyItem.Tournaments }

        // The timer is started or stopped from the new events even when the page has no
        // Tournaments item.
        handleUctEvents()

        if (uctEventsItemIndex < 0) return
        with(updatedLobbyItems[uctEventsItemIndex] as CasinoLobbyItem.Tournaments) {
            val updatedUctEventsListItem = copy(uctEvents = uctEvents)

            updatedLobbyItems[uctEventsItemIndex] = updatedUctEventsListItem
            this@CasinoProviderViewModel.lobbyItems = updatedLobbyItems.toList()
            _listState.value = ListState.Normal(this@CasinoProviderViewModel.lobbyItems.toList(), false)

            handleUctEvents()
        }
    }

    internal fun onHotGamesChanged(hotGames: List<CasinoGameViewModel>) {
        this.hotGames = hotGames
        if (lobbyItems.isEmpty()) {
            return
        }

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        val hotGamesListIndex = lobbyItems.indexOfFirst {
            it is CasinoLobbyItem.Category && it.category.dataSource == CasinoCategoryDataSourceType.HOT_GAMES
        }

        if (hotGamesListIndex < 0) {
            return
        }

        with(updatedLobbyItems[hotGamesListIndex] as CasinoLobbyItem.Category) {
            val updatedHotGamesListItem = copy(category = category.copy(games = hotGames))

            updatedLobbyItems[hotGamesListIndex] = updatedHotGamesListItem
            this@CasinoProviderViewModel.lobbyItems = updatedLobbyItems.toList()
            _listState.value = ListState.Normal(this@CasinoProviderViewModel.lobbyItems.toList(), false)
        }
    }

    internal fun onColdGamesChanged(coldGames: List<CasinoGameViewModel>) {
        this.coldGames = coldGames
        if (lobbyItems.isEmpty()) {
            return
        }

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        val coldGamesListIndex = lobbyItems.indexOfFirst {
            it is CasinoLobbyItem.Category && it.category.dataSource == CasinoCategoryDataSourceType.COLD_GAMES
        }

        if (coldGamesListIndex < 0) {
            return
        }

        with(updatedLobbyItems[coldGamesListIndex] as CasinoLobbyItem.Category) {
            val updatedColdGamesListItem = copy(category = category.copy(games = coldGames))

            updatedLobbyItems[coldGamesListIndex] = updatedColdGamesListItem
            this@CasinoProviderViewModel.lobbyItems = updatedLobbyItems.toList()
            _listState.value = ListState.Normal(this@CasinoProviderViewModel.lobbyItems.toList(), false)
        }
    }

    internal fun onPersonalizedRecommendationCategoriesChanged(personalizedRecommendationCategories: List<CasinoPersonalizedRecommendationCategory>) {
        this.personalizedRecommendationCategories = personalizedRecommendationCategories
        if (lobbyItems.isEmpty()) {
            return
        }

        val updatedLobbyItems = this.lobbyItems.toMutableList()
        updatedLobbyItems.forEachIndexed { index, lobbyItem ->
            // Try to update every personalized list.
            if (lobbyItem is CasinoLobbyItem.Category && lobbyItem.category.dataSource == CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION) {
                // Categories are matched by algorithmTypeId. A personalized list with no match
                // keeps its current games.
                val category = personalizedRecommendationCategories.firstOrNull { it.algorithmTypeId == lobbyItem.category.algorithmTypeId } ?: return@forEachIndexed
                updatedLobbyItems[index] = lobbyItem.copy(category = lobbyItem.category.copy(games = category.games))
            }
        }

        // The state is emitted even when no personalized list matched.
        this.lobbyItems = updatedLobbyItems.toList()
        _listState.value = ListState.Normal(this.lobbyItems.toList(), false)
    }

    // Favourites handling.

    override fun onFavouritesAvailabilityChanged(favouritesAreAvailable: Boolean) {
        // An availability change also rebuilds the shortcuts before the refresh. A games change
        // only refreshes.
        changeInFavouritesAvailability = true
        checkForChangesInFavourites()
    }

    override fun onFavouriteGamesChanged(gameAdded: Boolean) {
        changeInFavouriteGames = true
        checkForChangesInFavourites()
    }

    private fun checkForChangesInFavourites() {
        if (changeInFavouritesAvailability) {
            setShortCuts()
            handlePostponableAction(Actions.RefreshUiAfterChangeInFavourites)
        } else if (changeInFavouriteGames) {
            handlePostponableAction(Actions.RefreshUiAfterChangeInFavourites)
        }
        // Both flags are cleared after each check, so every callback leads to at most one refresh.
        changeInFavouritesAvailability = false
        changeInFavouriteGames = false
    }

    // Other helper functions.

    private fun handleUctEvents() {
        // The timer runs only while there are events, they are shown on the page and the user is
        // logged in. Otherwise it is stopped.
        if (uctEvents.isNotEmpty() && uctDataAreDisplayedOnPage() && inLoggedInState()) {
            startTimerIfApplicable()
        } else {
            stopTimer()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> Unit // no-op
        }
    }

    override fun onVisibilityStateChanged(source: LifecycleOwner, event: VisibilityEvent) {
        when (event) {
            VisibilityEvent.VISIBLE -> onStart()
            else -> onStop()
        }
    }
}
