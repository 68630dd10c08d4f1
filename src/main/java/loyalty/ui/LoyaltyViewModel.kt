/*
 * Backs a loyalty campaign screen: loads the campaign, then the user's progress, and turns both
 * into opt-in, button, timeline, how-to-play and popup state for the UI. At creation, init calls
 * fetchLoyalty, which holds a minimum loading period and fetches the campaign; a successful
 * campaign stores the active recurring phase id and then fetches progress, which sets the opt-in
 * and button statuses. featureIsAvailable combines campaign, progress, opt-in status and forced
 * loading, and each time it reaches a loaded state it also rebuilds the timeline and how-to-play
 * info and may start auto opt-in. One-off events such as navigation, toasts and deep links go out
 * on shared flows from viewModelScope. Opting in sends the user to login, retries a failed
 * progress fetch, or calls the service and then re-fetches progress, and it reports the outcome to
 * analytics.
 */
package loyalty.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import arch.states.NetworkState
import arch.states.UiState

import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.coroutines.Timer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastType

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import loyalty.analytics.LoyaltyAnalytics
import loyalty.customviews.common.optinButton.OptInButtonBackground
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyOptInDto
import loyalty.data.response.LoyaltyProgressDto
import loyalty.domain.model.HowToPlayInfo
import loyalty.domain.model.LoyaltyConstants
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.LoyaltyPage
import loyalty.domain.model.LoyaltyPhaseType
import loyalty.domain.model.LoyaltyPopupInfo
import loyalty.domain.model.TimelineInfo
import loyalty.extensions.ifNullOrEmpty
import loyalty.ui.timeline.LoyaltyTimelineHelper
import loyalty.data.mapper.LoyaltyHowToPlayMapper

/**
 * entryInfo is supplied per instance through the assisted factory, and the other dependencies are
 * injected. Its campaign id, autoOptIn flag, fromPage and hostLocation are read throughout the
 * class.
 */
class LoyaltyViewModel @AssistedInject constructor(
    @Assisted("entryInfo") private val entryInfo: LoyaltyEntryInfo,
    private val serviceController: BonusServiceControllerIf,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    internal val timeWrapper: TimeWrapper,
    private val timer: Timer,
    private val analyticsEngine: AnalyticsEngine
) : ViewModel() {

    // Private Values
    private var _playButtonRedirectUrl: String? = null
    /**
     * Set when a progress fetch fails and cleared when one succeeds. While it is true, onOptIn
     * retries fetchProgress instead of opting in, and handleOptedInFromProgress is allowed to
     * overwrite the button status.
     */
    private var progressFailed = false
    /**
     * Ensures the auto opt-in requested through entryInfo runs at most once. handleAutoOptIn,
     * handleOptedInFromProgress and handleOptInResult can each set it.
     */
    private var autoOptInHandled = false
    /**
     * Sent with every progress request. It stays "0" until a campaign loads, which is why
     * fetchCampaign assigns it before calling fetchProgress.
     */
    private var activeRecurringPhaseId: String = "0"

    // Public Flows
    private val _toast = MutableSharedFlow<ToastInfo>()
    /**
     * These event flows have no replay, so a value emitted while nothing is collecting is not
     * delivered later.
     */
    val toast: SharedFlow<ToastInfo> = _toast

    private val _syncInfoMessage = MutableSharedFlow<String>()
    val syncInfoMessage: SharedFlow<String> = _syncInfoMessage

    private val _openDeepLink = MutableSharedFlow<String>()
    val openDeepLink: SharedFlow<String> = _openDeepLink

    private val _navigateToLogin = MutableSharedFlow<LoyaltyEntryInfo>()
    val navigateToLogin = _navigateToLogin.asSharedFlow()

    private val _navigateUp = MutableSharedFlow<Unit>()
    val navigateUp = _navigateUp.asSharedFlow()

    /**
     * Besides navigation, this also feeds completedPhaseState, which uses the last emitted phase
     * id.
     */
    private val _navigateToCompletedPhase = MutableSharedFlow<Int>()
    val navigateToCompletedPhase = _navigateToCompletedPhase.asSharedFlow()

    private val _navigateToHowToPlay = MutableSharedFlow<Unit>()
    val navigateToHowToPlay = _navigateToHowToPlay.asSharedFlow()

    private val _navigateToPlayRedirection = MutableSharedFlow<String>()
    val navigateToPlayRedirection = _navigateToPlayRedirection.asSharedFlow()

    private val _navigateToPopup = MutableSharedFlow<Unit>()
    val navigateToPopup = _navigateToPopup.asSharedFlow()

    private val _onPopupDismissed = MutableSharedFlow<Unit>()
    val onPopupDismissed = _onPopupDismissed.asSharedFlow()

    // Public StateFlows
    private val _optInStatus = MutableStateFlow(LoyaltyOptInStatus.UNDEFINED)
    val optInStatus = _optInStatus.asStateFlow()

    /**
     * Starts with the default feature title and is replaced by the campaign title, or by the
     * default again when that title is null or empty.
     */
    private val _drawerTitle = MutableStateFlow(H.getString(R.string.loyalty_feature_title))
    val drawerTitle = _drawerTitle.asStateFlow()

    private val _currentPage = MutableStateFlow(LoyaltyPage.TIMELINE)

    private val defaultHeaderColor = H.getColor(R.color.loyalty_background)
    private val _timelineScrolledToTop = MutableStateFlow(true)
    /**
     * Remembers the last header color produced by drawerHeaderColorChange, so each emission can
     * carry the previous color as well as the new one.
     */
    private var _currentHeaderColor = defaultHeaderColor
    internal var _themeColorHex: String? = null
    /**
     * Seeded from _themeColorHex as it stands when the ViewModel is constructed.
     */
    internal val _themeColor = MutableStateFlow(_themeColorHex)
    /**
     * Emits a (previous, new) header color pair whenever the page, theme color or timeline scroll
     * state changes. While the theme color is null or empty, both halves are the default color.
     */
    val drawerHeaderColorChange: Flow<Pair<Int, Int>> =
        combine(
            _currentPage,
            _themeColor,
            _timelineScrolledToTop,
        ) { page, themeColor, timelineScrolledToTop ->
            if (themeColor.isNullOrEmpty()) return@combine Pair(defaultHeaderColor, defaultHeaderColor)

            // The page chooses the tint from the scroll state, the theme color and the default
            // color.
            val newHeaderColor = page.getSheetHeaderColorTint(timelineScrolledToTop, themeColor, defaultHeaderColor)
            // also returns the stored color and then records the new one. For example, if the last
            // emission ended on color A and the page now yields B, this emits (A, B), and the next
            // emission starts from B.
            val oldHeaderColor = _currentHeaderColor.also { _currentHeaderColor = newHeaderColor }
            Pair(oldHeaderColor, newHeaderColor)
        }

    /**
     * Stays null until a campaign supplies both gradient end colors.
     */
    private val _playButtonBackground = MutableStateFlow<OptInButtonBackground?>(null)

    private val _optInButtonStatus = MutableStateFlow(OptInButtonStatus.UNDEFINED)
    /**
     * Recomputed whenever either the button status or the play-button background changes.
     */
    val optInButtonInfo: Flow<OptInButtonInfo> = combine(_optInButtonStatus, _playButtonBackground) { status, background ->
        optInButtonInfoOf(status, background)
    }

    private val _campaignState = MutableStateFlow<UiState<LoyaltyCampaignDto>>(UiState.Loading())
    private val _progressState = MutableStateFlow<UiState<LoyaltyProgressDto>>(UiState.Loading())
    /**
     * Stays true until startMinLoadingTime's delay ends; while true, featureIsAvailable and
     * timelineInfo report loading.
     */
    private val _forcedLoading = MutableStateFlow(true)
    /**
     * WhileSubscribed means analyzeFeatureStatus runs only while someone collects this flow.
     * Because that function also rebuilds the timeline, starts auto opt-in and may show toasts,
     * those side effects repeat on every upstream change. For example, when the opt-in status
     * becomes IN_PROGRESS, the timeline is rebuilt with optedIn false.
     */
    val featureIsAvailable: Flow<UiState<Boolean>> = combine(
        _campaignState,
        _progressState,
        _optInStatus,
        _forcedLoading
    ) { campaign, progress, optInStatus, forcedLoading ->
        analyzeFeatureStatus(campaign, progress, optInStatus, forcedLoading)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState.Loading())

    internal val _timelineInfo = MutableStateFlow<UiState<TimelineInfo>>(UiState.Loading())
    /**
     * Recomputed on any change to the raw timeline state or the forced-loading flag. Its value
     * stays current only while it has subscribers, and getActivePhaseType reads that value.
     */
    val timelineInfo: StateFlow<UiState<TimelineInfo>> =
        combine(_timelineInfo, _forcedLoading) { timelineInfo, forcedLoading ->
            timelineInfoOf(timelineInfo, forcedLoading)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState.Loading())

    internal val _howToPlayInfo = MutableStateFlow<UiState<HowToPlayInfo>>(UiState.Loading())
    val howToPlayInfo = _howToPlayInfo.asStateFlow()

    // Private StateFlow values
    private val _timelineAnimationsComplete = MutableStateFlow(false)
    val timelineAnimationsComplete = _timelineAnimationsComplete.asStateFlow()

    // Public values
    internal val _popupInfo = MutableStateFlow<LoyaltyPopupInfo?>(null)
    val popupInfo = _popupInfo.asStateFlow()

    /**
     * Collected eagerly, but combine emits nothing until each source has emitted.
     * _navigateToCompletedPhase has no initial value, so this remains Loading until
     * navigateToCompletedPhase is first called. Later campaign, progress or opt-in changes reuse
     * the last phase id.
     */
    val completedPhaseState = combine(
        _campaignState,
        _progressState,
        _optInStatus,
        _navigateToCompletedPhase
    ) { campaign, progress, optInStatus, phaseId ->
        analyzeCompletedPhase(campaign, progress, optInStatus, phaseId)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Loading())

    val timerTick: Flow<Unit> = timer.getTimerFlow()

    // Public Values
    val currentPage: Flow<LoyaltyPage> = combine(_currentPage, featureIsAvailable) { page, available ->
        currentPageSelector(page, available)
    }

    /**
     * Combines the button info with feature availability.
     */
    val optInButtonState: Flow<OptInButtonInfo> = combine(optInButtonInfo, featureIsAvailable) { optInInfo, feature ->
        optInButtonStateOf(optInInfo, feature)
    }

    init {
        // Loading starts as soon as the ViewModel is created, before any UI collects.
        fetchLoyalty()
    }

    // Public Methods
    fun onOptIn(fromPage: LoyaltyPage = LoyaltyPage.TIMELINE) =
        viewModelScope.launch {
            if (isUserLoggedIn()) {
                if (progressFailed) {
                    fetchProgress()
                } else {
                    optInToLoyalty(fromPage)
                }
            } else {
                navigateToLogin(entryInfo.copy(autoOptIn = true, fromPage = fromPage, isAfterLogin = true))
            }
        }

    fun navigateUp() = viewModelScope.launch {
        _navigateUp.emit(Unit)
    }

    fun navigateToCompletedPhase(phaseId: Int) = viewModelScope.launch {
        _navigateToCompletedPhase.emit(phaseId)
    }

    fun navigateToHowToPlay() = viewModelScope.launch {
        _navigateToHowToPlay.emit(Unit)
    }

    /**
     * Emits an empty string if no campaign has supplied a redirect URL yet. The analytics event is
     * sent right away, without waiting for the emission.
     */
    fun onPlay() {
        viewModelScope.launch {
            _navigateToPlayRedirection.emit(_playButtonRedirectUrl ?: "")
        }
        sendPlayButtonClickEvent()
    }

    fun showToast(toastInfo: ToastInfo) = viewModelScope.launch {
        _toast.emit(toastInfo)
    }

    fun openDeepLink(url: String) =
        viewModelScope.launch {
            _openDeepLink.emit(url)
        }

    fun navigateToPopup() =
        viewModelScope.launch {
            // Checks the current values, so nothing is emitted unless the user is opted in and a
            // popup is waiting.
            if (optInStatus.value.isOptedIn() && popupInfo.value != null) {
                _navigateToPopup.emit(Unit)
            }
        }

    fun onPopupDismissed() =
        viewModelScope.launch {
            // The service call runs in its own coroutine and is not awaited before the dismissal
            // event.
            markPopupsSeen()
            _onPopupDismissed.emit(Unit)
            // Clearing the popup info makes later navigateToPopup calls do nothing until a rebuilt
            // timeline supplies a new popup.
            _popupInfo.emit(null)
        }

    fun clearPopup() =
        viewModelScope.launch {
            _popupInfo.emit(null)
        }

    // Private Methods
    private fun setOptInStatus(optInStatus: LoyaltyOptInStatus) {
        _optInStatus.value = optInStatus
    }

    private fun setOptInButtonStatus(status: OptInButtonStatus) {
        _optInButtonStatus.value = status
    }

    fun setPlayButtonBackground(background: OptInButtonBackground?) {
        _playButtonBackground.value = background
    }

    fun setCurrentPage(page: LoyaltyPage) {
        _currentPage.value = page
    }

    fun setTimelineScrolledToTop(scrolledToTop: Boolean) {
        _timelineScrolledToTop.value = scrolledToTop
    }

    fun setTimelineAnimationsComplete(complete: Boolean) {
        _timelineAnimationsComplete.value = complete
    }

    fun onOptInCompletedFromHowToPlay() =
        viewModelScope.launch {
            // Waits the fixed redirect delay first, then marks the button opted in, then navigates
            // up.
            delay(LoyaltyConstants.REDIRECT_DELAY_AFTER_OPT_IN_FROM_HOW_TO_PLAY)
            setOptInButtonStatus(OptInButtonStatus.OPTED_IN)

            navigateUp()
        }

    fun onOptInCompletedFromTimeline() = setOptInButtonStatus(OptInButtonStatus.OPTED_IN)

    /**
     * Also usable for a retry: it starts a new minimum loading period and fetches the campaign
     * again, which chains into fetchProgress on success.
     */
    fun fetchLoyalty() {
        startMinLoadingTime(LoyaltyConstants.SKELETON_MIN_DURATION_MS)
        fetchCampaign()
    }

    private fun fetchCampaign() =
        viewModelScope.launch {
            _campaignState.emit(UiState.Loading())

            val result = serviceController.fetchLoyaltyCampaign(entryInfo.campaignIdStr)

            if (result is NetworkState.Success) {
                // A success without data returns here and leaves the campaign state Loading, so
                // featureIsAvailable stays Loading.
                val campaign = result.data ?: return@launch
                activeRecurringPhaseId = campaign.activeRecurringPhaseId.toString()

                // Runs as its own coroutine, so progress can finish before the campaign Success
                // below is emitted. featureIsAvailable still waits because it reports loading
                // while either state is Loading.
                fetchProgress()
                handlePlayButtonBackgroundColors(campaign.common.playButtonColorStart, campaign.common.playButtonColorEnd)

                _drawerTitle.value = campaign.common.title.ifNullOrEmpty { loyaltyFeatureTitle() }
                _themeColorHex = campaign.common.drawerHeaderColor
                _playButtonRedirectUrl = campaign.playButtonRedirectUrl
                // The title, theme and redirect URL are stored before this Success, so collectors
                // that react to it already see them.
                _campaignState.emit(UiState.Success(campaign))
            } else if (result is NetworkState.Error) {
                _campaignState.emit(UiState.Error(result.exception))
            }
        }

    private fun fetchProgress() =
        viewModelScope.launch {
            // A logged-out user gets no network call: both statuses become NOT_OPTED_IN and
            // progress becomes an empty success.
            if (!isUserLoggedIn()) {
                handleProgressForLoggedOutUser()
                return@launch
            }

            _progressState.emit(UiState.Loading())
            val result = serviceController.fetchLoyaltyProgress(entryInfo.campaignIdStr, activeRecurringPhaseId)
            if (result is NetworkState.Success) {
                // A success without data returns here and leaves progress Loading.
                val progress = result.data ?: return@launch

                // Called before progressFailed is cleared, so it can still see that the previous
                // attempt failed.
                handleOptedInFromProgress(progress.optedIn)

                progressFailed = false
                _progressState.emit(UiState.Success(progress))
            } else if (result is NetworkState.Error) {
                handleProgressFailure(result.exception)
            }
        }

    private fun markPopupsSeen(): Job =
        viewModelScope.launch {
            serviceController.markLoyaltyPopupSeen(entryInfo.campaignIdStr)
        }

    private fun handlePlayButtonBackgroundColors(
        startHex: String,
        endHex: String
    ) {
        // Both colors must be non-empty; otherwise the background keeps its previous value, which
        // starts as null.
        if (startHex.isNotEmpty() && endHex.isNotEmpty()) {
            _playButtonBackground.value = OptInButtonBackground.OptInButtonBackgroundGradient(startHex, endHex)
        }
    }

    /**
     * This is called from analyzeFeatureStatus on every fully loaded emission, so the flag makes
     * sure onOptIn runs at most once, and only for a logged-in user.
     */
    private fun handleAutoOptIn() {
        if (autoOptInHandled) return

        if (entryInfo.autoOptIn && isUserLoggedIn()) {
            autoOptInHandled = true
            onOptIn(entryInfo.fromPage)
        }
    }

    private suspend fun handleProgressForLoggedOutUser() {
        setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
        setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
        // An empty progress object counts as success, so the screen can load without progress
        // data.
        _progressState.emit(UiState.Success(LoyaltyProgressDto()))
    }

    /**
     * The Error progress state sends analyzeFeatureStatus to its campaign-only branch, which shows
     * the timeline with empty progress plus an error toast.
     */
    private suspend fun handleProgressFailure(exception: Exception) {
        progressFailed = true
        setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
        setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
        _progressState.emit(UiState.Error(exception))
    }

    /**
     * Case trace: if opted in with autoOptIn and not yet handled, the button becomes
     * ALREADY_OPTED_IN; if it was already handled, for example by handleOptInResult, the button
     * keeps OPT_IN_SUCCESS. Without autoOptIn, the button is overwritten only from UNDEFINED or
     * after a failed fetch, so the OPT_IN_SUCCESS from a manual opt-in survives the follow-up
     * fetchProgress.
     */
    private fun handleOptedInFromProgress(optedIn: Boolean) {
        if (optedIn) {
            setOptInStatus(LoyaltyOptInStatus.OPTED_IN)
            if (entryInfo.autoOptIn) {
                if (!autoOptInHandled) setOptInButtonStatus(OptInButtonStatus.ALREADY_OPTED_IN)
                autoOptInHandled = true
            } else if (_optInButtonStatus.value == OptInButtonStatus.UNDEFINED || progressFailed) {
                setOptInButtonStatus(OptInButtonStatus.OPTED_IN)
            }
        } else {
            setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
            setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
        }
    }

    private fun optInToLoyalty(fromPage: LoyaltyPage) =
        viewModelScope.launch {
            // Both statuses show IN_PROGRESS while the service call is pending.
            setOptInStatus(LoyaltyOptInStatus.IN_PROGRESS)
            setOptInButtonStatus(OptInButtonStatus.IN_PROGRESS)
            val result = serviceController.optInToLoyalty(entryInfo.campaignIdStr)
            if (result is NetworkState.Success) {
                handleOptInResult(result.data)
            } else if (result is NetworkState.Error) {
                setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
                setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)

                // Uses the exception message, or the fallback opt-in error text when the message
                // is null or empty.
                val errorMessage = result.exception.message.ifNullOrEmpty { optInToLoyaltyErrorText() }
                showErrorToast(errorMessage)
            }

            // The analytics event is sent for both success and error results.
            sendOptInEvent(result, fromPage)
        }

    private fun handleOptInResult(optInResult: LoyaltyOptInDto?) {
        // The opt-in counts only when a response exists and reports success. A null response goes
        // to the else branch with the generic error text.
        if (optInResult != null && optInResult.isSuccessFul) {
            setOptInStatus(LoyaltyOptInStatus.OPTED_IN)
            setOptInButtonStatus(OptInButtonStatus.OPT_IN_SUCCESS)
            if (entryInfo.autoOptIn) {
                autoOptInHandled = true
            }
            // Re-fetches progress so the opted-in data loads; the OPT_IN_SUCCESS button status set
            // above is kept through that fetch.
            fetchProgress()
        } else {
            setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
            setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)

            val errorMessage = optInResult?.errorText.ifNullOrEmpty { genericErrorText() }
            showErrorToast(errorMessage)
        }
    }

    private fun navigateToLogin(loyaltyEntryInfo: LoyaltyEntryInfo) {
        viewModelScope.launch {
            _navigateToLogin.emit(loyaltyEntryInfo)
        }
    }

    private fun isUserLoggedIn() = sbCasinoUserHelper.isLoggedIn()

    /**
     * The branch order matters: a campaign error wins even during forced loading, loading comes
     * next, then both loaded, then campaign-only. Each Success branch launches new timeline and
     * how-to-play builds on every evaluation. The campaign-only branch shows its toast again each
     * time it is re-evaluated.
     */
    private fun analyzeFeatureStatus(
        campaign: UiState<LoyaltyCampaignDto>,
        progress: UiState<LoyaltyProgressDto>,
        optInStatus: LoyaltyOptInStatus,
        forcedLoading: Boolean
    ): UiState<Boolean> =
        when {
            campaign is UiState.Error -> {
                UiState.Error(Exception(H.getString(R.string.loyalty_generic_error)))
            }
            forcedLoading || anyIsLoadingFrom(campaign, progress) -> UiState.Loading()
            campaign is UiState.Success && progress is UiState.Success -> {
                handleTimelineData(campaign.data, progress.data, optInStatus.isOptedIn())
                handleAutoOptIn()
                UiState.Success(true)
            }
            campaign is UiState.Success -> {
                handleTimelineData(campaign.data, LoyaltyProgressDto(), optInStatus.isOptedIn())

                val errorText = H.getString(R.string.loyalty_generic_error)
                showErrorToast(errorText)
                UiState.Success(true)
            }

            else -> UiState.Error(Exception(H.getString(R.string.generic___error)))
        }

    /**
     * Stays Loading until isSettled reports true for the opt-in status and neither input is
     * loading. A negative phaseId, or any input that did not succeed, yields the generic loyalty
     * error.
     */
    private fun analyzeCompletedPhase(
        campaign: UiState<LoyaltyCampaignDto>,
        progress: UiState<LoyaltyProgressDto>,
        optInStatus: LoyaltyOptInStatus,
        phaseId: Int
    ): UiState<TimelineInfo> =
        when {
            !optInStatus.isSettled() || anyIsLoadingFrom(campaign, progress) -> UiState.Loading()
            progress is UiState.Success && campaign is UiState.Success && phaseId >= 0 -> {
                UiState.Success(
                    LoyaltyTimelineHelper.getPhaseTimeline(
                        campaign.data,
                        progress.data,
                        phaseId,
                        optInStatus.isOptedIn(),
                        timeWrapper
                    )
                )
            }
            else -> UiState.Error(Exception(H.getString(R.string.loyalty_generic_error)))
        }

    /**
     * True if at least one of the given states is Loading.
     */
    private fun anyIsLoadingFrom(vararg states: UiState<*>) = states.any { it is UiState.Loading }

    private fun handleTimelineData(
        campaign: LoyaltyCampaignDto,
        progress: LoyaltyProgressDto,
        optedIn: Boolean
    ) {
        handleTimelineInfo(campaign, progress, optedIn)
        createHowToPlayInfo(campaign)
    }

    private fun createHowToPlayInfo(campaign: LoyaltyCampaignDto) =
        viewModelScope.launch {
            // Loading and then Success are emitted back to back, so collectors may only see the
            // Success.
            _howToPlayInfo.emit(UiState.Loading())
            _howToPlayInfo.emit(UiState.Success(LoyaltyHowToPlayMapper.map(campaign)))
        }

    /**
     * Emits Loading, reports an out-of-sync status, publishes the popup info and then the timeline
     * Success, in that order.
     */
    private fun handleTimelineInfo(
        campaign: LoyaltyCampaignDto,
        progress: LoyaltyProgressDto,
        optedIn: Boolean
    ) = viewModelScope.launch {
        _timelineInfo.emit(UiState.Loading())
        val timeLineInfo = LoyaltyTimelineHelper.getTimeline(campaign, progress, optedIn, timeWrapper)
        handleSyncStatus(timeLineInfo)
        _popupInfo.emit(timeLineInfo.popupInfo)
        _timelineInfo.emit(UiState.Success(timeLineInfo))
    }

    internal fun handleSyncStatus(timeline: TimelineInfo) {
        // Only timelines flagged out of sync produce a sync message.
        if (!timeline.isOutOfSync) {
            return
        }

        showSyncInfoMessage(timeline.syncStatus.message)
    }

    // Keeps the feature in the loading state for at least the given duration
    private fun startMinLoadingTime(duration: Long) =
        viewModelScope.launch {
            // The flag is set to true again, so a retry also gets the full minimum loading period.
            _forcedLoading.value = true
            delay(duration)
            _forcedLoading.value = false
        }

    private fun showErrorToast(text: String) {
        showToast(ToastInfo(text, ToastType.ERROR, 1))
    }

    private fun showSyncInfoMessage(message: String) =
        viewModelScope.launch {
            _syncInfoMessage.emit(message)
        }

    // --- Analytics
    private fun sendOptInEvent(result: NetworkState<LoyaltyOptInDto?>, fromPage: LoyaltyPage) {
        val optInResponse = LoyaltyAnalytics.OptInResponse.create(result)
        val optInSource = LoyaltyAnalytics.OptInSource.create(fromPage)
        analyticsEngine.send(LoyaltyAnalytics.getOptInButtonClickEvent(optInResponse, optInSource, entryInfo.hostLocation))
    }

    fun sendCloseHowToPlayActionEvent(action: LoyaltyAnalytics.CloseHowToPlayAction) {
        analyticsEngine.send(LoyaltyAnalytics.getCloseHowToPlayEvent(action))
    }

    fun sendCloseHowToPlayActionEventIfInHowToPlayPage(action: LoyaltyAnalytics.CloseHowToPlayAction, navDestinationId: Int?) {
        // The event is sent only when the given navigation destination is the how-to-play page;
        // any other id, or null, sends nothing.
        if (navDestinationId == LoyaltyPage.HOW_TO_PLAY.navDestinationId) {
            sendCloseHowToPlayActionEvent(action)
        }
    }

    fun sendHowToPlayButtonClickEvent() {
        // Reports the login state together with the current opt-in status and the active phase
        // type.
        val optInStatus = LoyaltyAnalytics.OptInStatus.create(isUserLoggedIn(), optInStatus.value)
        val activePhase = LoyaltyAnalytics.ActivePhase.create(getActivePhaseType())

        analyticsEngine.send(LoyaltyAnalytics.getHowToPlayIconClickEvent(optInStatus, activePhase, entryInfo.hostLocation))
    }

    fun sendTermsExpandedEvent() {
        val optInStatus = LoyaltyAnalytics.OptInStatus.create(isUserLoggedIn(), optInStatus.value)
        analyticsEngine.send(LoyaltyAnalytics.getTermsExpandEvent(optInStatus))
    }

    fun sendHowToPlayStepsUserSlideEvent() {
        analyticsEngine.send(
            LoyaltyAnalytics.getHowToPlayCarouselSlideEvent(
                LoyaltyAnalytics.OptInStatus.create(isUserLoggedIn(), _optInStatus.value),
                LoyaltyAnalytics.ActivePhase.create(getActivePhaseType())
            )
        )
    }

    private fun sendPlayButtonClickEvent() {
        // The phase type is null when no loaded timeline is available.
        val activePhase = LoyaltyAnalytics.ActivePhase.create(getActivePhaseType())
        analyticsEngine.send(LoyaltyAnalytics.getPlayButtonClickEvent(activePhase, entryInfo.hostLocation))
    }

    fun sendSecuredRewardTooltipClickEvent() {
        analyticsEngine.send(LoyaltyAnalytics.getSecuredRewardTooltipClickEvent(entryInfo.hostLocation))
    }

    fun sendViewCompletedPhasePrizesEvent() {
        analyticsEngine.send(LoyaltyAnalytics.completedMainPhaseViewPrizesEvent)
    }

    private fun getActivePhaseType(): LoyaltyPhaseType? =
        (timelineInfo.value as? UiState.Success)?.data?.stickyPhaseInfo?.phaseType

    @AssistedFactory
    interface LoyaltyViewModelFactory {
        fun create(
            @Assisted("entryInfo") loyaltyEntryInfo: LoyaltyEntryInfo
        ): LoyaltyViewModel
    }

    /**
     * Bridges the assisted factory to ViewModelProvider, using the injected entryInfo for each
     * instance it creates.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: LoyaltyViewModelFactory,
        private val entryInfo: LoyaltyEntryInfo
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(LoyaltyViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(
                    loyaltyEntryInfo = entryInfo
                ) as T
            }
            // Any class that LoyaltyViewModel is not assignable to is rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
