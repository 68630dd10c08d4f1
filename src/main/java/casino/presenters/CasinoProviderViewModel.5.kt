package casino.presenters

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.GameProvider
import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import common.helpers.AnalyticsEngine
import common.helpers.analytics.casinoLobby.CasinoLobbyAnalytics
import common.helpers.analytics.casinoProviders.CasinoProviderAnalytics
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import stories.data.StoryNavigationData

// Handles the user-triggered actions of the casino lobby: stories, offers, search,
// providers and tournaments, sending each resulting action through the shared action flow.
class CasinoProviderViewModel(
    private val tabId: Int,
    private val tabTitle: String,
    private val analyticsEngine: AnalyticsEngine,
) : ViewModel(),
    CasinoFavouritesHelper.FavouritesAvailabilityListener,
    CasinoFavouritesHelper.FavouriteGamesListener,
    KaizenLifecycleObserver {

    private companion object

    /**
     * With no replay, actions emitted while nothing collects are dropped. The extra buffer lets up
     * to two actions queue behind a slow collector before emit suspends.
     */
    private val _actions: MutableSharedFlow<Actions> = MutableSharedFlow(extraBufferCapacity = 2)

    fun launchStoryAction(storyNavigationData: StoryNavigationData) {
        // emit is a suspend call, so it runs in viewModelScope, which cancels pending emissions
        // once the ViewModel is cleared.
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToStories(storyNavigationData))
        }
    }

    fun onOfferClicked(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
        when (unifiedOfferAction.actionType) {
            // Only action type 2 goes through the login and participation checks. Every other type
            // is forwarded unchanged.
            2 -> {
                // The login check comes before the metadata check, so a logged-out user is sent to
                // login even when metadata is absent.
                if (unifiedOfferAction.requiresLogin && !inLoggedInState()) {
                    viewModelScope.launch {
                        _actions.emit(Actions.NavigateToLogin)
                    }
                    return
                }
                // Without metadata the click is ignored and no action is emitted.
                val metadata = unifiedOfferAction.metadata ?: return

                participateToOffer(offerId, metadata.participateType, unifiedOfferAction.url)
            }

            else -> {
                viewModelScope.launch {
                    _actions.emit(Actions.HandleUnifiedOfferAction(unifiedOfferAction, offerId))
                }
            }
        }
    }

    fun onSearchClicked(sharedElement: View?) {
        // Analytics is sent synchronously, so it is recorded even if the navigation action is
        // dropped.
        analyticsEngine.send(CasinoLobbyAnalytics.searchBarClicked(tabTitle))
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToSearch(sharedElement))
        }
    }

    fun onPlaySomethingClicked() {
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToPlaySomething)
        }
    }

    fun onShowAllGameProvidersClicked() {
        analyticsEngine.send(CasinoProviderAnalytics.seeMoreProvidersEvent())
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToGameProviders(tabId))
        }
    }

    fun onShowGameProviderClicked(gameProvider: GameProvider, position: Int) {
        analyticsEngine.send(CasinoProviderAnalytics.providerClickEvent(gameProvider.name, position))
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToGameProvidersPage(gameProvider))
        }
    }

    fun onTournamentSelected(eventId: String) {
        sendOpenTournamentAnalytics(eventId)
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToTournamentsPage(eventId))
        }
    }

    fun onShowAllTournamentSelected() {
        sendViewAllTournamentsAnalytic()
        viewModelScope.launch {
            _actions.emit(Actions.NavigateToTournaments)
        }
    }

}
