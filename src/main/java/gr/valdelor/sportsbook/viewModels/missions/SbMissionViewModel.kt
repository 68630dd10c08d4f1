/*
 * Drives one sportsbook mission screen. It loads mission details and, for logged-in users, mission
 * progress in parallel, maps them into UI state, and exposes separate flows for the page state,
 * the opt-in footer, the bets section, a countdown value and login navigation requests. Opt-in
 * either calls the bonus service directly or, for anonymous users, asks the screen to go to login;
 * a reload with fromLoginRedirection set can then opt in automatically. A successful load stores
 * conditional rewards and starts a countdown to the banner expiration, and its end triggers a
 * delayed progress refresh.
 */
package gr.valdelor.sportsbook.viewModels.missions

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHelper
import arch.states.NetworkState
import com.android.volley.AuthFailureError
import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.Timer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.missions.SbMissionBetsExpandHelper
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import gr.valdelor.sportsbook.mappers.missions.mapFooterState
import gr.valdelor.sportsbook.mappers.missions.mapProgress
import gr.valdelor.sportsbook.mappers.missions.mapSbMission
import gr.valdelor.sportsbook.models.missions.dto.details.SbMissionDetailsDto
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import gr.valdelor.sportsbook.models.missions.ui.BetsUiModel
import gr.valdelor.sportsbook.models.missions.ui.ConditionalReward
import gr.valdelor.sportsbook.models.missions.ui.ErrorType
import gr.valdelor.sportsbook.models.missions.ui.ExpandableBetModel
import gr.valdelor.sportsbook.models.missions.ui.FooterUiState
import gr.valdelor.sportsbook.models.missions.ui.LoginNavData
import gr.valdelor.sportsbook.models.missions.ui.MissionType
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUiState
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loyalty.customviews.common.optinButton.OptInButtonStatus

/**
 * Built only through the assisted factory below. missionId may be null, in which case loading
 * shows a full-screen error and opt-in shows a toast.
 */
class SbMissionViewModel @AssistedInject constructor(
    private val expandHelper: SbMissionBetsExpandHelper,
    private val timeWrapper: TimeWrapper,
    private val timer: Timer,
    private val bonusServiceController: BonusServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val dateFormatHelper: DateFormatHelper,
    private val deepLinkHelper: DeepLinkJavascriptImpl,
    private val dispatcherProvider: DispatcherProvider,
    private val navigationHelper: NavigationHelper,

    @Assisted val missionId: Int?
) : ViewModel() {

    /**
     * Captured from the last successful details load and passed to every later progress mapping.
     * It stays empty until then, so progress mapped before any load uses no conditional rewards.
     */
    private var conditionalRewards: List<ConditionalReward> = emptyList()

    /**
     * Starts as Loading and is later replaced by content, progress updates or errors. Toast errors
     * also go through this flow, so they replace whatever state was shown.
     */
    private val _uiState = MutableStateFlow<SbMissionUiState>(SbMissionUiState.Loading)
    val uiState: StateFlow<SbMissionUiState> = _uiState.asStateFlow()

    /**
     * Written only when a details load succeeds; it stays PLACEMENT until then.
     */
    var missionType = MissionType.PLACEMENT
        private set

    /**
     * Only one countdown runs at a time, because startTimer cancels the previous job before
     * storing a new one.
     */
    private var timerJob: Job? = null
    private val _footerState = MutableStateFlow(FooterUiState())
    val footerState = _footerState.asStateFlow()

    /**
     * Holds chevron callbacks bound to this instance, so every copy of the model keeps pointing at
     * the handlers below.
     */
    private val _betsUiModel = MutableStateFlow(getBetsInitialModel())
    val betsUiModel = _betsUiModel.asStateFlow()

    /**
     * Time left until the banner expiration, in the same unit as the time wrapper's timestamp. It
     * is 0 when the mission is finished or expired.
     */
    private val _timerLabel = MutableStateFlow(0L)
    val timerLabel = _timerLabel.asStateFlow()

    /**
     * Has no replay, so an emission made while nothing collects is dropped rather than delivered
     * later.
     */
    private val _navigateToLogin = MutableSharedFlow<LoginNavData>()
    val navigateToLogin = _navigateToLogin.asSharedFlow()

    /**
     * The "/" URL goes straight to the sportsbook dashboard. Any other URL is handed to the deep
     * link helper, which must receive the URL before the action is executed.
     */
    fun navigateToDeeplink(url: String) {
        if (url == HOME_REDIRECTION_URL) {
            navigationHelper.sendNavigationAction(NavigationAction.SbDashboard(null))
        } else {
            deepLinkHelper.setDeepLinkUrl(url)
            deepLinkHelper.executeDeepLinkAction()
        }
    }

    /**
     * Shows Loading first, then reloads without the login redirection flag, so a refresh never
     * triggers automatic opt-in.
     */
    fun refresh() {
        _uiState.value = SbMissionUiState.Loading
        fetchMission(false)
    }

    /**
     * The details request always starts. The progress request starts concurrently only when the
     * user is logged in at call time, and both results are awaited before one combined handler
     * decides the outcome.
     */
    fun fetchMission(fromLoginRedirection: Boolean) = viewModelScope.launch {
        if (missionId == null) {
            handleError(R.string.generic___error)
            return@launch
        }
        val detailsDeferred =
            async { bonusServiceController.getSbMissionDetails(missionId.toString()) }
        // Decided after the details request is launched. The same flag is passed on so the
        // combined handler accepts a missing progress response.
        val skipProgressCall = shouldSkipProgressCall()
        val progressDeferred = if (skipProgressCall) {
            null
        } else {
            async { bonusServiceController.getSbMissionProgress(missionId.toString()) }
        }

        val detailsResponse = detailsDeferred.await()
        val progressResponse = progressDeferred?.await()

        handleMissionCombinedResponse(
            detailsResponse,
            progressResponse,
            fromLoginRedirection,
            skipProgressCall
        )
    }

    /**
     * Logged-in users see the footer switch to IN_PROGRESS before the request. Anonymous users get
     * a login request carrying the server flag for anonymous mission navigation and the mission
     * id, which is non-null after the check above.
     */
    fun tryOptIn() = viewModelScope.launch {
        if (missionId == null) {
            showToastError(R.string.generic___error)
            return@launch
        }

        if (sbCasinoUserHelper.isLoggedIn()) {
            updateFooterStatus(OptInButtonStatus.IN_PROGRESS)
            optIn()
        } else {
            _navigateToLogin.emit(LoginNavData(isMissionsAnonymousNavigationEnabled(), missionId))
        }
    }

    /**
     * On success, page progress and bets are replaced, OPT_IN_SUCCESS shows briefly, and then the
     * footer is derived from the returned user status and play URL. Any failure resets the footer
     * to NOT_OPTED_IN and shows a toast.
     */
    private suspend fun optIn() {
        val response = bonusServiceController.optInSbMission(missionId.toString())
        handleProgressResponse(response) { progress, originalUrl ->
            val footerStatus = progress.userStatus.mapFooterState(originalUrl)
            handleFooterStatusAfterSuccessfulOptIn(footerStatus)
        }
    }

    /**
     * Called when the countdown ends. Unlike opt-in, errors and empty bodies are dropped without
     * changing the UI; only a successful body updates progress, bets and footer.
     */
    private fun fetchProgress() = viewModelScope.launch {
        if (shouldSkipProgressCall()) return@launch
        // Give the backend time to settle the mission state before asking for progress
        delay(PROGRESS_REFRESH_DELAY_INTERVAL)
        val response = bonusServiceController.getSbMissionProgress(missionId.toString())
        if (response !is NetworkState.Success || response.data == null) return@launch
        handleProgressResponse(response) { progress, originalUrl ->
            _footerState.value = progress.userStatus.mapFooterState(originalUrl)
        }
    }

    /**
     * Shared by opt-in and the post-countdown refresh. Errors and null bodies become an opt-in
     * error; otherwise the DTO is mapped with the stored conditional rewards, and the caller
     * decides how the footer changes.
     */
    private suspend fun handleProgressResponse(
        response: NetworkState<SbMissionProgressDto?>,
        onFooterUpdate: suspend (progressUiModel: SbMissionProgressUiModel, originalUrl: String?) -> Unit
    ) {
        when (response) {
            is NetworkState.Error -> showOptInError(R.string.generic___error)
            is NetworkState.Success -> {
                val progressDto = response.data
                if (progressDto == null) {
                    showOptInError(R.string.generic___error)
                } else {
                    // Mapping, state writes and the footer callback, including its delay, all run
                    // on the IO dispatcher. A MutableStateFlow value can be set from any thread.
                    withContext(dispatcherProvider.ioDispatcher) {
                        val progressUiModel = progressDto.mapProgress(
                            conditionalRewards,
                            dateFormatHelper,
                            localConfiguration
                        )
                        updateProgress(progressUiModel)
                        onFooterUpdate(progressUiModel, progressDto.urls?.playUrl)
                    }
                }
            }
        }
    }

    private fun updateProgress(progressUiModel: SbMissionProgressUiModel) {
        _uiState.value = SbMissionUiState.UpdateProgress(progressUiModel)
        updateBets(progressUiModel.bets)
    }

    /**
     * Branch order matters. If details succeed and progress fails, the first two branches do not
     * match because progress was requested, so the last branch reports the progress exception. A
     * details error wins over a progress error because it is checked first.
     */
    private suspend fun handleMissionCombinedResponse(
        detailsResponse: NetworkState<SbMissionDetailsDto?>,
        progressResponse: NetworkState<SbMissionProgressDto?>?,
        fromLoginRedirection: Boolean,
        skipProgressCall: Boolean
    ) {
        when {
            detailsResponse is NetworkState.Success && progressResponse is NetworkState.Success -> {
                val missionDetailsDto = detailsResponse.data
                val missionProgressDto = progressResponse.data
                if (missionDetailsDto == null || missionProgressDto == null) {
                    handleError(R.string.generic___error)
                } else {
                    handleMissionSuccessResponse(
                        missionDetailsDto,
                        missionProgressDto,
                        fromLoginRedirection
                    )
                }
            }

            // Reached when the user was logged out, so progressResponse is null and content is
            // mapped with no progress DTO.
            detailsResponse is NetworkState.Success && skipProgressCall -> {
                val missionDetailsDto = detailsResponse.data
                if (missionDetailsDto != null) {
                    handleMissionSuccessResponse(
                        missionDetailsDto,
                        null,
                        fromLoginRedirection
                    )
                } else handleError(R.string.generic___error)
            }

            detailsResponse is NetworkState.Error -> handleError(
                R.string.generic___error,
                detailsResponse.exception
            )

            progressResponse is NetworkState.Error -> handleError(
                R.string.generic___error,
                progressResponse.exception
            )
        }
    }

    /**
     * Rewards and type are stored first, then content and footer are published, then bets and
     * countdown are set up. Only then does the automatic opt-in run, so it maps progress with the
     * rewards just stored.
     */
    private suspend fun handleMissionSuccessResponse(
        detailsDto: SbMissionDetailsDto,
        progressDto: SbMissionProgressDto?,
        fromLoginRedirection: Boolean
    ) {
        val mapDetails = mapSbMission(detailsDto, progressDto, dateFormatHelper, localConfiguration)
        conditionalRewards = mapDetails.progress.conditionalRewards
        missionType = mapDetails.type
        _uiState.value = SbMissionUiState.ShowContent(mapDetails)
        _footerState.value = mapDetails.footerUiState
        updateBets(mapDetails.progress.bets)
        initTimer(
            mapDetails.progress.userStatus,
            mapDetails.banner.expirationTime
        )
        // Automatic opt-in happens only right after a login redirect and only for a user who has
        // not yet opted in.
        if (fromLoginRedirection && mapDetails.progress.userStatus == SbMissionUserStatus.NOT_OPTED_IN) {
            optIn()
        }
    }

    private fun showToastError(@StringRes messageResId: Int) {
        _uiState.value = SbMissionUiState.ShowError(
            messageResId,
            ErrorType.TOAST
        )
    }

    /**
     * An authentication failure asks for login instead of showing the error, with the
     * anonymous-navigation flag set to true and 0 when the mission id is null. Every other case
     * shows a full-screen error.
     */
    private suspend fun handleError(@StringRes messageResId: Int, exception: Exception? = null) {
        if (exception is AuthFailureError) {
            _navigateToLogin.emit(LoginNavData(true, missionId ?: 0))
        } else {
            _uiState.value = SbMissionUiState.ShowError(
                messageResId,
                ErrorType.FULL_SCREEN
            )
        }
    }

    private fun showOptInError(@StringRes messageResId: Int) {
        updateFooterStatus(OptInButtonStatus.NOT_OPTED_IN)
        showToastError(messageResId)
    }

    private fun updateFooterStatus(status: OptInButtonStatus) {
        _footerState.value = _footerState.value.copy(status = status)
    }

    /**
     * Keeps the success state visible for FOOTER_PARTICIPATING_TIME_INTERVAL before switching to
     * the final footer.
     */
    private suspend fun handleFooterStatusAfterSuccessfulOptIn(endState: FooterUiState) {
        updateFooterStatus(OptInButtonStatus.OPT_IN_SUCCESS)
        delay(FOOTER_PARTICIPATING_TIME_INTERVAL)
        _footerState.value = endState
    }

    /**
     * Zero or negative once the expiration has passed. For example, expiration 10_000 with current
     * timestamp 4_000 gives 6_000.
     */
    private fun getRemainingTime(expirationTime: Long) =
        expirationTime - timeWrapper.currentTimestamp

    private fun initTimer(userStatus: SbMissionUserStatus, expirationTime: Long) {
        val remainingTime = getRemainingTime(expirationTime)
        // A finished mission or an expiration already passed shows 0 and cancels any running
        // countdown instead of starting one.
        if (userStatus.hasFinishedMission() || remainingTime <= 0) {
            _timerLabel.value = 0L
            stopTimer()
        } else {
            _timerLabel.value = remainingTime
            startTimer(expirationTime)
        }
    }

    private fun startTimer(expirationTime: Long) {
        stopTimer()
        timerJob = viewModelScope.launch {
            // Every tick recomputes from the clock rather than counting down, so missed ticks
            // cause no drift. At or below zero the job cancels itself and schedules the progress
            // refresh. Cancellation only takes effect at the next suspension, so the label still
            // receives the final non-positive value.
            timer.getTimerFlow().collect {
                val remainingTime = getRemainingTime(expirationTime)
                if (remainingTime <= 0L) {
                    stopTimer()
                    fetchProgress()
                }
                _timerLabel.value = remainingTime
            }
        }
    }

    private fun stopTimer() {
        // Leaves timerJob set; cancelling a job that is already finished or cancelled has no
        // effect.
        timerJob?.cancel()
    }

    /**
     * An empty list leaves the previous bets section untouched. A non-empty list sets the title
     * resource, forces the section open and replaces the bets.
     */
    private fun updateBets(bets: List<ExpandableBetModel>) {
        if (bets.isEmpty()) {
            return
        }

        _betsUiModel.update {
            it.copy(R.string.sb_missions___bets_title, isExpanded = true, bets = bets)
        }
    }

    private fun onBetChevronClicked(
        itemClicked: ExpandableBetModel,
        position: Int
    ) {
        // The helper builds the new list from the clicked item, its position and the current bets.
        // update applies it atomically even if other changes happen at the same time.
        _betsUiModel.update {
            it.copy(bets = expandHelper.getUpdatedList(itemClicked, position, it.bets))
        }
    }

    /**
     * Collapsing the section also collapses every bet. Expanding it shows each bet in the state it
     * already had, which is all collapsed after an earlier section collapse.
     */
    private fun onBetSectionChevronClicked() {
        val isExpanded = betsUiModel.value.isExpanded
        val newList = if (isExpanded) {
            expandHelper.collapseAll(betsUiModel.value.bets)
        } else {
            betsUiModel.value.bets
        }
        _betsUiModel.update {
            it.copy(isExpanded = !isExpanded, bets = newList)
        }
    }

    private fun isMissionsAnonymousNavigationEnabled() =
        localConfiguration.getServerConfiguration().isMissionsAnonymousNavigationEnabled

    private fun getBetsInitialModel() = BetsUiModel(
        onSectionChevronClicked = this::onBetSectionChevronClicked,
        onBetChevronClicked = this::onBetChevronClicked
    )

    /**
     * Progress is requested only for logged-in users; anonymous users see details alone.
     */
    private fun shouldSkipProgressCall(): Boolean = !sbCasinoUserHelper.isLoggedIn()

    /**
     * Lets Dagger build the view model with a mission id given at runtime alongside the injected
     * dependencies.
     */
    @AssistedFactory
    interface WidgetViewModelFactory {
        fun create(missionId: Int?): SbMissionViewModel
    }

    /**
     * Creates the view model only when the requested class accepts SbMissionViewModel; any other
     * class throws IllegalArgumentException.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: WidgetViewModelFactory,
        private val missionId: Int?
    ) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SbMissionViewModel::class.java)) {
                return viewModelFactory.create(missionId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    companion object {
        /**
         * Both values are milliseconds, as they are passed to delay: 5 seconds before the
         * post-countdown progress request, and 2 seconds of opt-in success display.
         */
        private const val PROGRESS_REFRESH_DELAY_INTERVAL = 5_000L
        const val FOOTER_PARTICIPATING_TIME_INTERVAL = 2_000L
        private const val HOME_REDIRECTION_URL = "/"
    }
}
