/*
 * Runs a tournament details screen, in full-screen or widget mode, for one tournamentId. On
 * creation it fetches the tournament, caches it as a UctEvent plus eligible games, fills each view
 * section and starts a clock; if the server sends a positive refresh interval, it also starts
 * polling for leaderboard updates. Clock ticks and poll results work out the tournament state
 * (upcoming, live, ended) and push the matching opt-in or rank state to the view. User actions go
 * through opt-in calls on the bonus service, game-launch rules and analytics events whose payload
 * depends on the mode. onStart and onStop resume and pause polling, and favourites refreshes wait
 * while the screen is stopped.
 */
package casino.presenters

import android.os.Handler
import casino.enums.TournamentState
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoTournamentsHelper
import casino.helpers.CasinoUctHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.interfaces.CasinoTournamentContract
import casino.models.CasinoTournamentDto
import casino.models.CasinoTournamentOptInResponseDto
import casino.models.CasinoTournamentOptInStatusDto
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.HowToPlaySectionViewModel
import casino.viewModels.UctEvent
import com.android.volley.VolleyError
import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.PollingManager
import common.helpers.PollingManagerFactory
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.models.BaseResponse
import java.text.DateFormat

/**
 * excludedGames are games that onGameClicked will not launch, matched on both id and tableId.
 */
class CasinoTournamentPresenter(
    private val tournamentId: String,
    private val inWidgetMode: Boolean,
    private val networkServiceController: CasinoNetworkServiceControllerIf,
    private val bonusServiceController: BonusServiceControllerIf,
    private val pollingManagerFactory: PollingManagerFactory,
    private val favouritesHelper: CasinoFavouritesHelper,
    private val view: CasinoTournamentContract.View,
    private val analyticsEngine: AnalyticsEngine,
    private val casinoTournamentsHelper: CasinoTournamentsHelper,
    private val excludedGames: List<CasinoGameViewModel>
):
    CasinoTournamentContract.Presenter,
    CasinoFavouritesHelper.FavouritesAvailabilityListener,
    CasinoFavouritesHelper.FavouriteGamesListener {

    /**
     * Taken from each fetched tournament and set back to -1 by stopPolling.
     */
    private var refreshInterval: Long = -1L
    /**
     * Null until a fetch returns a positive refresh interval; stopPolling clears it, so the next
     * startPolling builds a new manager and listener.
     */
    private var currentEventPollingManager: PollingManager<BaseResponse<CasinoTournamentDto>>? = null
    /**
     * Copied in handleTimingInfo; while either is null, which is the case before the first
     * successful fetch, onClockTick stops the timer instead of ticking.
     */
    private var startMillis: Long? = null
    private var endMillis: Long? = null
    /**
     * Reset to UNDEFINED on every fetch, so the first tick afterwards counts as a state change and
     * pushes the user status to the view again.
     */
    private var tournamentState: TournamentState = TournamentState.UNDEFINED
    /**
     * Built from the latest fetched tournament; opt-in responses and poll results change its
     * fields in place.
     */
    private var currentEvent: UctEvent? = null
    private var eligibleGamesList = mutableListOf<CasinoGameViewModel>()

    /**
     * Registering here means favourites changes are recorded from construction, even before
     * onCreate.
     */
    init {
        favouritesHelper.addFavouritesAvailabilityListener(this)
        favouritesHelper.addFavouriteGamesListener(this)
    }


    /**
     * Life Cycle Methods
     */

    override fun onCreate() {
        // Both fetch callbacks dismiss this loading state, on success and on failure.
        view.showLoading()
        fetchTournamentInfo()
    }

    override fun onStart() {
        // Clearing paused before checkForChangesInFavourites lets a favourites change recorded
        // while stopped be applied now.
        paused = false
        // Does nothing if no polling manager exists yet, for example when the first fetch has not
        // returned.
        resumePolling()
        checkForChangesInFavourites()
    }

    override fun onStop() {
        // While paused, favourites callbacks only set changeInFavourites; the UI refresh waits for
        // onStart.
        paused = true
        pausePolling()
    }


    /**
     * User Interaction
     */

    override fun onCloseButtonClicked() {
        view.stopTimer()
        view.exitTournamentDetails()
    }

    override fun onUserOptInButtonPressed() {
        view.showUserIsInTheProcessOfOptingIn()
        // The JOIN analytics event is sent at once, without waiting for the opt-in result.
        optInTournament(tournamentId)
        sendAnalyticsEvent(CasinoTournamentsAnalyticsEnums.Action.JOIN)
    }

    override fun onGameClicked(game: CasinoGameViewModel) {
        // Clicks are ignored until a tournament with opt-in status has been loaded.
        val currentEvent = currentEvent ?: return
        val optInStatus = currentEvent.optInStatus ?: return

        // A game counts as excluded only when both id and tableId match; it shows a dialog and is
        // not opened.
        if (excludedGames.any { it.id == game.id && it.tableId == game.tableId }) {
            view.showAlreadyPlayingThisGameDialog()
            return
        }

        // Example: canOptIn false and hasOptedIn false gives eventCannotAwardPoints, which wins
        // over every timing check below.
        val hasJoinedEvent = optInStatus.hasOptedIn
        val eventCannotAwardPoints = !optInStatus.canOptIn && !hasJoinedEvent
        val currentTimeMillis = System.currentTimeMillis()
        val eventHasNotStartedYet = currentEvent.startTimeMillis > currentTimeMillis
        // Example: start 1000, end 5000 and now 6000 give eventHasNotStartedYet false and
        // eventHasEnded true; with now 3000, both are false.
        val eventHasEnded = !eventHasNotStartedYet && currentTimeMillis > currentEvent.endTimeMillis

        // The branches are checked in order, so a user who can no longer join always gets the
        // no-points warning, whatever the timing.
        when {
            eventCannotAwardPoints -> {
                view.openGameButWarnUserThatHeCannotGainPointsFromNonJoinedEvent(game)
            }

            eventHasNotStartedYet -> {
                if (!hasJoinedEvent) {
                    view.askUserToJoinEventBeforePlaying(game)
                } else {
                    view.openGameButWarnUserThatEventHasNotStartedYet(game)
                }
            }

            eventHasEnded -> {
                view.openGameButWarnUserThatEventHasEnded(game)
            }

            // Only a joined user in a running event opens the game with no warning; an unjoined
            // user in a running event reaches else and is asked to join.
            hasJoinedEvent -> {
                view.openGame(game)
            }

            else -> {
                view.askUserToJoinEventBeforePlaying(game)
            }
        }
    }

    override fun onAllGamesClicked() {
        view.showAllGames()
        sendAnalyticsEvent(CasinoTournamentsAnalyticsEnums.Action.EXPLORE_ALL)
    }

    override fun onPlayGameWithoutJoining(game: CasinoGameViewModel) {
        view.openGame(game)
    }

    override fun onPlayGameAfterJoining(game: CasinoGameViewModel) {
        val currentEvent = currentEvent ?: return
        // Uses the loaded event's id rather than tournamentId, and may launch the game once the
        // opt-in succeeds.
        optInTournamentAndPlayGame(currentEvent.id, game)
        sendAnalyticsEvent(CasinoTournamentsAnalyticsEnums.Action.JOIN)
    }

    override fun onClockTick() {
        // Local copies let the null check smart-cast the mutable fields.
        val startMillis = startMillis
        val endMillis = endMillis

        if (startMillis == null || endMillis == null) {
            view.stopTimer()
            return
        }

        handleClockTick(startMillis, endMillis)
    }

    override fun onManualRefreshTriggered() {
        // Dropping the manager lets handlePolling, after the refetch, build a fresh one with the
        // new interval.
        stopPolling()
        fetchTournamentInfo()
    }

    override fun exposeEligibleGames(): List<CasinoGameViewModel> {
        // Returns the live list; each fetch replaces it through cacheDataLocally.
        return eligibleGamesList
    }

    override fun onTermsExpanded() {
        sendAnalyticsEvent(CasinoTournamentsAnalyticsEnums.Action.TERMS_CONDITIONS)
    }

    override fun sendAnalytics(type: CasinoTournamentsAnalyticsEnums.Action) {
        sendAnalyticsEvent(type)
    }


    /**
     * Analytics
     */

    private fun sendAnalyticsEvent(type: CasinoTournamentsAnalyticsEnums.Action) {
        // Actions not listed here, such as OPEN or PAST_TOURNAMENTS_PAGE, send nothing.
        when (type) {
            CasinoTournamentsAnalyticsEnums.Action.TOURNAMENT_CLICK -> sendEventClickAnalyticsEvent()
            CasinoTournamentsAnalyticsEnums.Action.TERMS_CONDITIONS -> sendTermsAndConditionsAnalyticsEvent()
            CasinoTournamentsAnalyticsEnums.Action.EXPLORE_ALL -> sendExploreAllAnalyticsEvent()
            CasinoTournamentsAnalyticsEnums.Action.JOIN -> sendJoinAnalyticsEvent()
            CasinoTournamentsAnalyticsEnums.Action.HOW_TO_PLAY -> sendWidgetAnalyticsEvent(CasinoTournamentsAnalyticsEnums.Action.HOW_TO_PLAY)
            CasinoTournamentsAnalyticsEnums.Action.LEADERBOARD -> sendWidgetAnalyticsEvent(CasinoTournamentsAnalyticsEnums.Action.LEADERBOARD)
            CasinoTournamentsAnalyticsEnums.Action.BACK -> sendWidgetAnalyticsEvent(CasinoTournamentsAnalyticsEnums.Action.BACK)
            CasinoTournamentsAnalyticsEnums.Action.CLOSE -> sendWidgetAnalyticsEvent(CasinoTournamentsAnalyticsEnums.Action.CLOSE)
            else -> {}
        }
    }

    private fun sendEventClickAnalyticsEvent() {
        if (!inWidgetMode) {
            sendEventClickAnalyticsEventForFullScreenMode()
        } else {
            sendEventClickAnalyticsEventForWidgetMode()
        }
    }

    private fun sendEventClickAnalyticsEventForFullScreenMode() {
        // When sent from onFetchedTournamentInfo, handleTimingInfo has already set the state.
        // ENDED and UNDEFINED get the past-tournaments payload; other states get the full payload,
        // where a negative minBet becomes an empty string and the player count is clamped to at
        // least 0.
        val item = if (tournamentState !== TournamentState.ENDED && tournamentState !== TournamentState.UNDEFINED) {
            CasinoTournamentsAnalyticsItem(
                _action = CasinoTournamentsAnalyticsEnums.Action.TOURNAMENT_CLICK.value,
                _name = currentEvent?.description,
                _status = tournamentState.name,
                _type = currentEvent?.tournamentTypeName,
                _clickType = "MORE",
                _duration = currentEvent?.let { CasinoUctHelper.getFormattedTimeStr(it.endTimeMillis - it.startTimeMillis) },
                _startingTime = currentEvent?.let { DateFormat.getInstance().format(it.startTimeMillis) },
                _minBet = currentEvent?.let { event -> if (event.minBet < 0) "" else event.minBet.toString() },
                _numOfPlayers = currentEvent?.let { it.optInStatus?.numberOfOptInCustomers?.coerceAtLeast(0) }
            )
        } else {
            // The past-tournament payload carries the user's ranking and the prize type instead of
            // timing and bet details.
            CasinoTournamentsAnalyticsItem(
                _action = CasinoTournamentsAnalyticsEnums.Action.PAST_TOURNAMENTS_PAGE.value,
                _name = currentEvent?.description,
                _tournamentRank = currentEvent?.userStatus?.ranking,
                _tournamentPrize = currentEvent?.prizePool?.prizeTypeName
            )
        }

        analyticsEngine.send(CasinoTournamentsAnalytics.HomePageAnalytics.getTournamentClickAnalyticsEvent(item))
    }

    /**
     * Widget mode reports an OPEN action with only name, status and type.
     */
    private fun sendEventClickAnalyticsEventForWidgetMode() {
        val item = CasinoTournamentsAnalyticsItem(
            _action = CasinoTournamentsAnalyticsEnums.Action.OPEN.value,
            _name = currentEvent?.description,
            _status = tournamentState.name,
            _type = currentEvent?.tournamentTypeName,
        )

        analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getOpenAnalyticsEvent(item))
    }

    /**
     * The two payloads differ only in the "MORE" click type and in the analytics group (event page
     * or widget) that builds the event.
     */
    private fun sendTermsAndConditionsAnalyticsEvent() {
        if (!inWidgetMode) {
            val item = CasinoTournamentsAnalyticsItem(
                _action = CasinoTournamentsAnalyticsEnums.Action.TERMS_CONDITIONS.value,
                _name = currentEvent?.description,
                _status = tournamentState.name,
                _type = currentEvent?.tournamentTypeName,
                _clickType = "MORE"
            )

            analyticsEngine.send(CasinoTournamentsAnalytics.EventPageAnalytics.getTermsAndConditionsAnalyticsEvent(item))
        } else {
            val item = CasinoTournamentsAnalyticsItem(
                _action = CasinoTournamentsAnalyticsEnums.Action.TERMS_CONDITIONS.value,
                _name = currentEvent?.description,
                _status = tournamentState.name,
                _type = currentEvent?.tournamentTypeName,
            )

            analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getTermsAndConditionsAnalyticsEvent(item))
        }
    }

    private fun sendExploreAllAnalyticsEvent() {
        if (!inWidgetMode) {
            val item = CasinoTournamentsAnalyticsItem(
                _action = CasinoTournamentsAnalyticsEnums.Action.EXPLORE_ALL.value,
                _name = currentEvent?.description,
                _status = tournamentState.name,
                _type = currentEvent?.tournamentTypeName,
                _clickType = "MORE"
            )

            analyticsEngine.send(CasinoTournamentsAnalytics.EventPageAnalytics.getExploreAllAnalyticsEvent(item))
        } else {
            val item = CasinoTournamentsAnalyticsItem(
                _action = CasinoTournamentsAnalyticsEnums.Action.EXPLORE_ALL.value,
                _name = currentEvent?.description,
                _status = tournamentState.name,
                _type = currentEvent?.tournamentTypeName,
            )

            analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getExploreAllAnalyticsEvent(item))
        }
    }

    /**
     * The full-screen JOIN payload carries the "JOIN" click type; the widget payload has no click
     * type.
     */
    private fun sendJoinAnalyticsEvent() {
        if (!inWidgetMode) {
            val item = CasinoTournamentsAnalyticsItem(
                _action = CasinoTournamentsAnalyticsEnums.Action.JOIN.value,
                _name = currentEvent?.description,
                _status = tournamentState.name,
                _type = currentEvent?.tournamentTypeName,
                _clickType = "JOIN"
            )

            analyticsEngine.send(CasinoTournamentsAnalytics.EventPageAnalytics.getJoinAnalyticsEvent(item))
        } else {
            val item = CasinoTournamentsAnalyticsItem(
                _action = CasinoTournamentsAnalyticsEnums.Action.JOIN.value,
                _name = currentEvent?.description,
                _status = tournamentState.name,
                _type = currentEvent?.tournamentTypeName,
            )

            analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getJoinAnalyticsEvent(item))
        }
    }

    /**
     * HOW_TO_PLAY, LEADERBOARD, BACK and CLOSE are reported only in widget mode and are dropped in
     * full-screen mode.
     */
    private fun sendWidgetAnalyticsEvent(action: CasinoTournamentsAnalyticsEnums.Action) {
        if (!inWidgetMode)
            return

        val item = CasinoTournamentsAnalyticsItem(
            _action = action.value,
            _name = currentEvent?.description,
            _status = tournamentState.name,
            _type = currentEvent?.tournamentTypeName,
        )

        analyticsEngine.send(CasinoTournamentsAnalytics.WidgetAnalytics.getNestedPageAnalyticsEvent(item))
    }


    /**
     * Networking
     */

    private fun fetchTournamentInfo() {
        // The success and failure results go to the two internal callbacks below.
        networkServiceController.fetchUnifiedTournamentInfo(
            tournamentId,
            this::onFetchedTournamentInfo,
            this::onFailedToFetchTournamentInfo
        )
    }

    internal fun onFetchedTournamentInfo(tournament: CasinoTournamentDto?) {
        // A null tournament is handled like a failed fetch: the timer stops and the screen closes.
        if (tournament == null) {
            view.dismissLoading()
            view.stopTimer()
            view.exitTournamentDetails()
            return
        }

        view.dismissLoading()
        // Order matters: cacheDataLocally must come first because handleHeader reads currentEvent,
        // and handleTimingInfo sets tournamentState before the analytics event that reads it.
        cacheDataLocally(tournament)
        handleHeader(currentEvent)
        handleGenericStuff(tournament)
        handleHowToPlayAndGamesSection(tournament)
        handleTournamentRulesWithExampleSection(tournament)
        handleQuickRulesSection(tournament)
        handleTimingInfo(tournament)
        handlePolling(tournament)
        view.notifyInGameWidgetTournamentLoaded()
        sendAnalyticsEvent(CasinoTournamentsAnalyticsEnums.Action.TOURNAMENT_CLICK)
    }

    internal fun onFailedToFetchTournamentInfo(error: VolleyError?) {
        // The error may be null, and it is logged as-is.
        H.Log("Failed to fetch tournament info ${error.toString()}")
        view.dismissLoading()
        view.stopTimer()
        view.exitTournamentDetails()
    }

    private fun optInTournament(id: String) {
        // A successful response goes to isValidForOptIn, which tells general errors and
        // blacklisting apart from a real success.
        bonusServiceController.optInUnifiedTournament(
            id,
            this::isValidForOptIn,
            this::onOptInError
        )
    }

    private fun optInTournamentAndPlayGame(id: String, game: CasinoGameViewModel) {
        bonusServiceController.optInUnifiedTournament(
            id,
            { response ->
                isValidForOptIn(response)

                // The game launches only if the response says the user opted in; onGameClicked
                // then re-checks timing with the updated event, so joining an upcoming event still
                // only warns that it has not started.
                if (response?.optInStatus?.hasOptedIn == true) {
                    onGameClicked(game)
                }
            },
            this::onOptInError
        )
    }


    /**
     * Logic
     */

    //region HeaderSection

    private fun handleHeader(currentEvent: UctEvent?) {
        // Null when no tournament has been cached yet.
        if(currentEvent == null)
            return

        view.setHeaderData(currentEvent)
    }

    /**
     * forceUpdate re-pushes the user status even when the state has not changed; polling uses it
     * after new data arrives.
     */
    private fun handleClockTick(startMillis: Long, endMillis: Long, forceUpdate: Boolean = false) {
        val currentTimeMillis = System.currentTimeMillis()
        val eventHasNotStartedYet = startMillis > currentTimeMillis
        // Example: start 1000, end 5000. Now 400 gives upcoming with
        // setTimeTillTournamentStart(600, 4000). Now 3000 takes the second branch, LIVE, with
        // setTimeTillTournamentEnd(2000). Now 5000 or later falls to ENDED.
        val eventHasEnded = !eventHasNotStartedYet && endMillis > currentTimeMillis

        when {
            eventHasNotStartedYet -> {
                // The user status is updated only on a state change or a forced update, not on
                // every tick.
                if (tournamentState !== TournamentState.UPCOMING || forceUpdate) {
                    tournamentState = TournamentState.UPCOMING
                    currentEvent?.let { updateUserStatus(it, tournamentState) }
                }
                view.setTimeTillTournamentStart(startMillis - currentTimeMillis, endMillis - startMillis)
            }

            // Reached when the start has passed and the end is still in the future, so the state
            // becomes LIVE.
            eventHasEnded -> {
                if (tournamentState !== TournamentState.LIVE || forceUpdate) {
                    tournamentState = TournamentState.LIVE
                    currentEvent?.let { updateUserStatus(it, tournamentState) }
                }
                view.setTimeTillTournamentEnd(endMillis - currentTimeMillis)
            }

            else -> {
                // Reached once now is at or past endMillis.
                if (tournamentState !== TournamentState.ENDED || forceUpdate) {
                    tournamentState = TournamentState.ENDED
                    currentEvent?.let { updateUserStatus(it, tournamentState) }
                }
                view.setTimeToTournamentHasFinished()
                // Once ended, the clock stops.
                view.stopTimer()
            }
        }
    }

    //endregion

    //region OverviewSection

    private fun handleGenericStuff(tournament: CasinoTournamentDto) {
        // A missing opt-in status is passed as -1 players.
        view.setNumberOfPlayersParticipating(tournament.optInStatus?.numberOfOptInCustomers ?: -1)
        view.setNumberOfWinningPositions(tournament.winnersCount)
        view.setRankingTable(tournament.leaderboard ?: emptyList())
        view.setPrizes(tournament.prizes ?: emptyList())
        view.setTermsAndConditions(tournament.termsAndConditionsText)
    }

    private fun handleTournamentRulesWithExampleSection(tournament: CasinoTournamentDto) {
        // The rules section is set only when an algorithm list exists; a missing description
        // becomes an empty string.
        val description = tournament.tournamentTypeSection?.description ?: ""
        val tournamentTypeSectionList  = tournament.algorithm

        if(tournamentTypeSectionList != null)
            view.setRulesWithExampleSection(description, tournamentTypeSectionList)
    }

    //endregion

    //region HowToPlaySection

    private fun handleHowToPlayAndGamesSection(tournament: CasinoTournamentDto) {
        val model = HowToPlaySectionViewModel(tournament)
        view.setHowToPlayAndEligibleGamesSection(model)
    }

    //endregion

    //region QuickRulesSection

    private fun handleQuickRulesSection(tournament: CasinoTournamentDto) {
        // The view is not called when the quick-rules text is null.
        val quickRulesDescription = tournament.quickRulesDescription
        if(quickRulesDescription != null)
            view.setQuickRules(quickRulesDescription)
    }

    //endregion

    //region OptInSection

    internal fun isValidForOptIn(optInResponse: CasinoTournamentOptInResponseDto?) {
        // A null response puts the view back in the can-opt-in state, the same result as an error.
        if (optInResponse == null) {
            view.setStateToUserCanOptIn()
            return
        }

        // Only when optInStatus is non-null: canOptIn with an error message counts as a general
        // error, no canOptIn with a message means blacklisted, and anything else is a success. A
        // null optInStatus gets no view update.
        optInResponse.optInStatus?.let { optInStatus ->
            when {
                // A general error is logged with a null error and the view goes back to
                // can-opt-in.
                userOptInGeneralError(optInStatus) -> onOptInError(null)
                userIsBlackListed(optInStatus) -> {
                    // For a blacklisted user, polling pauses and the server's message is shown.
                    pausePolling()
                    view.setStateToBlackListedUser(optInStatus.errorMessage)
                }
                else -> onOptInSuccess(optInResponse)
            }
        }
    }

    private fun onOptInSuccess(optInResponse: CasinoTournamentOptInResponseDto?) {
        if (optInResponse == null) {
            view.setStateToUserCanOptIn()
            return
        }

        // Tournament helper data is invalidated only when the response confirms the user opted in.
        if (optInResponse.optInStatus?.hasOptedIn == true) {
            casinoTournamentsHelper.invalidateData()
        }

        // If no event is cached, the opt-in result is neither stored nor sent to the in-game
        // widget.
        currentEvent?.let {
            it.optInStatus = optInResponse.optInStatus
            it.userStatus = optInResponse.playerStatus

            updateUserStatus(it, tournamentState)
            view.notifyInGameWidgetForOptIn(optInResponse)
        }
    }

    private fun userOptInGeneralError(optInStatus: CasinoTournamentOptInStatusDto): Boolean {
        // True only when the user may still opt in and the message is non-empty.
        return optInStatus.canOptIn && optInStatus.errorMessage.isNotEmpty()
    }

    private fun userIsBlackListed(optInStatus: CasinoTournamentOptInStatusDto): Boolean {
        // True only when the user may not opt in and the message is non-empty.
        return !optInStatus.canOptIn && optInStatus.errorMessage.isNotEmpty()
    }

    internal fun onOptInError(error: VolleyError?) {
        H.Log("Failed to opt in to tournament ${error.toString()}")
        view.setStateToUserCanOptIn()
    }

    /**
     * Maps opt-in status and tournament state to one view state. Joined users see "already opted
     * in" while UPCOMING and their rank otherwise; unjoined users see can-opt-in or cannot-opt-in.
     * A missing opt-in status hides the option.
     */
    private fun updateUserStatus(currentEvent: UctEvent, tournamentState: TournamentState) {
        val optInStatus = currentEvent.optInStatus
        val userStatus = currentEvent.userStatus

        if (optInStatus != null) {
            when {
                optInStatus.hasOptedIn -> {
                    if (tournamentState === TournamentState.UPCOMING) {
                        view.setStateToUserHasAlreadyOptedInToUpcomingEvent()
                    } else {
                        // The live flag is true only for LIVE; ENDED and UNDEFINED show the rank
                        // as not live.
                        view.setStateToDisplayUserRank(userStatus, tournamentState === TournamentState.LIVE)
                    }
                }

                optInStatus.canOptIn -> view.setStateToUserCanOptIn()
                else -> view.setStateToUserCannotOptIn()
            }
        } else {
            view.hideUserOptInOption()
        }
    }

    //endregion

    //region TimingSection

    private fun handleTimingInfo(tournament: CasinoTournamentDto) {
        // The immediate tick sets tournamentState and the countdown before the view's timer fires.
        view.startTimer()
        startMillis = tournament.startMillis
        endMillis = tournament.endMillis
        handleClockTick(tournament.startMillis, tournament.endMillis)
    }

    //endregion

    //region Polling Section

    private fun handlePolling(tournament: CasinoTournamentDto) {
        // A zero or negative interval stops polling and drops any existing manager.
        if (tournament.refreshInterval.toLong() > 0) {
            startPolling(tournamentId, tournament.refreshInterval.toLong())
        } else {
            stopPolling()
        }
    }

    private fun startPolling(tournamentId: String, pollingInterval: Long) {
        // An existing manager is reused: its interval is updated, and it is restarted only if
        // inactive.
        if (currentEventPollingManager != null) {
            currentEventPollingManager?.setPollingInterval(pollingInterval)
            if (currentEventPollingManager?.isActive != true) {
                currentEventPollingManager?.startPolling()
            }
        } else {
            val pollingListener = object : PollingManager.BasePollingListener<BaseResponse<CasinoTournamentDto>>() {
                override fun onDataFetched(response: BaseResponse<CasinoTournamentDto>?) {
                    // Empty responses, negative intervals and updates before an event is cached
                    // are ignored. An interval of exactly 0 passes and stops polling below.
                    if (response == null || response.data == null)
                        return

                    if (response.data!!.refreshInterval.toLong() < 0)
                        return

                    if (currentEvent == null)
                        return

                    val tournament = response.data!!
                    // Updates the cached event in place, then refreshes only the leaderboard and
                    // player count, not the other sections.
                    currentEvent?.refreshAfterUpdate(tournament)
                    view.setRankingTable(tournament.leaderboard ?: emptyList())
                    view.setNumberOfPlayersParticipating(tournament.optInStatus?.numberOfOptInCustomers ?: -1)
                    // Uses startMillis and endMillis from the last full fetch, not from the poll
                    // response; forcing re-pushes the user status with the refreshed data.
                    handleClockTick(startMillis!!, endMillis!!, true)

                    // Each poll result can change the interval or, with a value of zero or less,
                    // end polling.
                    if (tournament.refreshInterval.toLong() > 0) {
                        currentEventPollingManager?.setPollingInterval(tournament.refreshInterval.toLong())
                    } else {
                        stopPolling()
                    }
                }

                // Polling errors are only logged, and the manager keeps its schedule.
                override fun onError(error: VolleyError?) {
                    val eventId = currentEvent?.id ?: ""
                    H.Log("Polling failed for tournament $eventId with error:${error.toString()}")
                }
            }

            // The no-argument Handler binds to the calling thread's Looper, so poll callbacks
            // arrive on that thread.
            currentEventPollingManager = pollingManagerFactory.getUctEventManager(
                id = tournamentId,
                includeLeaderBoard = true,
                interval = pollingInterval,
                handler = Handler(),
                listener = pollingListener
            )

            currentEventPollingManager!!.startPolling()
        }
    }

    private fun stopPolling() {
        // Unlike pausePolling, this discards the manager, so only startPolling can begin polling
        // again.
        currentEventPollingManager?.stopPolling()
        currentEventPollingManager = null
        refreshInterval = -1L
    }

    private fun resumePolling() {
        // Restarts the existing manager with its last interval.
        currentEventPollingManager?.startPolling()
    }

    private fun pausePolling() {
        // Keeps the manager so that onStart can resume it.
        currentEventPollingManager?.stopPolling()
    }

    //endregion

    //region Helpers

    private fun cacheDataLocally(tournament: CasinoTournamentDto) {
        // Each fetch replaces the cached event and resets the state, so the following tick pushes
        // the user status again.
        currentEvent = UctEvent(tournament)
        tournamentState = TournamentState.UNDEFINED
        refreshInterval = tournament.refreshInterval.toLong()
        // A missing eligible-games list becomes an empty mutable list.
        eligibleGamesList = tournament.eligibleGames?.map { CasinoGameViewModel(it) }?.toMutableList() ?: mutableListOf()
    }

    //endregion

    override fun onFavouritesAvailabilityChanged(favouritesAreAvailable: Boolean) {
        // Both favourites callbacks ignore their argument and only mark that something changed.
        changeInFavourites = true
        checkForChangesInFavourites()
    }

    override fun onFavouriteGamesChanged(gameAdded: Boolean) {
        changeInFavourites = true
        checkForChangesInFavourites()
    }

    /**
     * Set by the favourites callbacks and cleared by checkForChangesInFavourites only while not
     * paused.
     */
    private var changeInFavourites = false
    private var paused = false

    private fun checkForChangesInFavourites() {
        // While stopped, the flag stays set so that onStart can apply the refresh.
        if (paused) {
            return
        }

        if (changeInFavourites) {
            view.refreshUiAfterChangeInFavourites()
        }

        // Cleared after each unpaused check, so multiple changes lead to a single refresh.
        changeInFavourites = false
    }
}
