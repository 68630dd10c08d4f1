/*
 * Backs a game container screen by tracking one game session between maximize and minimize,
 * exposing quick-deposit and split-screen flags, and relaying bonus push events as in-game
 * notifications. Construction checks quick-deposit eligibility and registers the push listener.
 * onGameClosed queues each closed game as pending and, when PnL applies, fetches its server
 * summary. onGameSessionMinimized unregisters, may wait briefly, emits a GameSessionEnded snapshot
 * from getSessionData, then clears the pending and summary lists. onGameSessionMaximized clears
 * them again, resets the start time and re-registers.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import arch.states.NetworkState

import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.GameSession

import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.pushbonus.PushBonusHelperIf
import common.listeners.pushservice.pushbonus.PushBonusListener
import common.models.bonus.model.CasinoRewardsModel
import common.models.bonus.model.FreeSpinsConsumedModel
import common.models.bonus.model.InGameNotification
import common.models.bonus.model.LoyaltyAchievementModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Everything except isCasinoContext is injected; isCasinoContext is supplied per instance through
 * the assisted factory below.
 */
class GameContainerViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    private val timeWrapper: TimeWrapper,
    private val pushBonusHelper: PushBonusHelperIf,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    @Assisted private val isCasinoContext: Boolean,
) : ViewModel() {

    // region Properties
    // Indicates whether the current user has played at least one game during the current game session.
    private var userHasPlayedAtLeastOnGameDuringGameSession = false

    /**
     * Starts false and becomes true only when the eligibility request succeeds with isEligible
     * true.
     */
    private val _quickDepositIsSupported = MutableStateFlow(false)
    val quickDepositIsSupported: StateFlow<Boolean> = _quickDepositIsSupported.asStateFlow()

    // List of started game sessions whose summary from the server is pending
    private val pendingGameSessionsList: MutableList<GameSession> = mutableListOf()

    /**
     * Holds only summaries whose session was still pending when the response arrived.
     */
    private val gameSessionSummariesList: MutableList<GameSessionSummary> = mutableListOf()
    /**
     * Built with no replay and no buffer, so an event emitted while nobody collects is lost, and
     * emit suspends until active collectors receive it.
     */
    private val _actions = MutableSharedFlow<Actions>()
    val actions = _actions.asSharedFlow()

    private val _inGameNotification = MutableSharedFlow<InGameNotification>()
    val inGameNotification: SharedFlow<InGameNotification> = _inGameNotification

    /**
     * Each callback maps its push model to the matching InGameNotification and emits it from a new
     * viewModelScope coroutine, so the callback returns without waiting for collectors.
     */
    private val pushBonusListener: PushBonusListener = object : PushBonusListener {
        override fun freeSpinsConsumed(freeSpinsConsumedModel: FreeSpinsConsumedModel) {
            viewModelScope.launch {
                _inGameNotification.emit(
                    InGameNotification.FreeSpinsWagerNotification.from(freeSpinsConsumedModel)
                )
            }
        }

        override fun loyaltyAchievement(loyaltyAchievement: LoyaltyAchievementModel) {
            viewModelScope.launch {
                _inGameNotification.emit(
                    InGameNotification.LoyaltyAchievementNotification.from(loyaltyAchievement)
                )
            }
        }

        override fun casinoRewards(casinoRewards: CasinoRewardsModel) {
            viewModelScope.launch {
                _inGameNotification.emit(
                    InGameNotification.CasinoRewardsNotification.from(casinoRewards)
                )
            }
        }
    }

    /**
     * getSessionData subtracts this from the current elapsedRealtime, so a start of 10000 read at
     * 70000 gives a duration of 60000.
     */
    private var sessionStartTime: Long = timeWrapper.elapsedRealtime

    /**
     * Falls back to false when the casino configuration or its game-play config is null.
     */
    private val useNewGamePage: Boolean =
        localConfiguration.serverConfiguration.casinoConfiguration?.gamePlayConfig?.useNewDesign ?: false

    /**
     * Computed once: enabled, casino context and old design give true, and the new design alone
     * forces false.
     */
    private val _splitScreenIsSupported: MutableStateFlow<Boolean> = MutableStateFlow(
        localConfiguration.serverConfiguration.casinoConfiguration?.splitScreenEnabled == true && isCasinoContext && !useNewGamePage
    )
    val splitScreenIsSupported: StateFlow<Boolean> = _splitScreenIsSupported.asStateFlow()

    /**
     * Reads the split-screen value as built at construction, so PnL needs casino context, no split
     * screen and the isPortugal flag.
     */
    private val isPnLApplicable: Boolean =
        isCasinoContext && !_splitScreenIsSupported.value && localConfiguration.serverConfiguration.isPortugal
    // endregion

    init {
        // These calls sit after all property initializers, so useNewGamePage and the listener
        // already hold their real values when read here.
        checkIfUserIsEligibleForQuickDeposit()
        registerToBonusPushService()
    }

    // region Public Methods
    fun onGameClosed(gameSession: GameSession) {
        // The user has launched a game at least once during the session
        userHasPlayedAtLeastOnGameDuringGameSession = true

        // The played flag is set before this check, so the minimize delay decision sees it even
        // when no summary is fetched.
        if (!isPnLApplicable) {
            // PnL is not needed for this specific Casino context
            return
        }

        // Register the new game session as pending until the summary is returned from the server
        pendingGameSessionsList.add(gameSession)

        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // The session stays in the pending list until this request finishes.
            when (val state = casinoNetworkServiceController.getSessionSummary(gameSession)) {
                is NetworkState.Success -> {
                    // remove returns false when a minimize or maximize cleared the list while the
                    // request was in flight, so a stale summary is dropped.
                    val wasPending = pendingGameSessionsList.remove(gameSession)
                    // The game session summary was found, handle the received summary
                    state.data?.let { sessionSummary ->
                        if (wasPending) {
                            gameSessionSummariesList.add(
                                GameSessionSummary(sessionSummary)
                            )
                        }
                    }
                }

                is NetworkState.Error -> {
                    // On error the session stays pending and is reported under
                    // unhandledGameSessions.
                    H.LogError("Failed to get session summary for game (game code = ${gameSession.gameCode}, provider Id = ${gameSession.providerId},")
                }
            }
        }
    }

    /**
     * toList copies both lists, so the snapshot is unaffected by the clearing that follows an
     * emit.
     */
    fun getSessionData(): GameSessionData {
        val currentSessionDuration = timeWrapper.elapsedRealtime - sessionStartTime
        return GameSessionData(
            duration = currentSessionDuration,
            unhandledGameSessions = pendingGameSessionsList.toList(),
            handledGameSummaries = gameSessionSummariesList.toList(),
            userPlayedAtLeastOneGameDuringGameSession = userHasPlayedAtLeastOnGameDuringGameSession,
        )
    }

    private fun registerToBonusPushService() {
        pushBonusHelper.registerPushBonusListener(pushBonusListener)
    }

    fun unregisterFromBonusPushService() {
        pushBonusHelper.unregisterPushBonusListener(pushBonusListener)
    }

    /**
     * Runs the minimize steps in order: refresh the balance, stop push notifications, then emit
     * and clear inside a coroutine.
     */
    fun onGameSessionMinimized() {
        sbCasinoUserHelper.refreshBalance()
        unregisterFromBonusPushService()
        viewModelScope.launch {
            // For example, with PnL off and a game played there is no wait, while with PnL on the
            // summaries that arrive within the delay are included.
            if (isPnLApplicable || !userHasPlayedAtLeastOnGameDuringGameSession) {
                // Wait briefly when PnL applies or no game was played during the session
                delay(DELAY_AFTER_MINIMIZING_GAME_SESSION)
            }
            // Emit the game session ended event with the current session data before clearing the cached data
            _actions.emit(Actions.GameSessionEnded(getSessionData()))
            // Runs only after emit returns, so the emitted data is taken before the lists are
            // emptied.
            clearGameSessionCachedData()
        }
    }

    fun onGameSessionMaximized() {
        // A new game session starts without any played game
        userHasPlayedAtLeastOnGameDuringGameSession = false
        // Drop the data of the previous game session
        clearGameSessionCachedData()
        // Restarting the clock here makes the reported duration cover only the time since the
        // latest maximize.
        sessionStartTime = timeWrapper.elapsedRealtime
        // Pairs with the unregister in onGameSessionMinimized, so notifications flow only while
        // the session is maximized.
        registerToBonusPushService()
    }
    // endregion

    // region Private Methods
    private fun clearGameSessionCachedData() {
        pendingGameSessionsList.clear()
        gameSessionSummariesList.clear()
    }

    private fun checkIfUserIsEligibleForQuickDeposit() {
        // Quick deposit is never offered outside casino context or with the new game page.
        if (!isCasinoContext || useNewGamePage) {
            _quickDepositIsSupported.value = false
            return
        }
        val isQuickDepositEnabled = localConfiguration.serverConfiguration
            ?.casinoConfiguration?.quickDepositConfig?.isEnabled ?: false

        // If the quick deposit configuration is enabled (set by back-end), we will check the user's eligibility
        val useMyAccountUrl = localConfiguration.serverConfiguration?.casinoConfiguration
            ?.quickDepositConfig?.useMyAccountUrl ?: false

        // The eligibility request is made only when the back-end flag is on.
        if (isQuickDepositEnabled.not()) {
            _quickDepositIsSupported.value = false
            return
        }
        viewModelScope.launch {
            // useMyAccountUrl is passed through from the same quick-deposit config.
            val response = casinoNetworkServiceController.isUserEligibleForQuickDeposit(useMyAccountUrl = useMyAccountUrl)
            when (response) {
                is NetworkState.Success -> {
                    _quickDepositIsSupported.value = response.data?.isEligible == true
                }

                is NetworkState.Error -> {
                    // Log the error and set quick deposit to false
                    H.Log("Failed to get response for quick deposit eligibility")
                    // A failed request leaves quick deposit off instead of keeping a previous
                    // value.
                    _quickDepositIsSupported.value = false
                }
            }
        }
    }
    // endregion

    override fun onCleared() {
        // Removes the listener so push events no longer reach this cleared instance.
        unregisterFromBonusPushService()
        super.onCleared()
    }

    // region Nested Classes
    // Actions that can be performed by the GameContainerViewModel
    sealed class Actions {
        // Action indicating that the game session has ended, with the associated session data
        class GameSessionEnded(val gameSessionData: GameSessionData) : Actions()
    }

    /**
     * Dagger generates the implementation, combining the injected dependencies with the
     * isCasinoContext argument.
     */
    @AssistedFactory
    interface GameContainerViewModelFactory {
        fun create(isCasinoContext: Boolean): GameContainerViewModel
    }

    /**
     * Adapts the assisted factory to ViewModelProvider so the context flag reaches each created
     * instance.
     */
    class Factory(
        private val viewModelFactory: GameContainerViewModelFactory,
        private val isCasinoContext: Boolean
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes such as ViewModel itself, and then returns
            // a GameContainerViewModel.
            if (modelClass.isAssignableFrom(GameContainerViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(isCasinoContext) as T
            }
            // Any requested class that is not this view model or one of its supertypes is
            // rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
    // endregion

    companion object {
        const val ERROR_MESSAGE = -1
        /**
         * In milliseconds, as taken by delay in onGameSessionMinimized.
         */
        const val DELAY_AFTER_MINIMIZING_GAME_SESSION = 200L
    }
}
