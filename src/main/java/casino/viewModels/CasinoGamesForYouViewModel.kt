/*
 * Loads the "games for you" mini lobby once, when the view model is created, and turns each
 * category that draws on a non-default data source into a CasinoCategory whose games come from the
 * favourites, recently played or personalized recommendation helpers. Results reach the screen
 * through uiState, while one-off events such as opening a game, showing an error or closing go
 * through actions. Game clicks are checked against excludedGames, which is given at creation
 * through the assisted factory and fixed for the view model's lifetime.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import arch.states.NetworkState

import casino.enums.CasinoCategoryDataSourceType
import casino.enums.CasinoCategoryType
import casino.enums.CasinoMiniLobbyType
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoPersonalizedRecommendationHelper
import casino.helpers.CasinoRecentlyPlayedGamesHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CategoryDto
import casino.models.MiniLobbiesDto

import common.helpers.AnalyticsEngine
import common.helpers.analytics.casinoGameClicks.CasinoGameClickAnalytics
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class CasinoGamesForYouViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val casinoRecentlyPlayedGamesHelper: CasinoRecentlyPlayedGamesHelper,
    private val casinoPersonalizedRecommendationHelper: CasinoPersonalizedRecommendationHelper,
    @Assisted private val excludedGames: List<CasinoGameViewModel>,
) : ViewModel() {

    /**
     * Starts as Loading and changes to HasContent only when the fetch succeeds; on a network error
     * it stays Loading while actions ask the screen to show the error and close.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With no replay, an action emitted while nothing is collecting is not delivered, so the
     * screen must be collecting actions to receive them.
     */
    private val _actions = MutableSharedFlow<Actions>()
    val actions: SharedFlow<Actions> = _actions.asSharedFlow()

    init {
        _uiState.value = UiState.Loading
        initializeLobbyData()
    }

    private fun initializeLobbyData() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            val miniLobbiesResult =
                casinoNetworkServiceController.fetchMiniLobbies(listOf(CasinoMiniLobbyType.GAMES_FOR_YOU))
            when (miniLobbiesResult) {
                is NetworkState.Success -> {
                    val miniLobbiesNetworkDto = miniLobbiesResult.data
                    val allCategoriesInGamesForYouMiniLobby =
                        getLobbyItemsAfterIncomingData(miniLobbiesNetworkDto)
                    _uiState.emit(UiState.HasContent(allCategoriesInGamesForYouMiniLobby))
                }

                is NetworkState.Error -> {
                    // The error is emitted before Close, so a collector handling actions in order
                    // sees the error before it closes.
                    _actions.emit(Actions.DisplayInitializationError)
                    _actions.emit(Actions.Close)
                    return@launch
                }
            }
        }
    }

    /**
     * A null DTO, a missing GAMES_FOR_YOU lobby or a null lobbyItems list each give an empty list,
     * so the screen receives HasContent with no categories. For example, a lobby holding
     * categories with DEFAULT, FAVOURITES and RECENTLY_PLAYED_GAMES sources yields two
     * CasinoCategory entries, in the order of lobbyItems.
     */
    private suspend fun getLobbyItemsAfterIncomingData(miniLobbiesDto: MiniLobbiesDto?): List<CasinoCategory> {
        // The filtering and mapping run on the default dispatcher, and the result is returned to
        // the main-dispatcher coroutine that emits it.
        return withContext(dispatcherProvider.defaultDispatcher) {
            miniLobbiesDto
                ?.miniLobbies
                ?.firstOrNull { CasinoMiniLobbyType.fromInt(it.miniLobbyType) == CasinoMiniLobbyType.GAMES_FOR_YOU }
                ?.lobbyItems
                ?.filterIsInstance<CategoryDto>()
                ?.filter {
                    // Only categories whose data source is not DEFAULT are kept, so the games in
                    // each remaining category come from getGamesFromExternalDataSourceType.
                    CasinoCategoryDataSourceType.fromInt(it.dataSource.dataSourceType) != CasinoCategoryDataSourceType.DEFAULT
                }
                ?.map { category ->
                    val games = when (
                        val dataSourceType =
                            CasinoCategoryDataSourceType.fromInt(category.dataSource.dataSourceType)
                    ) {
                        CasinoCategoryDataSourceType.DEFAULT -> {
                            category.games.map(::CasinoGameViewModel)
                        }

                        else -> {
                            getGamesFromExternalDataSourceType(dataSourceType, category.dataSource.algorithmTypeId)
                        }
                    }
                    CasinoCategory(
                        category = category,
                        games = games
                    )
                }
                .orEmpty()
        }
    }

    /**
     * Reads the helpers' current values once, without fetching, so each category holds a snapshot
     * taken at load time. HOT_GAMES, COLD_GAMES and DEFAULT each give an empty list.
     */
    private fun getGamesFromExternalDataSourceType(
        dataSourceType: CasinoCategoryDataSourceType,
        algorithmTypeId: Int,
    ): List<CasinoGameViewModel> {
        return when (dataSourceType) {
            CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION -> {
                // Picks the first recommendation category with a matching algorithmTypeId, and
                // gives an empty list when none matches.
                casinoPersonalizedRecommendationHelper.personalizedRecommendationCategories.value.find { it.algorithmTypeId == algorithmTypeId }?.games?.toList().orEmpty()
            }

            CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES -> casinoRecentlyPlayedGamesHelper.recentlyPlayedGames.value.toList()
            CasinoCategoryDataSourceType.FAVOURITES -> casinoFavouritesHelper.favouriteGames
            CasinoCategoryDataSourceType.DEFAULT,
            CasinoCategoryDataSourceType.HOT_GAMES,
            CasinoCategoryDataSourceType.COLD_GAMES -> emptyList()
        }
    }

    /**
     * A game counts as already playing only when both gameCode and tableId match an excluded game.
     * In that case the dialog is shown and no analytics event is sent; otherwise the launch is
     * logged with the category position before OpenGame is emitted.
     */
    fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            val isAlreadyPlaying = excludedGames.any {
                it.gameCode == game.gameCode && it.tableId == game.tableId
            }
            if (isAlreadyPlaying) {
                _actions.emit(Actions.ShowAlreadyPlayingThisGameDialog)
            } else {
                analyticsEngine.send(
                    event = CasinoSlotsAnalytics.gameLaunchedFromCategoryInsideGamesForYou(
                        game,
                        category,
                        category.position,
                    )
                )
                _actions.emit(Actions.OpenGame(game))
            }
        }
    }

    /**
     * Only the FAVOURITES category type has an action; a click on any other category type does
     * nothing.
     */
    fun onShowAllGamesOfCategoryClicked(category: CasinoCategory) {
        when (category.categoryType) {
            CasinoCategoryType.FAVOURITES -> {
                analyticsEngine.send(
                    event = CasinoGameClickAnalytics.openFavouritesClicked()
                )
                viewModelScope.launch {
                    _actions.emit(Actions.NavigateToFavourites)
                }
            }

            else -> Unit
        }
    }

    /**
     * Dagger implements this interface, supplying the injected dependencies and taking
     * excludedGames from the caller.
     */
    @AssistedFactory
    interface CasinoGamesForYouViewModelFactory {
        fun create(excludedGames: List<CasinoGameViewModel>): CasinoGamesForYouViewModel
    }

    /**
     * Lets a ViewModelProvider build this view model with an injected excludedGames list. Any
     * other requested class makes create throw IllegalArgumentException.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: CasinoGamesForYouViewModelFactory,
        private val excludedGames: List<CasinoGameViewModel>,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(CasinoGamesForYouViewModel::class.java)) {
                viewModelFactory.create(excludedGames) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    sealed class UiState {
        object Loading : UiState()
        class HasContent(
            val categories: List<CasinoCategory>,
        ) : UiState()
    }

    /**
     * One-shot events delivered through the actions SharedFlow, as opposed to the persistent state
     * held in uiState.
     */
    sealed class Actions {
        class OpenGame(val game: CasinoGameViewModel) : Actions()
        object Close : Actions()
        object DisplayInitializationError : Actions()
        object ShowAlreadyPlayingThisGameDialog : Actions()
        object NavigateToFavourites : Actions()
    }
}
