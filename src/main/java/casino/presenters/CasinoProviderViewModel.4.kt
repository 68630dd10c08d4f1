package casino.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoLobbyItem
import casino.viewModels.NavigationShortcut
import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import common.helpers.H
import gr.valdelor.sportsbook.helpers.StoryHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import stories.data.StoryNavigationData
import stories.data.response.StoryGroup

class CasinoProviderViewModel : ViewModel(),
    CasinoFavouritesHelper.FavouritesAvailabilityListener,
    CasinoFavouritesHelper.FavouriteGamesListener,
    KaizenLifecycleObserver {

    /**
     * Starts empty, so category shortcuts match nothing and the all-categories page gets an empty
     * list until items are set.
     */
    private var lobbyItems = listOf<CasinoLobbyItem>()
    private var storyGroups = listOf<StoryGroup>()

    /**
     * Category and favourites actions always carry the providers tab id.
     */
    private val tabId = CasinoLobbyTab.PROVIDERS.id
    private val storyHelper = StoryHelper()

    /**
     * With no replay and no buffer, an action emitted while nothing collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    private val _actions = MutableSharedFlow<Actions>()


    fun onNavigationShortcutSelected(navigationShortcut: NavigationShortcut) {

        if (navigationShortcut is NavigationShortcut.NavigationShortcutCategory) {
            // Logs and emits only when a lobby category has the same slug; an unknown slug is
            // silently ignored.
            lobbyItems.filterIsInstance<CasinoLobbyItem.Category>()
                .firstOrNull { it.category.slug == navigationShortcut.slug }
                ?.let {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        _actions.emit(Actions.OpenCategory(it.category, tabId))
                    }
                }

        } else if (navigationShortcut is NavigationShortcut.NavigationShortcutLocalRedirection) {
            // Unmatched ids are only logged, with no click log and no action.
            when (navigationShortcut.id) {
                PromotionalShortcuts.TOURNAMENTS_HOMEPAGE.value -> {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        _actions.emit(Actions.NavigateToTournaments)
                    }
                }

                PromotionalShortcuts.FAVOURITES_PAGE.value -> {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        _actions.emit(Actions.NavigateToFavourites(tabId))
                    }
                }

                PromotionalShortcuts.LOYALTY.value -> {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        _actions.emit(Actions.NavigateToLoyalty(navigationShortcut.actionMetadataId))
                    }
                }


                PromotionalShortcuts.ALL_CATEGORIES.value -> {
                    logNavigationShortcutClick(navigationShortcut)
                    // The title list is built inside the coroutine, from lobbyItems as they are
                    // when it runs.
                    viewModelScope.launch {
                        _actions.emit(
                            Actions.NavigateToAllCategoriesPage(
                                lobbyItems.filterIsInstance<CasinoLobbyItem.Category>().asSequence()
                                    .filterNot {
                                        it.category.slug == PROVIDERS_ALL_SLUG ||
                                                it.category.id == PROVIDERS_ALL_SLUG
                                    }
                                    .filterNot {
                                        it.category.id == PROVIDERS_MY_GAMES_SLUG
                                    }
                                    .filterNot {
                                        it.category.id == PROVIDERS_FOR_YOU
                                    }
                                    .map {
                                        it.category.title.orEmpty()
                                    }
                                    .toList(),
                                navigationShortcut.title
                            )
                        )
                    }
                }

                PromotionalShortcuts.FOR_YOU.value -> {
                    logNavigationShortcutClick(navigationShortcut)
                    viewModelScope.launch {
                        _actions.emit(
                            Actions.NavigateToGamesForYou,
                        )
                    }
                }


                else -> H.Log(
                    "Error",
                    "Unhandled action for shortcut with id ${navigationShortcut.id}"
                )
            }
        }
    }

    fun onStoryClicked(storyNavigationData: StoryNavigationData) {
        // Story clicks go through the same game, offer and deep-link handlers as other entry
        // points; the fourth callback does nothing.
        storyHelper.handleStoryClick(
            storyGroups,
            storyNavigationData.position,
            { casinoGameViewModel ->
                onOpenGameSelected(
                    casinoGameViewModel,
                    GameClickOrigin.Story(-1)
                )
            },
            { offer -> onOfferClicked(offer, "") },
            { url -> launchDeepLinkAction(url) },
            { },
            storyNavigationData.vertical
        )
    }

    private fun launchDeepLinkAction(url: String) {
        viewModelScope.launch {
            _actions.emit(
                Actions.LaunchDeepLinkAction(
                    url = url
                )
            )
        }
    }
}
