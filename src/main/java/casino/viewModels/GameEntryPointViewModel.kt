/*
 * Builds and keeps current the list of in-game offer entry points for one casino game, made of a
 * header followed by tournament, mission and loyalty items, and handles opt-in for each offer
 * type. getAvailableOffers fetches items for the offers given at construction, publishes them with
 * the header first, then starts three polling coroutines that each patch only their own item type
 * inside offerEntryPoints. Opt-in results go out through notifyOptInState, which holds only the
 * latest NotifyOptinState. Error texts for the user go out once each through optinError. Click
 * handlers remember the tapped item so that a later refresh...AfterOptInNestedPage call can update
 * it; those refreshes do nothing unless a click was recorded first.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import arch.states.NetworkState

import casino.helpers.CasinoTournamentsHelper
import casino.models.CasinoInGameOffersDto
import casino.models.CasinoTournamentOptInResponseDto
import casino.models.CasinoTournamentOptInStatusDto
import casino.widgets.game_offers_entry_point.list_items.BaseGameEntryPointItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointHeaderItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import casino.widgets.game_offers_entry_point.use_case.FetchCasinoOffersUseCase

import com.android.volley.VolleyError

import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.H.getString
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.Timer
import common.helpers.inGameWidget.GameEntryPointOfferTypes
import common.models.GenericGameParcel.CasinoGameParcel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionOptinDto

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import loyalty.analytics.LoyaltyWidgetAnalytics
import loyalty.data.response.LoyaltyOptInDto
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.extensions.ifNullOrEmpty

/**
 * The game parcel and the list of active offers are supplied per instance through
 * GameEntryPointViewModelFactory, while the other dependencies come from injection.
 */
class GameEntryPointViewModel @AssistedInject constructor(
    internal val dispatcherProvider: DispatcherProvider,
    private val bonusServiceController: BonusServiceControllerIf,
    private val casinoTournamentsHelper: CasinoTournamentsHelper,
    private val analyticsEngine: AnalyticsEngine,
    internal val casinoOffersUseCase: FetchCasinoOffersUseCase,
    internal val timer: Timer,
    @Assisted internal val casinoGameParcel: CasinoGameParcel,
    @Assisted private val gameActiveOffersList: List<CasinoInGameOffersDto>
) : ViewModel() {

    /**
     * Starts empty until getAvailableOffers publishes. publishOfferList then replaces it
     * wholesale, and the publishMissions, publishTournaments and publishLoyalty methods patch it
     * in place for their own item type.
     */
    private val _offerEntryPoints = MutableStateFlow<List<BaseGameEntryPointItem>>(listOf())
    val offerEntryPoints = _offerEntryPoints.asStateFlow()

    /**
     * Starts as EmptyState. NotifyOptinState subclasses are plain classes compared by identity, so
     * each new wrapper assigned here differs from the previous one and is emitted, even when it
     * carries the same item.
     */
    internal val _notifyOptInState = MutableStateFlow<NotifyOptinState>(NotifyOptinState.EmptyState())
    val notifyOptInState = _notifyOptInState.asStateFlow()

    /**
     * Has no replay and no extra buffer, so a message emitted while nothing is collecting is lost
     * rather than delivered later.
     */
    private val _optinError = MutableSharedFlow<String>()
    val optinError = _optinError.asSharedFlow()

    /**
     * These jobs are kept so stopPolling can cancel them. They stay null until startPolling runs.
     */
    private var loyaltyPollingJob: Job? = null
    private var tournamentPollingJob: Job? = null
    private var missionPollingJob: Job? = null

    /**
     * Set by the ...OfferClicked methods and read by the matching refresh...AfterOptInNestedPage
     * methods.
     */
    private var tournamentOfferClicked: GameEntryPointTournamentItem? = null
    private var missionOfferClicked: GameEntryPointCasinoMissionItem? = null
    private var loyaltyOfferClicked: GameEntryPointLoyaltyItem? = null
    /**
     * Built once from the game model and passed to every loyalty analytics event.
     */
    private val screenViewPage = ScreenViewPage.Game(casinoGameParcel.casinoGameModel)

    /**
     * Tournaments and missions keep every matching offer, but only the first loyalty offer is
     * used.
     */
    fun getAvailableOffers() {
        viewModelScope.launch {
            val tournaments = gameActiveOffersList.filter { it.type == GameEntryPointOfferTypes.CASINO_TOURNAMENTS.value }
            val missions = gameActiveOffersList.filter { it.type == GameEntryPointOfferTypes.CASINO_MISSIONS.value }

            val loyaltyWidgetModel = gameActiveOffersList.firstOrNull { it.type == GameEntryPointOfferTypes.LOYALTY.value }

            val gameEntryPoints = casinoOffersUseCase.fetchOffers(
                gameId = casinoGameParcel.casinoGameModel.id,
                loyaltyOffer = loyaltyWidgetModel,
                tournamentOffers = tournaments,
                missionOffers = missions
            )
            // startPolling must run after this publish, because it derives the set of offers to
            // poll from offerEntryPoints.value. Started on an empty list, it would poll no
            // tournaments or missions and pass a null loyalty offer.
            withContext(dispatcherProvider.defaultDispatcher) {
                publishOfferList(gameOffersList = gameEntryPoints)
            }

            startPolling()
        }
    }

    /**
     * Logs the failure and emits the message inside a coroutine, because emit is a suspend call.
     * Without an explicit message the generic error string is used.
     */
    internal fun onOptInError(
        eventId: String,
        volleyError: VolleyError?,
        errorMessage: String = getString(R.string.generic___error)
    ) {
        H.Log("Error", "User could not join tournament (id = $eventId): ${volleyError ?: ""}")
        viewModelScope.launch {
            _optinError.emit(errorMessage)
        }
    }

    /**
     * Uses callbacks rather than NetworkState. A successful response still goes through
     * isValidForOptIn, which can turn it into an error or a blacklisted state.
     */
    fun optInTournament(tournament: GameEntryPointTournamentItem, position: Int) {
        viewModelScope.launch {
            bonusServiceController.optInUnifiedTournament(
                tournamentId = tournament.casinoTournament.id,
                onSuccess = { optInResponse -> isValidForOptIn(tournament, optInResponse, position) },
                onError = { volleyError -> onOptInError(tournament.casinoTournament.id, volleyError) }
            )
        }
    }

    fun optInMission(missionId: String, position: Int) {
        viewModelScope.launch {
            // Only Success and Error are handled; any other NetworkState leaves the UI unchanged.
            when (val resource = bonusServiceController.optinCasinoMission(missionId)) {
                is NetworkState.Success -> handleOptinMission(
                    result = resource.data,
                    missionId = missionId,
                    position = position
                )
                is NetworkState.Error -> {
                    H.Log("Error", "Failed to optin casino mission: ${resource.exception}")
                    _optinError.emit(getString(R.string.generic___error))
                }
                else -> Unit
            }
        }
    }

    /**
     * Counts as opted in only when the response is non-null and isOptedIn is true. Otherwise the
     * server message is shown, or the generic string when the response is null. The new item
     * carries only the id, the position and the animation flag.
     */
    private suspend fun handleOptinMission(result: CasinoMissionOptinDto?, missionId: String, position: Int) {
        if (result != null && result.isOptedIn) {
            _notifyOptInState.value = NotifyOptinState
                .CasinoMissionOptin(
                    GameEntryPointCasinoMissionItem(
                        id = missionId,
                        position = position,
                        animateOptin = true
                    )
                )
        } else {
            _optinError.emit(result?.msg ?: H.getString(R.string.generic___error))
        }
    }

    fun optInLoyalty(campaignId: String, position: Int) {
        viewModelScope.launch {
            // Analytics is sent before the request, so the click is recorded whatever the result.
            sendOptInLoyaltyAnalytics()
            val optInResource = bonusServiceController.optInToLoyalty(campaignId = campaignId)
            handleOptInLoyaltyResult(
                resource = optInResource,
                campaignId = campaignId,
                position = position
            )
        }
    }

    /**
     * Starts a different timer per offer type because each offer has different polling interval.
     * Each timer runs in its own coroutine:
     *
     * Timer 1 is for missions
     * Timer 2 is for tournaments
     * Timer 3 is for loyalty widget
     * Each one of the timers will emit messages every X interval to trigger IO calls.
     * */
    fun startPolling() {
        // Turns each shown item into its offer id, and every other item becomes null. The loyalty
        // campaignId is turned into a string so it can match offer ids, which are compared as
        // strings in fetchLoyaltyOffer.
        val currentList = offerEntryPoints.value
        val clean = currentList.map {
            when (it) {
                is GameEntryPointCasinoMissionItem -> {
                    it.casinoMissionModel.missionId
                }
                is GameEntryPointTournamentItem -> {
                    it.casinoTournament.id
                }
                is GameEntryPointLoyaltyItem -> {
                    it.loyaltyModel.campaignId.toString()
                }
                else -> null
            }
        }
        // Only offers that produced a visible item are polled, so an offer the use case dropped on
        // the first fetch is never refetched.
        val filteredOffers = gameActiveOffersList.filter { clean.contains(it.id) }

        val tournaments = filteredOffers.filter { it.type == GameEntryPointOfferTypes.CASINO_TOURNAMENTS.value }

        val missions = filteredOffers.filter { it.type == GameEntryPointOfferTypes.CASINO_MISSIONS.value }

        val loyaltyWidgetModel =
            filteredOffers.firstOrNull { it.type == GameEntryPointOfferTypes.LOYALTY.value }

        // Start a new timer for casino missions.
        missionPollingJob = viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            timer.getTimerFlow(
                timerInterval = casinoOffersUseCase.missionPollingInterval,
                firstEmitionDelay = casinoOffersUseCase.missionPollingInterval
            ).collect {
                // Only missions are requested, and filterIsInstance keeps just mission items for
                // the patch.
                val updatedOffers = casinoOffersUseCase.fetchOffers(
                    gameId = casinoGameParcel.casinoGameModel.id,
                    loyaltyOffer = null,
                    tournamentOffers = emptyList(),
                    missionOffers = missions
                )
                publishMissions(updatedOffers.filterIsInstance<GameEntryPointCasinoMissionItem>())
            }
        }
        // Start a new timer for casino tournaments.
        tournamentPollingJob = viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            timer.getTimerFlow(
                timerInterval = casinoOffersUseCase.tournamentPollingInterval,
                firstEmitionDelay = casinoOffersUseCase.tournamentPollingInterval
            ).collect {
                // Only tournaments are requested, and only tournament items are passed on.
                val updatedOffers = casinoOffersUseCase.fetchOffers(
                    gameId = casinoGameParcel.casinoGameModel.id,
                    loyaltyOffer = null,
                    tournamentOffers = tournaments,
                    missionOffers = emptyList()
                )
                publishTournaments(updatedOffers.filterIsInstance<GameEntryPointTournamentItem>())
            }
        }
        // Start a new timer for loyalty.
        loyaltyPollingJob = viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            timer.getTimerFlow(
                timerInterval = casinoOffersUseCase.loyaltyPollingInterval,
                firstEmitionDelay = casinoOffersUseCase.loyaltyPollingInterval
            ).collect {
                // Uses the loyalty offer found when polling started. A null result leaves the
                // shown loyalty item unchanged, as publishLoyalty does.
                publishLoyalty(
                    casinoOffersUseCase.fetchLoyaltyOffer(
                        offer = loyaltyWidgetModel,
                        gameId = casinoGameParcel.casinoGameModel.id
                    )
                )
            }
        }
    }

    /**
     * The fields keep their references after cancel, so polling resumes only when startPolling is
     * called again.
     */
    fun stopPolling() {
        missionPollingJob?.let {
            it.cancel()
        }

        tournamentPollingJob?.let {
            it.cancel()
        }

        loyaltyPollingJob?.let {
            it.cancel()
        }
    }

    /**
     * Sets which tournament entry point, the user has clicked, in order to have refence to
     * its ID and position. We will need that later on to refresh the button state after
     * a user joins a tournament from a nested page.
     * */
    fun tournamentOfferClicked(offerClicked: GameEntryPointTournamentItem) {
        tournamentOfferClicked = offerClicked
    }

    /**
     * Sets which mission entry point, the user has clicked, in order to have refence to
     * its ID and position. We will need that later on to refresh the button state after
     * a user joins a mission from a nested page.
     * */
    fun missionOfferClicked(offerClicked: GameEntryPointCasinoMissionItem) {
        missionOfferClicked = offerClicked
    }

    /**
     * Sets which loyalty entry point, has been clicked by the user.
     * */
    fun loyaltyOfferClicked(offerClicked: GameEntryPointLoyaltyItem) {
        loyaltyOfferClicked = offerClicked
        // The open-loyalty analytics event is sent on every click, before any navigation result is
        // known.
        sendLoyaltyOfferClickAnalytics()
    }

    /**
     * Can be called after the invocation of @func [tournamentOfferClicked].
     * It updates the UI to refresh the button state of a tournament offer
     * after the user has navigated to the nested page to join the tournament.
     * */
    fun refreshTournamentOfferAfterOptInNestedPage(optInResponse: CasinoTournamentOptInResponseDto) {
        // Changes userStatus and optInStatus on the stored item itself and then emits it in a new
        // wrapper. The new wrapper is what makes the state flow emit again.
        tournamentOfferClicked?.let {
            it.userStatus = optInResponse.playerStatus
            it.optInStatus = optInResponse.optInStatus
            _notifyOptInState.value = NotifyOptinState.TournamentOptin(it)
        }
    }

    /**
     * Can be called after the invocation of @func [missionOfferClicked].
     * It updates the UI to refresh the button state of a mission offer
     * after the user has navigated to the nested page to join the mission.
     * */
    fun refreshCasinoMissionOfferAfterOptInNestedPage() {
        // The result item keeps only the id and position of the clicked mission and always
        // animates the opt-in.
        missionOfferClicked?.let {
            // Since we got callback from the mission nested page means that the mission is opted in.
            val missionItem = GameEntryPointCasinoMissionItem(
                id = it.id,
                position = it.position,
                animateOptin = true
            )
            _notifyOptInState.value = NotifyOptinState.CasinoMissionOptin(missionItem)
        }
    }

    /**
     * Can be called after the invocation of @func [loyaltyOfferClicked].
     * It updates the UI to refresh the button state of the loyalty offer
     * after the user has navigated to the nested page to opt in.
     * */
    fun refreshLoyaltyOfferAfterOptInNestedPage() {
        // Skips the request when the clicked loyalty item is already opted in. Otherwise it
        // patches the list through publishLoyalty rather than through notifyOptInState.
        loyaltyOfferClicked?.let { loyaltyEntryPoint ->
            if (loyaltyEntryPoint.isOptedIn) return
            viewModelScope.launch {
                publishLoyalty(fetchLoyaltyOffer(loyaltyEntryPoint.id))
            }
        }
    }

    private suspend fun handleOptInLoyaltyResult(
        resource: NetworkState<LoyaltyOptInDto?>,
        campaignId: String,
        position: Int
    ) {
        // On success with isSuccessFul, the offer is fetched again to get its updated model. A
        // default LoyaltyWidgetModel is used when that fetch returns null. NetworkState values
        // other than Success and Error are ignored.
        if (resource is NetworkState.Success) {
            val result = resource.data
            if (result != null && result.isSuccessFul) {
                val optInItem = fetchLoyaltyOffer(campaignId)
                val loyaltyModel = optInItem?.loyaltyModel ?: LoyaltyWidgetModel()
                _notifyOptInState.value =
                    NotifyOptinState.LoyaltyOptin(
                        GameEntryPointLoyaltyItem(
                            id = campaignId,
                            position = position,
                            animateOptInChanges = true,
                            optInStatus = LoyaltyOptInStatus.OPTED_IN,
                            loyaltyModel = loyaltyModel
                        )
                    )
            } else {
                H.Log("Error", "Failed to opt in loyalty widget")
                notifyLoyaltyOptInError(campaignId = campaignId, position = position, result?.errorText)
            }
        } else if (resource is NetworkState.Error) {
            H.Log("Error", "Failed to opt in loyalty widget: ${resource.exception}")
            notifyLoyaltyOptInError(campaignId = campaignId, position = position)
        }
    }

    /**
     * Resets the button to NOT_OPTED_IN without animation, then emits the server text, or the
     * generic string when that text is null or empty.
     */
    private suspend fun notifyLoyaltyOptInError(
        campaignId: String,
        position: Int,
        errorText: String? = null
    ) {
        _notifyOptInState.value =
            NotifyOptinState.LoyaltyOptin(
                GameEntryPointLoyaltyItem(
                    id = campaignId,
                    position = position,
                    animateOptInChanges = false,
                    optInStatus = LoyaltyOptInStatus.NOT_OPTED_IN
                )
            )

        _optinError.emit(errorText.ifNullOrEmpty { getString(R.string.generic___error) })
    }

    /**
     * Looks the campaign up by id among all active offers given at construction, without checking
     * the offer type. An unknown id passes a null offer to the use case.
     */
    internal suspend fun fetchLoyaltyOffer(campaignId: String): GameEntryPointLoyaltyItem? {
        return casinoOffersUseCase.fetchLoyaltyOffer(
            offer = gameActiveOffersList.firstOrNull { it.id == campaignId },
            gameId = casinoGameParcel.casinoGameModel.id
        )
    }

    /**
     * A null response or a null status is ignored silently. With a non-empty errorMessage,
     * canOptIn true gives an error message and canOptIn false gives the blacklisted button. An
     * empty errorMessage goes to onOptInSuccess. For example, canOptIn=false with errorMessage "x"
     * gives the blacklisted button.
     */
    internal fun isValidForOptIn(
        tournament: GameEntryPointTournamentItem,
        optInResponse: CasinoTournamentOptInResponseDto?,
        position: Int
    ) {
        if (optInResponse == null) return

        if (optInResponse.optInStatus == null) return

        when {
            userOptInGeneralError(optInResponse.optInStatus!!) -> onOptInError(
                tournament.casinoTournament.id,
                null,
                optInResponse.optInStatus!!.errorMessage
            )
            userIsBlackListed(optInResponse.optInStatus!!) -> updateBlackListedTournamentButton(
                tournament.casinoTournament.id, optInResponse, position
            )
            else -> onOptInSuccess(tournament, optInResponse, position)
        }
    }

    /**
     * The blacklisted state is published without animation, and the server's opt-in and player
     * status are copied so the button can show them.
     */
    private fun updateBlackListedTournamentButton(
        eventId: String,
        optInResponse: CasinoTournamentOptInResponseDto,
        position: Int
    ) {
        viewModelScope.launch {
            _notifyOptInState.value =
                NotifyOptinState.TournamentOptin(
                    GameEntryPointTournamentItem(
                        id = eventId,
                        position = position,
                        animateOptin = false,
                        optInStatus = optInResponse.optInStatus,
                        userStatus = optInResponse.playerStatus
                    )
                )
        }
    }

    private fun onOptInSuccess(
        tournament: GameEntryPointTournamentItem,
        optInResponse: CasinoTournamentOptInResponseDto,
        position: Int
    ) {
        // When hasOptedIn is true the tournaments helper data is invalidated. When it is false the
        // method returns before analytics and before any state change.
        if (optInResponse.optInStatus != null && optInResponse.optInStatus?.hasOptedIn == true) {
            casinoTournamentsHelper.invalidateData()
        } else if (optInResponse.optInStatus != null && optInResponse.optInStatus?.hasOptedIn == false) {
            return
        }

        sendOptInAnalytics(tournament)

        _notifyOptInState.value =
            NotifyOptinState.TournamentOptin(
                GameEntryPointTournamentItem(
                    id = tournament.casinoTournament.id,
                    animateOptin = true,
                    position = position,
                    optInStatus = optInResponse.optInStatus,
                    userStatus = optInResponse.playerStatus
                )
            )
    }

    /**
     * The name, type and state in the event come from the item passed to optInTournament, meaning
     * the tournament as it was before this opt-in.
     */
    private fun sendOptInAnalytics(tournamentAnalyticsItem: GameEntryPointTournamentItem) {
        val analytics = CasinoTournamentsAnalytics.WidgetAnalytics.getNestedPageAnalyticsEvent(
            CasinoTournamentsAnalyticsItem(
                _action = CasinoTournamentsAnalyticsEnums.Action.PARTICIPATE.value,
                _name = tournamentAnalyticsItem.casinoTournament.description,
                _status = tournamentAnalyticsItem.determineTournamentState().name,
                _type = tournamentAnalyticsItem.casinoTournament.tournamentTypeName
            )
        )
        analyticsEngine.send(analytics)
    }

    private fun sendOptInLoyaltyAnalytics() {
        // Sent with the game title and the game's screen view page.
        analyticsEngine.send(LoyaltyWidgetAnalytics.getOptInButtonClickEvent(casinoGameParcel.gameTitle, screenViewPage))
    }

    private fun sendLoyaltyOfferClickAnalytics() {
        analyticsEngine.send(LoyaltyWidgetAnalytics.getOpenLoyaltyClickEvent(screenViewPage))
    }

    fun sendContributionClickAnalytics() {
        // Public so the view can report a tap on the contribution tooltip.
        analyticsEngine.send(LoyaltyWidgetAnalytics.getContributionTooltipClickEvent(screenViewPage))
    }

    /**
     * Both checks need a non-empty errorMessage and differ only in canOptIn, so an empty message
     * never counts as an error here.
     */
    private fun userOptInGeneralError(optInStatus: CasinoTournamentOptInStatusDto): Boolean {
        return optInStatus.canOptIn && optInStatus.errorMessage.isNotEmpty()
    }

    private fun userIsBlackListed(optInStatus: CasinoTournamentOptInStatusDto): Boolean {
        return !optInStatus.canOptIn && optInStatus.errorMessage.isNotEmpty()
    }

    /**
     * Populates the UI with all available entry points offers after we verify
     * which type of offers are applied for the game by calling [getAvailableOffers].
     * */
    internal fun publishOfferList(gameOffersList: List<BaseGameEntryPointItem>) {
        // The header is always the first item, so a published list is never empty, even when no
        // offers came back.
        val offersList = mutableListOf<BaseGameEntryPointItem>()
        offersList.add(GameEntryPointHeaderItem(gameTitle = casinoGameParcel.gameTitle))
        offersList.addAll(gameOffersList)
        _offerEntryPoints.value = offersList
    }

    internal fun publishMissions(updatedMissions: List<GameEntryPointCasinoMissionItem>) {
        // update reruns the lambda if another writer changed the value in the meantime. This keeps
        // the three IO pollers from overwriting each other's patches.
        _offerEntryPoints.update { currentList ->

            val missionsEntryPoint = currentList.map {
                if (it is GameEntryPointCasinoMissionItem) {
                    val model = updatedMissions.firstOrNull { mission ->
                        it.casinoMissionModel.missionId == mission.casinoMissionModel.missionId
                    }

                    if (model != null) {
                        // Only progress is taken from the fresh mission. For example, a shown
                        // mission with progress 3 and a fresh copy with progress 5 ends up showing
                        // 5, with all its other fields unchanged.
                        val casinoMissionModel = it.casinoMissionModel.copy(progress = model.casinoMissionModel.progress)
                        it.copy(casinoMissionModel = casinoMissionModel)
                    } else {
                        it
                    }
                } else {
                    it
                }
            }

            missionsEntryPoint
        }
    }

    internal fun publishTournaments(updatedTournaments: List<GameEntryPointTournamentItem>) {
        _offerEntryPoints.update { currentList ->

            val tournamentsEntryPoint = currentList.map {
                if (it is GameEntryPointTournamentItem) {
                    // A matching tournament is replaced by the fresh item as a whole, while a
                    // tournament with no match keeps its current item.
                    updatedTournaments.firstOrNull { tournament ->
                        it.casinoTournament.id == tournament.casinoTournament.id
                    } ?: it
                } else {
                    it
                }
            }

            tournamentsEntryPoint
        }
    }

    internal fun publishLoyalty(updatedLoyalty: GameEntryPointLoyaltyItem?) {
        _offerEntryPoints.update { currentList ->

            val loyaltyEntryPoint = currentList.map {
                if (it is GameEntryPointLoyaltyItem) {
                    // Every loyalty item in the list gets the same update. A null update keeps the
                    // current item.
                    updatedLoyalty ?: it
                } else {
                    it
                }
            }

            loyaltyEntryPoint
        }
    }

    /**
     * These are plain classes rather than data classes, so two states holding the same item still
     * count as different values.
     */
    sealed class NotifyOptinState {
        class TournamentOptin(val tournamentItem: GameEntryPointTournamentItem) : NotifyOptinState()
        class CasinoMissionOptin(val casinoMissionItem: GameEntryPointCasinoMissionItem) : NotifyOptinState()
        class LoyaltyOptin(val loyaltyItem: GameEntryPointLoyaltyItem) : NotifyOptinState()
        class EmptyState : NotifyOptinState()
    }

    /**
     * Connects the assisted factory to ViewModelProvider, passing the parcel and offer list it was
     * injected with. Any other ViewModel class throws IllegalArgumentException.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: GameEntryPointViewModelFactory,
        private val casinoGameParcel: CasinoGameParcel?,
        private val gameActiveOffersList: List<CasinoInGameOffersDto>
    ) : ViewModelProvider.Factory {
        /**
         * The unchecked cast is reached only after isAssignableFrom has accepted the requested
         * class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(GameEntryPointViewModel::class.java)) {
                return viewModelFactory.create(
                    casinoGameParcel, gameActiveOffersList
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    @AssistedFactory
    interface GameEntryPointViewModelFactory {
        fun create(
            casinoGameParcel: CasinoGameParcel?,
            gameActiveOffersList: List<CasinoInGameOffersDto>
        ): GameEntryPointViewModel
    }
}
