/*
 * Drives the bottom navigation bar and favourite toggle of a game page, choosing its behaviour
 * from the subtype of the injected GenericGameParcel: casino, virtuals or anything else.
 * Construction resolves the game type and builds the launch URL, then runs initialize. For casino
 * games, initialize records search launches, seeds the favourite state, registers with
 * CasinoFavouritesHelper and starts a coroutine that queries configuration and network to assemble
 * the bar. The UI observes favouriteState and navigationBarState and collects one-off Actions.
 * Clicks come back through onNavigationOptionClicked, which sends analytics and emits the matching
 * action, while helper callbacks keep the favourite state in step until onCleared unregisters
 * them.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.NetworkState
import casino.enums.BonusAbuseAnalyticEvent
import casino.enums.GameLaunchOrigin
import casino.enums.GamePageMainAction
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoRecentlySearchedGamesHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CasinoInGameOffersDto
import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.ProductType
import common.helpers.QueryParameter
import common.helpers.ServiceUrlHelper
import common.helpers.analytics.bonusAbuse.BonusAbuseAnalytics
import common.helpers.analytics.bonusAbuseOpenBetsModal.BonusAbuseOpenBetsModalAnalytics
import common.helpers.analytics.bonusCancelation.BonusCancellationAnalytics
import common.helpers.analytics.casinoGameClicks.CasinoGameClickAnalytics
import common.helpers.analytics.casinoGameInfoAndFavourites.CasinoGameInfoAndFavouritesAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.coroutines.DispatcherProvider
import common.models.GenericGameParcel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/*
This viewModel is responsible for handling the navigation bar interaction and state.
 */
class GenericGameViewModelV2 @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val bonusNetworkServiceController: BonusServiceControllerIf,
    private val serviceUrlHelper: ServiceUrlHelper,
    private val recentlySearchedGamesHelper: CasinoRecentlySearchedGamesHelper,
    private val localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEngine,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    @Assisted private val gameParcel: GenericGameParcel,
) : ViewModel(), CasinoFavouritesHelper.FavouritesAvailabilityListener, CasinoFavouritesHelper.FavouriteGamesListener {

    /**
     * Offers fetched by checkIfOffersShouldShouldBeDisplayed. Its contents are replaced on each
     * check and handed to the UI when the Offers button is clicked.
     */
    private val activeOffers: MutableList<CasinoInGameOffersDto> = mutableListOf()

    /**
     * Starts as NOT_APPLICABLE and only changes for casino games, since every writer first needs a
     * casino game model.
     */
    private val _favouriteState = MutableStateFlow(FavouriteState.NOT_APPLICABLE)
    val favouriteState: StateFlow<FavouriteState> = _favouriteState.asStateFlow()

    /**
     * Stays Initializing until the coroutine started by initialize finishes building the options.
     * For a game that is neither casino nor virtuals it is set to Hidden at once.
     */
    private val _navigationBarState = MutableStateFlow<BottomNavigationBarSate>(BottomNavigationBarSate.Initializing)
    val navigationBarState: StateFlow<BottomNavigationBarSate> = _navigationBarState.asStateFlow()

    /**
     * Built with no replay, so an action emitted while nothing collects is dropped, and a late
     * collector does not see earlier actions.
     */
    private val _actions = MutableSharedFlow<Actions>()
    val actions: SharedFlow<Actions> = _actions.asSharedFlow()

    /**
     * These initializers run in source order before the init block, so gameType is set before
     * gameUrl and initialize use it. Moving the init block above them would read it unset.
     */
    private val gameType = getGameType(gameParcel)
    val gameUrl = getGameUrl(gameType = gameType, gameParcel = gameParcel)
    private val gameTitle = gameParcel.gameTitle
    init {
        initialize(gameType = gameType)
    }

    /**
     * The casts hold because gameType was derived from the same parcel's subtype. A virtuals
     * parcel without a URL, and any other parcel, both yield an empty string.
     */
    private fun getGameUrl(gameType: GameType, gameParcel: GenericGameParcel): String =
        when (gameType) {
            GameType.CASINO -> (gameParcel as GenericGameParcel.CasinoGameParcel).casinoGameModel.getCasinoGameUrl()
            GameType.VIRTUALS -> (gameParcel as GenericGameParcel.VirtualsGameParcel).virtualsUrl ?: ""
            else -> ""
        }

    private fun getGameType(gameParcel: GenericGameParcel): GameType =
        when (gameParcel) {
            is GenericGameParcel.CasinoGameParcel -> GameType.CASINO
            is GenericGameParcel.VirtualsGameParcel -> GameType.VIRTUALS
            else -> GameType.OTHER
        }

    private fun initialize(gameType: GameType) {
        when (gameType) {
            GameType.CASINO -> {
                val casinoGameViewModel = (gameParcel as GenericGameParcel.CasinoGameParcel).casinoGameModel
                // Only games launched from search are added to the recently searched list.
                if (casinoGameViewModel.launchOrigin == GameLaunchOrigin.SEARCH) {
                    recentlySearchedGamesHelper.addGameToRecentlySearchedList(casinoGameViewModel)
                }
                // The favourite state is set before the listeners are added and before the bar is
                // built, so the Favourite option created in the coroutine reads a value that is
                // already resolved.
                setFavouritesState(casinoGameViewModel)
                casinoFavouritesHelper.addFavouritesAvailabilityListener(this)
                casinoFavouritesHelper.addFavouriteGamesListener(this)
                instantiateBottomNavigationActionsForCasinoGame()
            }
            GameType.VIRTUALS -> {
                // Virtuals get a titled bar, with no favourites handling and no listener
                // registration.
                instantiateBottomNavigationActionsForVirtualsGame(title = gameParcel.gameTitle)
            }
            else -> {
                // For other game types no bar is shown and no listeners are registered.
                _navigationBarState.value = BottomNavigationBarSate.Hidden
            }
        }
    }

    /**
     * Maps each bonus dialog event to a single analytics event. Values without a branch send
     * nothing.
     */
    fun onBonusCancellationEvent(bonusAbuseAnalyticEvent: BonusAbuseAnalyticEvent) {
        when (bonusAbuseAnalyticEvent) {
            BonusAbuseAnalyticEvent.POP_UP_VIEWS -> analyticsEngine.send(BonusAbuseAnalytics.getPopUpViewsAnalyticEvent())
            BonusAbuseAnalyticEvent.BACK_TO_LOBBY -> analyticsEngine.send(BonusAbuseAnalytics.getBackToLobbyAnalyticEvent())
            BonusAbuseAnalyticEvent.CANCEL_BONUS -> analyticsEngine.send(BonusAbuseAnalytics.getCancelBonusAnalyticEvent())
            BonusAbuseAnalyticEvent.BONUS_CANCELLATION_YES -> analyticsEngine.send(BonusCancellationAnalytics.bonusCancellationYes)
            BonusAbuseAnalyticEvent.BONUS_CANCELLATION_NO -> analyticsEngine.send(BonusCancellationAnalytics.bonusCancellationNo)
            BonusAbuseAnalyticEvent.BONUS_CANCELLATION_CLOSE -> analyticsEngine.send(BonusCancellationAnalytics.bonusCancellationClose)
            BonusAbuseAnalyticEvent.BONUS_OPEN_BETS_MODAL_CLOSED -> analyticsEngine.send(BonusAbuseOpenBetsModalAnalytics.closeOpenBetsModalAnalyticEvent)
            else -> {}
        }
    }

    /**
     * Runs in viewModelScope because emitting to actions can suspend. Every branch except
     * Favourite sends a click analytic with the game title and page type before emitting.
     * Favourite hands off to the favourites helper, whose callback reports the outcome.
     */
    fun onNavigationOptionClicked(navigationOption: GamePageMainAction) {
        viewModelScope.launch {
            // Any game that is not virtuals, including OTHER, is reported as a casino page.
            val type = if (gameType == GameType.VIRTUALS) CasinoGameClickAnalytics.PageType.VIRTUALS else CasinoGameClickAnalytics.PageType.CASINO
            when (navigationOption) {
                is GamePageMainAction.Back -> {
                    analyticsEngine.send(CasinoGameClickAnalytics.backActionClicked(gameTitle, type))
                    _actions.emit(Actions.Close)
                }
                is GamePageMainAction.Favourite -> {
                    onFavouriteStateChanged(isMarkedAsFavourite = navigationOption.isFavourite)
                }
                is GamePageMainAction.Deposit -> {
                    analyticsEngine.send(CasinoGameClickAnalytics.quickDepositActionClicked(gameTitle, type))
                    _actions.emit(Actions.OpenQuickDeposit)
                }
                is GamePageMainAction.Offers -> {
                    analyticsEngine.send(CasinoGameClickAnalytics.offersActionClicked(gameTitle, type))
                    // Offers sends a second, tournaments widget event, then passes the title and
                    // the current activeOffers.
                    analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getEntryPointAnalyticsEvent(gameParcel.gameTitle))
                    _actions.emit(Actions.DisplayOffersEntryPoint(gameParcel.gameTitle, activeOffers))
                }
                is GamePageMainAction.Shuffle -> {
                    analyticsEngine.send(CasinoGameClickAnalytics.shuffleActionClicked(gameTitle, type))
                    _actions.emit(Actions.PlaySomething)
                }
                is GamePageMainAction.More -> {
                    analyticsEngine.send(CasinoGameClickAnalytics.moreActionClicked(gameTitle, type))
                    // More passes through the extra options carried by the clicked action.
                    _actions.emit(Actions.ShowMoreActions(navigationOption.otherNavBarOptions))
                }
                is GamePageMainAction.Search -> {
                    analyticsEngine.send(CasinoGameClickAnalytics.searchActionClicked(gameTitle, type))
                    _actions.emit(Actions.DisplaySearch)
                }
                is GamePageMainAction.GamesForYou -> {
                    analyticsEngine.send(CasinoGameClickAnalytics.forYouActionClicked(gameTitle, type))
                    _actions.emit(Actions.DisplayGamesForYou)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns null for non-casino games. The favourites methods and helper callbacks use this to
     * do nothing outside casino.
     */
    private fun getCasinoGameViewModel(): CasinoGameViewModel? = when (gameType) {
        GameType.CASINO -> (gameParcel as GenericGameParcel.CasinoGameParcel).casinoGameModel
        else -> null
    }

    /**
     * Collects optional query parameters and asks ServiceUrlHelper for the casino api/games/init
     * URL. Example: gameCode "abc", providerId 0, isLive true, tableId -1 and an UNDEFINED origin
     * give only the game code and isLive parameters.
     */
    private fun CasinoGameViewModel.getCasinoGameUrl(): String {
        val queryParameters = mutableListOf<QueryParameter>()

        queryParameters.addQueryParameter(QueryParameter.gameCode(gameCode)) { gameCode.isNotEmpty() }
        queryParameters.addQueryParameter(QueryParameter.providerIdFull(providerId)) { providerId > 0 }
        // isLive has no predicate, so it is always included.
        queryParameters.addQueryParameter(QueryParameter.isLive(isLive))
        queryParameters.addQueryParameter(QueryParameter.tableIdFull(tableId)) { tableId != -1 }
        // The entry point is added only when the launch origin is known.
        if (launchOrigin != GameLaunchOrigin.UNDEFINED) {
            queryParameters.addQueryParameter(QueryParameter.entryPoint(launchOrigin.value))
        }

        return serviceUrlHelper.generateUrl(ProductType.CASINO, "api/games/init", queryParameters)
    }

    /**
     * Adds the parameter when no predicate is given or when the predicate returns true. It returns
     * the same list either way, so calls can be chained.
     */
    private fun MutableList<QueryParameter>.addQueryParameter(
        queryParameter: QueryParameter,
        predicate: (() -> Boolean)? = null
    ): MutableList<QueryParameter> {
        return if (predicate?.invoke() == true || predicate == null) {
            this.add(queryParameter)
            this
        } else {
            this
        }
    }

    /**
     * Derives the three-way state: NOT_APPLICABLE when the feature is off, otherwise whether the
     * helper lists this game as a favourite.
     */
    private fun setFavouritesState(game: CasinoGameViewModel) {
        _favouriteState.value = if (casinoFavouritesHelper.isFavouritesFunctionalityEnabled()) {
            if (casinoFavouritesHelper.isInFavouriteGames(game)) {
                FavouriteState.IS_FAVOURITE
            } else {
                FavouriteState.NOT_FAVOURITE
            }
        } else {
            FavouriteState.NOT_APPLICABLE
        }
    }

    /**
     * Fire-and-forget emit, used from the non-suspending favourites callbacks.
     */
    private fun sendAction(action: Actions) {
        viewModelScope.launch {
            _actions.emit(action)
        }
    }

    private fun onFavouriteStateChanged(isMarkedAsFavourite: Boolean) {
        when (isMarkedAsFavourite) {
            true -> addGameToFavourites()
            false -> removeGameFromFavourites()
        }
    }

    /**
     * Does nothing for non-casino games. The callback result sets the final state. On success the
     * game is marked favourite, a confirmation action is emitted and analytics are sent. On
     * failure the game is marked not favourite and a failure action is emitted.
     */
    private fun addGameToFavourites() {
        val casinoGameViewModel = getCasinoGameViewModel() ?: return
        casinoFavouritesHelper.addGameToFavourites(casinoGameViewModel) { gameAddedToFavourites ->

            if (gameAddedToFavourites) {
                _favouriteState.value = FavouriteState.IS_FAVOURITE
                sendAction(Actions.GameAddedToFavourites(casinoGameViewModel))
                analyticsEngine.send(CasinoGameInfoAndFavouritesAnalytics.gameAddedToFavouritesFromGamePage(casinoGameViewModel))
            } else {
                _favouriteState.value = FavouriteState.NOT_FAVOURITE
                sendAction(Actions.FailedToAddGameToFavourites(casinoGameViewModel))
            }
        }
    }

    /**
     * Mirror of addGameToFavourites. On failure the state is put back to IS_FAVOURITE and a
     * failure action is emitted.
     */
    private fun removeGameFromFavourites() {
        val casinoGameViewModel = getCasinoGameViewModel() ?: return
        casinoFavouritesHelper.removeGameFromFavourites(casinoGameViewModel) { gameRemovedFromFavourites ->

            if (gameRemovedFromFavourites) {
                _favouriteState.value = FavouriteState.NOT_FAVOURITE
                sendAction(Actions.GameRemovedFromFavourites(casinoGameViewModel))
                analyticsEngine.send(CasinoGameInfoAndFavouritesAnalytics.gameRemovedFromFavouritesFromGamePage(casinoGameViewModel))
            } else {
                _favouriteState.value = FavouriteState.IS_FAVOURITE
                sendAction(Actions.FailedToRemoveGameFromFavourites(casinoGameViewModel))
            }
        }
    }

    /**
     * Returns false for other game types, when the quick deposit config is missing or disabled,
     * when the eligibility call fails, or when a successful response has no data. The
     * useMyAccountUrl flag is only passed through to the controller as
     * shouldUseNewEligibilityEndpoint.
     */
    private suspend fun checkIfQuickDepositOptionShouldBeDisplayed(): Boolean {
        if (gameType !in listOf(GameType.CASINO, GameType.VIRTUALS)) {
            return false
        }

        val isQuickDepositFeatureEnabled = localConfiguration.serverConfiguration?.casinoConfiguration?.quickDepositConfig?.isEnabled ?: false
        val shouldUseNewEligibilityEndpoint = localConfiguration.serverConfiguration?.casinoConfiguration?.quickDepositConfig?.useMyAccountUrl ?: false

        if (!isQuickDepositFeatureEnabled) {
            return false
        }

        // The when covers both NetworkState results, so every response maps to a Boolean.
        return when (val response = casinoNetworkServiceController.isUserEligibleForQuickDeposit(shouldUseNewEligibilityEndpoint)) {
            is NetworkState.Success -> response.data?.isEligible ?: false
            is NetworkState.Error -> {
                H.Log("Failed to get response for quick deposit eligibility")
                return false
            }
        }
    }

    /**
     * Shuffle appears only for casino games with playSomethingConfig enabled.
     */
    private fun checkIfPlaySomethingOptionShouldBeDisplayed(): Boolean {
        if (gameType != GameType.CASINO) {
            return false
        }

        return localConfiguration.serverConfiguration.casinoConfiguration?.playSomethingConfig?.isEnabled ?: false
    }

    private fun checkIfFavouritesOptionShouldBeDisplayed(): Boolean {
        if (gameType != GameType.CASINO) {
            return false
        }

        return casinoFavouritesHelper.isFavouritesFunctionalityEnabled()
    }

    /**
     * GamesForYou appears only for casino games with forYouConfig enabled. A missing config counts
     * as disabled.
     */
    private fun checkIfGamesForYouShouldBeDisplayed(): Boolean {
        if (gameType != GameType.CASINO) {
            return false
        }

        return localConfiguration.serverConfiguration?.casinoConfiguration?.forYouConfig?.isEnabled ?: false
    }

    /**
     * Besides deciding visibility, this refreshes activeOffers as a side effect. The list is
     * cleared on a null payload or on any non-success response. Returns true only when at least
     * one offer came back.
     */
    private suspend fun checkIfOffersShouldShouldBeDisplayed(): Boolean {
        if (gameType != GameType.CASINO) {
            return false
        }

        // Only an explicit false stops here. Otherwise the availability request is made.
        if (localConfiguration.serverConfiguration.casinoInGameWidgetConfig.isWidgetEnabled == false) {
            return false
        }

        val casinoGameViewModel = getCasinoGameViewModel() ?: return false
        return when (val response = bonusNetworkServiceController.getCasinoGameActiveOffersAvailability(casinoGameViewModel)) {
            is NetworkState.Success -> {
                val localActiveOffers = response.data
                if (localActiveOffers != null) {
                    activeOffers.clear()
                    activeOffers.addAll(localActiveOffers)
                    return activeOffers.isNotEmpty()
                }
                activeOffers.clear()
                return false
            }
            else -> {
                activeOffers.clear()
                return false
            }
        }
    }

    /**
     * The async is awaited at once, so this is a single sequential check. The resulting bar is
     * Back, plus Deposit when the user is eligible, shown with the game title.
     */
    private fun instantiateBottomNavigationActionsForVirtualsGame(title: String) {
        viewModelScope.launch {

            val shouldDisplayQuickDepositButton = async {
                checkIfQuickDepositOptionShouldBeDisplayed()
            }.await()

            val options = mutableListOf<GamePageMainAction>(GamePageMainAction.Back())
            if (shouldDisplayQuickDepositButton) {
                options.add(GamePageMainAction.Deposit())
            }

            _navigationBarState.value = BottomNavigationBarSate.Showing(
                actions = options.toList(),
                title = title
            )
        }
    }

    private fun instantiateBottomNavigationActionsForCasinoGame() {
        viewModelScope.launch {
            // Both network checks run concurrently and are destructured in the order listed,
            // offers first. Swapping the async blocks without swapping the names would mix up the
            // buttons.
            val (shouldDisplayOffersButton, shouldDisplayQuickDepositButton) = awaitAll(
                async { checkIfOffersShouldShouldBeDisplayed() },
                async { checkIfQuickDepositOptionShouldBeDisplayed() }
            )

            // Button order is fixed: Back, GamesForYou, Deposit, Offers, Search, Favourite,
            // Shuffle. Back and Search are always present, and the others are optional. Example:
            // with only favourites enabled and the game already a favourite, the bar is Back,
            // Search, Favourite(isFavourite = true).
            val options = mutableListOf<GamePageMainAction>(GamePageMainAction.Back())

            if (checkIfGamesForYouShouldBeDisplayed()) {
                options.add(GamePageMainAction.GamesForYou())
            }

            if (shouldDisplayQuickDepositButton) {
                options.add(GamePageMainAction.Deposit())
            }

            if (shouldDisplayOffersButton) {
                options.add(GamePageMainAction.Offers())
            }

            options.add(GamePageMainAction.Search())

            if (checkIfFavouritesOptionShouldBeDisplayed()) {
                // The toggle's initial value is read from favouriteState when the bar is built.
                // Later changes go only to favouriteState, not to this option.
                options.add(GamePageMainAction.Favourite(isFavourite = _favouriteState.value == FavouriteState.IS_FAVOURITE))
            }

            if (checkIfPlaySomethingOptionShouldBeDisplayed()) {
                options.add(GamePageMainAction.Shuffle())
            }

            // Casino bars carry no title.
            _navigationBarState.value = BottomNavigationBarSate.Showing(
                actions = options.toList()
            )
        }
    }

    /**
     * Called by the helper when favourites become available or unavailable. Recomputes the same
     * three-way state as setFavouritesState, and is ignored for non-casino games.
     */
    override fun onFavouritesAvailabilityChanged(favouritesAreAvailable: Boolean) {
        val game = getCasinoGameViewModel() ?: return
        if (favouritesAreAvailable) {
            val isCurrentGameFavourite = casinoFavouritesHelper.isInFavouriteGames(game)
            _favouriteState.value = if (isCurrentGameFavourite) FavouriteState.IS_FAVOURITE else FavouriteState.NOT_FAVOURITE
        } else {
            _favouriteState.value = FavouriteState.NOT_APPLICABLE
        }
    }

    /**
     * gameAdded is not used. The state is re-read from the helper instead.
     */
    override fun onFavouriteGamesChanged(gameAdded: Boolean) {
        val game = getCasinoGameViewModel() ?: return
        setFavouritesState(game)
    }

    /**
     * Removes the two listeners added in initialize, so the helper stops calling back into this
     * cleared model.
     */
    override fun onCleared() {
        casinoFavouritesHelper.removeFavouriteGamesListener(this)
        casinoFavouritesHelper.removeFavouritesAvailabilityListener(this)
        super.onCleared()
    }

    /**
     * One-off commands for the screen, delivered through actions.
     */
    sealed class Actions {
        object Close : Actions()
        class GameRemovedFromFavourites(val game: CasinoGameViewModel) : Actions()
        class GameAddedToFavourites(val game: CasinoGameViewModel) : Actions()
        class FailedToRemoveGameFromFavourites(val game: CasinoGameViewModel) : Actions()
        class FailedToAddGameToFavourites(val game: CasinoGameViewModel) : Actions()
        object OpenQuickDeposit : Actions()
        object PlaySomething : Actions()
        object DisplaySearch : Actions()
        object DisplayGamesForYou : Actions()
        class DisplayOffersEntryPoint(val title: String, val offers: List<CasinoInGameOffersDto>) : Actions()
        class ShowMoreActions(val actions: List<GamePageMainAction>) : Actions()
        class DisplayTournament(val tournamentId: String): Actions()
    }

    /**
     * Showing carries the ordered options. Its title is set only for virtuals.
     */
    sealed class BottomNavigationBarSate {
        object Initializing : BottomNavigationBarSate()
        object Hidden : BottomNavigationBarSate()
        data class Showing(val actions: List<GamePageMainAction>, val title: String? = null) : BottomNavigationBarSate()
    }

    /**
     * A ViewModelProvider.Factory that pairs the injected assisted factory with a
     * GenericGameParcel. Requesting any class this model cannot be assigned to throws
     * IllegalArgumentException.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: GenericGameViewModelV2Factory,
        private val gameParcel: GenericGameParcel
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(GenericGameViewModelV2::class.java)) {
                // The unchecked cast holds because the requested class was checked to accept
                // GenericGameViewModelV2.
                return viewModelFactory.create(gameParcel = gameParcel) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * NOT_APPLICABLE means favourites are off or the game is not a casino game. The other two
     * values reflect the helper's list or the outcome of the last add or remove.
     */
    enum class FavouriteState {
        NOT_APPLICABLE,
        IS_FAVOURITE,
        NOT_FAVOURITE
    }

    /**
     * Derived once from the parcel subtype. OTHER covers every remaining subtype.
     */
    private enum class GameType {
        CASINO,
        VIRTUALS,
        OTHER
    }

    /**
     * A Dagger assisted factory that supplies the parcel at creation, while the other constructor
     * arguments are injected.
     */
    @AssistedFactory
    interface GenericGameViewModelV2Factory {
        fun create(gameParcel: GenericGameParcel): GenericGameViewModelV2
    }
}
