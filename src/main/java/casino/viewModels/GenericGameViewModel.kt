/*
 * Backs a game screen for a casino, virtuals or other game parcel. It builds the launch URL once,
 * at construction. For casino games it also starts a background check for in-game offers or for
 * tournament participation, records launches that came from search, and tracks favourite state.
 * Screen state is exposed as StateFlows, while one-shot navigation and feedback events go out
 * through the actions SharedFlow. Favourite state stays in sync by registering as a
 * CasinoFavouritesHelper listener in init and unregistering in onCleared, and Factory builds
 * instances through the assisted factory with the injected parcel.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.NetworkState
import casino.enums.BonusAbuseAnalyticEvent
import casino.enums.GameLaunchOrigin
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoRecentlySearchedGamesHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CasinoInGameOffersDto
import casino.models.CasinoUnifiedTournamentAvailabilityDto
import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.ProductType
import common.helpers.QueryParameter
import common.helpers.ServiceUrlHelper
import common.helpers.analytics.bonusAbuse.BonusAbuseAnalytics
import common.helpers.analytics.bonusAbuseOpenBetsModal.BonusAbuseOpenBetsModalAnalytics
import common.helpers.analytics.bonusCancelation.BonusCancellationAnalytics
import common.helpers.analytics.casinoGameInfoAndFavourites.CasinoGameInfoAndFavouritesAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.coroutines.DispatcherProvider
import common.models.GenericGameParcel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * recentlySearchedGamesHelper and localConfiguration are plain constructor parameters, not
 * properties, so only the init block can use them.
 */
class GenericGameViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val bonusNetworkServiceController: BonusServiceControllerIf,
    private val serviceUrlHelper: ServiceUrlHelper,
    recentlySearchedGamesHelper: CasinoRecentlySearchedGamesHelper,
    localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEngine,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    @Assisted private val gameParcel: GenericGameParcel
) : ViewModel(), CasinoFavouritesHelper.FavouritesAvailabilityListener,
    CasinoFavouritesHelper.FavouriteGamesListener {

    /**
     * Assigned exactly once in init; it is empty for OTHER games and for virtuals whose URL is
     * null.
     */
    val gameUrl: String
    /**
     * An empty string means "no tournament". Only checkForUctAvailability fills it, so it stays
     * empty when the offers widget is enabled or before the response arrives.
     */
    private var participatingTournamentId = ""
    private val _participatingInTournament = MutableStateFlow(false)
    val participatingInTournament: StateFlow<Boolean> = _participatingInTournament.asStateFlow()
    private val _showPlaySomething = MutableStateFlow(false)
    val showPlaySomething: StateFlow<Boolean> = _showPlaySomething.asStateFlow()
    /**
     * Replaced as a whole on each successful offers response. DisplayOffersEntryPoint receives
     * this same list instance.
     */
    private val activeOffers: MutableList<CasinoInGameOffersDto> = mutableListOf()
    private val _hasOffers = MutableStateFlow(false)
    val hasOffers: StateFlow<Boolean> = _hasOffers.asStateFlow()
    private val _favouriteState = MutableStateFlow(FavouriteState.NOT_APPLICABLE)
    val favouriteState: StateFlow<FavouriteState> = _favouriteState.asStateFlow()
    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is dropped, and
     * each emit suspends until the current collectors take it.
     */
    private val _actions = MutableSharedFlow<Actions>()
    val actions: SharedFlow<Actions> = _actions.asSharedFlow()
    /**
     * Must stay declared above init, because property initializers and init blocks run in source
     * order and init reads gameType.
     */
    private val gameType: GameType = when (gameParcel) {
        is GenericGameParcel.CasinoGameParcel -> GameType.CASINO
        is GenericGameParcel.VirtualsGameParcel -> GameType.VIRTUALS
        else -> GameType.OTHER
    }

    init {
        // For a casino parcel the URL is built from the model. For example, a virtuals parcel with
        // virtualsUrl null yields "".
        gameUrl = when (gameType) {
            GameType.CASINO -> getCasinoGameUrl((gameParcel as GenericGameParcel.CasinoGameParcel).casinoGameModel)
            GameType.VIRTUALS -> (gameParcel as GenericGameParcel.VirtualsGameParcel).virtualsUrl
                ?: ""
            else -> ""
        }
        if (gameType == GameType.CASINO) {
            val model = (gameParcel as GenericGameParcel.CasinoGameParcel).casinoGameModel
            // The offers check and the tournament check exclude each other: with the widget
            // enabled, participatingInTournament never leaves false.
            if (localConfiguration.serverConfiguration.casinoInGameWidgetConfig.isWidgetEnabled) {
                checkForGameActiveOffersAvailability(model)
            } else {
                checkForUctAvailability(model)
            }

            // Only launches from search are added to the recently searched list; any other origin
            // is not recorded.
            if (model.launchOrigin == GameLaunchOrigin.SEARCH) {
                recentlySearchedGamesHelper.addGameToRecentlySearchedList(model)
            }
            // A missing casinoConfiguration or playSomethingConfig leaves the button hidden.
            _showPlaySomething.value =
                localConfiguration.serverConfiguration.casinoConfiguration?.playSomethingConfig?.isEnabled
                    ?: false
            // Sets the initial state before the listeners register, so later callbacks only need
            // to refresh it.
            setFavouritesState(model)
            casinoFavouritesHelper.addFavouritesAvailabilityListener(this)
            casinoFavouritesHelper.addFavouriteGamesListener(this)
        }
    }

    /**
     * Emits even when no tournament was found, in which case the tournament id is the empty
     * string.
     */
    fun onTournamentButtonClicked() {
        viewModelScope.launch {
            _actions.emit(Actions.DisplayTournament(participatingTournamentId))
        }
    }

    fun onOffersButtonClicked() {
        // The entry-point analytics event is sent on every click, including clicks where no offers
        // exist and nothing is displayed.
        analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getEntryPointAnalyticsEvent(gameParcel.gameTitle))
        if (activeOffers.isNotEmpty()) {
            viewModelScope.launch {
                _actions.emit(Actions.DisplayOffersEntryPoint(gameParcel.gameTitle, activeOffers))
            }
        }
    }

    fun onPlaySomethingClicked() {
        viewModelScope.launch {
            _actions.emit(Actions.PlaySomething)
        }
    }

    /**
     * Turns each known UI event into one analytics call. Any other BonusAbuseAnalyticEvent value
     * falls into the empty else branch and is ignored.
     */
    fun onBonusCancellationEvent(bonusAbuseAnalyticEvent: BonusAbuseAnalyticEvent) {
        when (bonusAbuseAnalyticEvent) {
            BonusAbuseAnalyticEvent.POP_UP_VIEWS -> analyticsEngine.send(BonusAbuseAnalytics.getPopUpViewsAnalyticEvent())
            BonusAbuseAnalyticEvent.BACK_TO_LOBBY -> analyticsEngine.send(BonusAbuseAnalytics.getBackToLobbyAnalyticEvent())
            BonusAbuseAnalyticEvent.CANCEL_BONUS -> analyticsEngine.send(BonusAbuseAnalytics.getCancelBonusAnalyticEvent())
            BonusAbuseAnalyticEvent.BONUS_CANCELLATION_YES -> analyticsEngine.send(
                BonusCancellationAnalytics.bonusCancellationYes
            )

            BonusAbuseAnalyticEvent.BONUS_CANCELLATION_NO -> analyticsEngine.send(
                BonusCancellationAnalytics.bonusCancellationNo
            )

            BonusAbuseAnalyticEvent.BONUS_CANCELLATION_CLOSE -> analyticsEngine.send(
                BonusCancellationAnalytics.bonusCancellationClose
            )

            BonusAbuseAnalyticEvent.BONUS_OPEN_BETS_MODAL_CLOSED -> analyticsEngine.send(
                BonusAbuseOpenBetsModalAnalytics.closeOpenBetsModalAnalyticEvent
            )

            else -> {}
        }
    }

    /**
     * Returns null for virtuals and other games, which turns every favourites operation below into
     * a silent no-op.
     */
    private fun getCasinoGameViewModel(): CasinoGameViewModel? {
        if (gameType == GameType.CASINO) {
            return (gameParcel as GenericGameParcel.CasinoGameParcel).casinoGameModel
        }
        return null
    }

    /**
     * Optional parameters are added only when they hold real values. For example, gameCode "abc",
     * providerId 0, tableId -1, isLive false and origin UNDEFINED produce only gameCode and
     * isLive, since isLive is always added.
     */
    private fun getCasinoGameUrl(model: CasinoGameViewModel): String {
        val queryList = mutableListOf<QueryParameter>()
        queryList.addQueryParameter(QueryParameter.gameCode(model.gameCode)) { model.gameCode.isNotEmpty() }
        queryList.addQueryParameter(QueryParameter.providerIdFull(model.providerId)) { model.providerId > 0 }
        queryList.addQueryParameter(QueryParameter.isLive(model.isLive))

        queryList.addQueryParameter(QueryParameter.tableIdFull(model.tableId)) { model.tableId != -1 }
        if (model.launchOrigin != GameLaunchOrigin.UNDEFINED) {
            queryList.addQueryParameter(QueryParameter.entryPoint(model.launchOrigin.value))
        }
        return serviceUrlHelper.generateUrl(ProductType.CASINO, "api/games/init", queryList)
    }

    // Adds the parameter only when there is no predicate or the predicate holds
    private fun MutableList<QueryParameter>.addQueryParameter(
        queryParameter: QueryParameter,
        predicate: (() -> Boolean)? = null
    ): List<QueryParameter> {
        // A null predicate means the parameter is added unconditionally.
        if (predicate == null || predicate()) {
            add(queryParameter)
        }
        // Callers ignore this return value; the receiver list is mutated in place.
        return this
    }

    /**
     * When the feature is disabled, the state becomes NOT_APPLICABLE regardless of whether the
     * game is in the favourites list.
     */
    private fun setFavouritesState(gameViewModel: CasinoGameViewModel) {
        if (casinoFavouritesHelper.isFavouritesFunctionalityEnabled()) {
            _favouriteState.value =
                if (casinoFavouritesHelper.isInFavouriteGames(gameViewModel)) {
                    FavouriteState.IS_FAVOURITE
                } else {
                    FavouriteState.NOT_FAVOURITE
                }
        } else {
            _favouriteState.value = FavouriteState.NOT_APPLICABLE
        }
    }

    private fun checkForUctAvailability(casinoGameViewModel: CasinoGameViewModel) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared. The
        // field and flow writes happen on the main dispatcher.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            val response = casinoNetworkServiceController.getUnifiedTournamentAvailability(
                listOf(casinoGameViewModel)
            )
            if (response is NetworkState.Success<List<CasinoUnifiedTournamentAvailabilityDto>>) {
                participatingTournamentId =
                    response.data?.firstOrNull()?.activeEvent?.id.orEmpty()
                _participatingInTournament.value = participatingTournamentId.isNotEmpty()
            } else {
                // Any non-success state clears a previously found tournament rather than keeping
                // stale data.
                participatingTournamentId = ""
                _participatingInTournament.value = false
            }
        }
    }

    private fun checkForGameActiveOffersAvailability(gameViewModel: CasinoGameViewModel) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            val response =
                bonusNetworkServiceController.getCasinoGameActiveOffersAvailability(
                    gameViewModel
                )
            // On failure or null data the previous offers and hasOffers are left unchanged. A
            // successful empty list clears them and sets hasOffers to false.
            if (response is NetworkState.Success) {
                response.data?.apply {
                    activeOffers.clear()
                    activeOffers.addAll(this)
                    _hasOffers.value = activeOffers.isNotEmpty()
                }
            }
        }
    }

    /**
     * Same fire-and-forget emission as the click handlers, for use inside the helper callbacks.
     */
    private fun sendAction(action: Actions) {
        viewModelScope.launch {
            _actions.emit(action)
        }
    }

    /**
     * The favourite state is set only in the helper callback, so the UI toggle has no effect on
     * state until the helper reports a result.
     */
    fun onFavouriteStateChanged(isMarkedAsFavourite: Boolean) {
        if (isMarkedAsFavourite) {
            addGameToFavourites()
        } else {
            removeGameFromFavourites()
        }
    }

    private fun addGameToFavourites() {
        val game = getCasinoGameViewModel() ?: return
        // On failure the state is set back to NOT_FAVOURITE, the state the game was in before the
        // add was requested, and a failure action is emitted for feedback.
        casinoFavouritesHelper.addGameToFavourites(game) { addedSuccessfully ->
            if (addedSuccessfully) {
                _favouriteState.value = FavouriteState.IS_FAVOURITE
                sendAction(Actions.GameAddedToFavourites(game))
                analyticsEngine.send(
                    CasinoGameInfoAndFavouritesAnalytics.gameAddedToFavouritesFromGamePage(
                        game
                    )
                )
            } else {
                _favouriteState.value = FavouriteState.NOT_FAVOURITE
                sendAction(Actions.FailedToAddGameToFavourites(game))
            }
        }
    }

    private fun removeGameFromFavourites() {
        val game = getCasinoGameViewModel() ?: return
        // Mirrors addGameToFavourites. A failed removal sets the state back to IS_FAVOURITE, and
        // analytics are sent only on success.
        casinoFavouritesHelper.removeGameFromFavourites(game) { removedSuccessfully ->
            if (removedSuccessfully) {
                _favouriteState.value = FavouriteState.NOT_FAVOURITE
                sendAction(Actions.GameRemovedFromFavourites(game))
                analyticsEngine.send(
                    CasinoGameInfoAndFavouritesAnalytics.gameRemovedFromFavouritesFromGamePage(
                        game
                    )
                )
            } else {
                _favouriteState.value = FavouriteState.IS_FAVOURITE
                sendAction(Actions.FailedToRemoveGameFromFavourites(game))
            }
        }
    }

    override fun onFavouritesAvailabilityChanged(favouritesAreAvailable: Boolean) {
        // Non-casino games keep NOT_APPLICABLE, because this method returns early for them.
        val gameToCheck = getCasinoGameViewModel() ?: return
        if (favouritesAreAvailable) {
            // When favourites become available again, membership is re-read from the helper
            // instead of reusing the last known state.
            _favouriteState.value = if (casinoFavouritesHelper.isInFavouriteGames(gameToCheck)) {
                FavouriteState.IS_FAVOURITE
            } else {
                FavouriteState.NOT_FAVOURITE
            }
        } else {
            _favouriteState.value = FavouriteState.NOT_APPLICABLE
        }
    }

    /**
     * gameAdded is ignored: any change to the list triggers a full re-check of this game's
     * membership and feature availability.
     */
    override fun onFavouriteGamesChanged(gameAdded: Boolean) {
        val gameToCheck = getCasinoGameViewModel() ?: return
        setFavouritesState(gameToCheck)
    }

    override fun onCleared() {
        // Both listeners registered in init are removed here, so the helper stops calling back
        // into a cleared instance.
        casinoFavouritesHelper.removeFavouriteGamesListener(this)
        casinoFavouritesHelper.removeFavouritesAvailabilityListener(this)
        super.onCleared()
    }

    /**
     * NOT_APPLICABLE is also the permanent value for non-casino games, since setFavouritesState
     * only runs for casino parcels.
     */
    enum class FavouriteState {
        NOT_APPLICABLE,
        IS_FAVOURITE,
        NOT_FAVOURITE
    }

    private enum class GameType {
        CASINO,
        VIRTUALS,
        OTHER
    }

    /**
     * Events are one-shot and are delivered through the actions SharedFlow, not through state.
     */
    sealed class Actions {
        class DisplayTournament(val tournamentId: String) : Actions()
        class GameAddedToFavourites(val game: CasinoGameViewModel) : Actions()
        class FailedToAddGameToFavourites(val game: CasinoGameViewModel) : Actions()
        class GameRemovedFromFavourites(val game: CasinoGameViewModel) : Actions()
        class FailedToRemoveGameFromFavourites(val game: CasinoGameViewModel) : Actions()
        class DisplayOffersEntryPoint(
            val title: String,
            val offers: List<CasinoInGameOffersDto>
        ) : Actions()

        object PlaySomething : Actions()
    }

    /**
     * Receives the parcel by injection and hands it to the assisted factory, so each screen gets a
     * view model bound to its own game.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: GenericGameViewModelFactory,
        private val gameParcel: GenericGameParcel
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that GenericGameViewModel is not assignable to throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(GenericGameViewModel::class.java)) {
                return viewModelFactory.create(gameParcel) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    @AssistedFactory
    interface GenericGameViewModelFactory {
        fun create(gameParcel: GenericGameParcel): GenericGameViewModel
    }

}
