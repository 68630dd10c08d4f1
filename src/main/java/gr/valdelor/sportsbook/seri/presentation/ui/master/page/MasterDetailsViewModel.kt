/*
 * Holds the state of one prediction campaign screen, keyed by the campaign id, name and image
 * passed in at creation. Details come from MasterCampaignUseCase and pass through displayData into
 * the flows and Compose states the screen observes: list items, progress modal, countdown text,
 * pop-ups, loader and one-off navigation events. Answers the user picks are kept locally in
 * predictions, reflected into the list item by item, and sent in one batch by submitPredictions,
 * after which the screen reloads and takes the server's submissions as the new local answers. A
 * countdown to the campaign's lock time runs in a cancellable job that onPause stops and onResume
 * restarts. A logged-out user who tries to submit is sent to login, and afterwards the chosen
 * guest status decides whether the kept answers are submitted automatically or replaced by server
 * data.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.UiState
import common.constants.OpenClassTesting
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.models.CommonSbCasinoConfiguration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterDetailsUiScreen
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterEventData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelections
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelections.SelectionUi
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSubmission
import gr.valdelor.sportsbook.seri.domain.master_v2.PulsingData
import gr.valdelor.sportsbook.seri.domain.master_v2.UserProgressModal
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterGuestViewStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.MasterCampaignUseCase
import gr.valdelor.sportsbook.seri.utils.CountDownTimer
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Name and image from the constructor seed their flows, and displayName and displayImage only
 * overwrite them while they are empty.
 */
@OpenClassTesting
class MasterDetailsViewModel @AssistedInject constructor(
    private val masterCampaignUseCase: MasterCampaignUseCase,
    private val localConfiguration: LocalConfiguration,
    private val countDownTimer: CountDownTimer,
    private val timerWrapper: TimeWrapper,
    private val dispatcherProvider: DispatcherProvider,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    @Assisted("campaignId") private val campaignId: String,
    @Assisted("campaignName") private val campaignName: String,
    @Assisted("campaignImage") private val campaignImage: String,
) : SeriAbstractViewModel() {

    /**
     * Local answers, at most one per question id as addOrUpdateSelectedAnswer keeps them; each
     * successful display replaces the whole list with the server's submissions.
     */
    private var predictions = mutableListOf<MasterSubmission>()
    /**
     * Set by the screen or by submitPredictions when a logged-out user submits, and read only
     * after login in selectGuestViewFlow.
     */
    private var guestViewStatus: MasterGuestViewStatus = MasterGuestViewStatus.NONE
    /**
     * Makes the leaderboard slide-up event fire at most once for this instance.
     */
    private var hasExecuteAnimation: Boolean = false
    /**
     * False until the first onResume has started a load: that first load reports server errors and
     * later resume loads stay silent. It also gates the timer restart in needsToUpdateTime.
     */
    private var hasDoneFirstCall: Boolean = false
    /**
     * Taken from each displayed result; it stays 0 until then, which needsToUpdateTime reads as no
     * data yet. Compared directly with timerWrapper.currentTimestamp, so it uses the same unit.
     */
    internal var lockTime: Long = 0
    /**
     * The running countdown collection, replaced on every start and cancelled in onPause.
     */
    internal var job: Job? = null
    private var hasDoneGuestViewAnimation: Boolean = false

    /**
     * Starts with a single PulsingData placeholder until the first load. Each question's listIndex
     * is its position in this list, which the question handlers rely on when writing items back.
     */
    private val _uiList = MutableStateFlow(listOf<Any>(PulsingData()))
    val uiList: StateFlow<List<Any>> = _uiList

    /**
     * The status in this modal decides whether onResume reloads, whether the countdown ends in a
     * pop-up and how a selection changes the progress.
     */
    private val _userProgress =
        MutableStateFlow(
            UserProgressModal(null)
        )
    val userProgress: StateFlow<UserProgressModal> = _userProgress

    private val _slideLeaderboardModal = MutableStateFlow(false)
    val slideLeaderboardModal = _slideLeaderboardModal.asStateFlow()

    private val _displayGuestView = MutableStateFlow(false)
    val displayGuestView: StateFlow<Boolean> = _displayGuestView

    private val _name = MutableStateFlow(campaignName)
    val name: StateFlow<String> = _name

    private val _image = MutableStateFlow(campaignImage)
    val image: StateFlow<String> = _image

    /**
     * No replay, so a show or hide emitted while nothing collects is dropped.
     */
    private val _loaderIsVisible = MutableSharedFlow<Boolean>()
    val loaderIsVisible: SharedFlow<Boolean> = _loaderIsVisible

    private val _popUp = MutableStateFlow(MasterPopUp.NONE)
    val popUp: StateFlow<MasterPopUp> = _popUp

    private val _navigateToCampaigns = MutableSharedFlow<Unit>()
    val navigateToCampaigns: SharedFlow<Unit> = _navigateToCampaigns

    private val _navigateToWinners = MutableSharedFlow<Unit>()
    val navigateToWinners: SharedFlow<Unit> = _navigateToWinners

    private val _displayRewardsInfo = MutableSharedFlow<List<ToolTipInfo>>()
    val displayRewardsInfo = _displayRewardsInfo.asSharedFlow()

    private val _showCountDownView = MutableStateFlow(false)
    val showCountDownView: StateFlow<Boolean> = _showCountDownView

    /**
     * Holds the countdown as "mm:ss"; internal so tests can read and set it.
     */
    internal val _remainingTime = MutableStateFlow("")
    val remainingTime: StateFlow<String> = _remainingTime

    /**
     * Only the visibility lives here; which dialog to show is read from popUp.
     */
    private val _showPopUpDialog = mutableStateOf(false)
    val showPopUpDialog: State<Boolean> = _showPopUpDialog

    private val _isRefreshing = mutableStateOf(false)
    val isRefreshing: State<Boolean> = _isRefreshing

    /**
     * Index into uiList to scroll to; 0 means the top. Being a StateFlow, setting the same index
     * twice in a row emits nothing the second time.
     */
    private val _scrollPosition = MutableStateFlow(0)
    val scrollPosition: StateFlow<Int> = _scrollPosition

    private val _needsLoginAction = MutableSharedFlow<Unit>()
    val needsLoginAction = _needsLoginAction.asSharedFlow()

    private val _needsRegisterAction = MutableSharedFlow<Unit>()
    val needsRegisterAction = _needsRegisterAction.asSharedFlow()

    /**
     * Restarts the countdown if data was already loaded while a timed status was active, then
     * reloads unless the user is mid-answer or the campaign is settled.
     */
    fun onResume() {
        if (needsToUpdateTime()) {
            handleTimerOnResumeCase(getRemainingTime(lockTime))
        }

        // A reload here would run displayData, which replaces predictions and the list, so unsent
        // answers in EDIT_SUBMISSION or OPEN_NOT_SUBMITTED would be lost; WON and LOST are skipped
        // as well.
        if (isDuringSubmittingOrEditingOrWonOrLost()) return

        // Only the first resume shows server errors; later ones refresh quietly.
        retrieveScreenData(!hasDoneFirstCall)
        if (!hasDoneFirstCall) {
            hasDoneFirstCall = true
        }
    }

    /**
     * Stops the countdown while the screen is paused; onResume computes a fresh remaining time
     * from lockTime and starts a new one.
     */
    fun onPause() {
        job?.cancel()
        job = null
    }

    /**
     * On success the result is displayed before the swipe indicator and loader are cleared; on
     * error both are cleared, and a message appears only for ServerErrorException when the caller
     * asked for it. Other states, such as loading, change nothing.
     */
    fun retrieveScreenData(showErrorMessage: Boolean) {
        viewModelScope.launch {
            when (val result = masterCampaignUseCase.getMasterCampaignDetails(campaignId)) {
                is UiState.Success -> {
                    displayData(result.data)
                    dismissSwipe()
                    dismissLoader()
                }
                is UiState.Error -> {
                    dismissSwipe()
                    dismissLoader()
                    if (result.exception is ServerErrorException && showErrorMessage)
                        chooseErrorToDisplay(result.exception as ServerErrorException)
                }
                else -> {}
            }
        }
    }

    /**
     * Shows whatever the use case last stored, with no loader, swipe or error handling; any
     * non-success result is ignored. Going through displayData, it also resets predictions to the
     * stored submissions.
     */
    fun retrieveStoredData() {
        viewModelScope.launch {
            when (val result = masterCampaignUseCase.getLastStoredData()) {
                is UiState.Success -> {
                    displayData(result.data)
                }
                else -> {}
            }
        }
    }

    /**
     * Logged out: asks for login and records AUTO_SUBMIT_LOGIN so the answers are sent once login
     * completes. Logged in: shows the loader, sends predictions, then on success scrolls to the
     * top, shows the given pop-up and reloads; on failure hides the loader and shows the server
     * error.
     */
    private fun submitPredictions(masterPopUp: MasterPopUp) {
        when {
            !sbCasinoUserHelper.isLoggedIn() -> {
                displayPopUp(MasterPopUp.NEEDS_LOGIN)
                updateGuestViewStatus(MasterGuestViewStatus.AUTO_SUBMIT_LOGIN)
                return
            }

            else -> {
                displayLoader()
                viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                    when (val result = masterCampaignUseCase.submitPredictions(
                        campaignId,
                        predictions
                    )) {
                        is UiState.Success -> {
                            autoScrollToNextItem(TOP_INDEX_LIST)
                            displayPopUp(masterPopUp)
                            // The reload also hides the loader and replaces predictions with what
                            // the server now holds.
                            retrieveScreenData(showErrorMessage = true)
                        }
                        is UiState.Error -> {
                            dismissLoader()
                            if (result.exception is ServerErrorException) {
                                chooseErrorToDisplay(result.exception as ServerErrorException)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * If the lock time passed while paused, shows "00:00" and the time-up pop-up at once;
     * otherwise restarts the countdown with what is left.
     */
    private fun handleTimerOnResumeCase(remainingTime: Long) {
        if (remainingTime <= 0) {
            updateCountDownTime(0)
            displayCountDownPopUp()
        } else {
            triggerCountDownView(remainingTime)
        }
    }

    /**
     * Cancelling first keeps a single timer writing remainingTime. displayData calls this on every
     * load, so each reload restarts the timer from a freshly computed remaining time.
     */
    private fun triggerCountDownView(remainingTime: Long) {
        job?.cancel()
        job = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // Null ticks are skipped. Because collectLatest is used, a new tick cancels unfinished
            // handling of the previous one.
            countDownTimer.start(remainingTime).collectLatest { timeRemaining ->
                timeRemaining?.let { time ->
                    updateCountDownTime(time)
                    // A positive value shows the countdown view. The last value, zero, opens the
                    // time-up pop-up in the states that show the countdown.
                    if (time > 0) displayCountDownView()
                    else if (displayCountDownInThisState()) displayCountDownPopUp()
                }
            }
        }
    }

    /**
     * Example: 125000 ms gives 125 s and shows "02:05". Minutes are not capped at 59, so 3723000
     * ms shows "62:03".
     */
    internal fun updateCountDownTime(time: Long) {
        viewModelScope.launch {
            // Remaining milliseconds shown as minutes and seconds
            val totalSeconds = time / 1000
            _remainingTime.value = "%02d:%02d".format(totalSeconds / 60, totalSeconds % 60)
        }
    }

    /**
     * Only ever turns the view on; nothing in this class sets it back to false.
     */
    internal fun displayCountDownView() {
        viewModelScope.launch {
            if (!showCountDownView.value) {
                _showCountDownView.value = true
            }
        }
    }

    /**
     * Called when login state changes. Logged in, the fetched details decide the guest flow;
     * logged out, the screen scrolls to the top and reloads with the loader.
     */
    fun updateScreenBasedOnLoginState() {
        when {
            sbCasinoUserHelper.isLoggedIn() -> {
                checkForSubmissions()
            }

            else -> {
                autoScrollToNextItem(TOP_INDEX_LIST)
                displayLoader()
                retrieveScreenData(showErrorMessage = true)
            }
        }
    }

    /**
     * Must be set before updateScreenBasedOnLoginState runs, since selectGuestViewFlow reads it
     * once the details arrive.
     */
    fun updateGuestViewStatus(status: MasterGuestViewStatus) {
        guestViewStatus = status
    }

    /**
     * Fetches details without displaying them, so the guest flow can compare the server's
     * submissions with the local answers first. On error it falls back to an ordinary reload that
     * reports errors.
     */
    private fun checkForSubmissions() {
        displayLoader()
        viewModelScope.launch {
            when (val result = masterCampaignUseCase.getMasterCampaignDetails(campaignId)) {
                is UiState.Success -> {
                    result.data?.let { it -> selectGuestViewFlow(it) }
                }
                is UiState.Error -> {
                    retrieveScreenData(showErrorMessage = true)
                }
                else -> {}
            }
        }
    }

    /**
     * NORMAL_LOGIN may keep local answers, AUTO_SUBMIT_LOGIN tries to send them, NONE just reloads
     * quietly; any other status does nothing here.
     */
    private fun selectGuestViewFlow(result: MasterDetailsUiScreen) {
        val hasPreviousSubmissions = result.submissions.isNotEmpty()
        when (guestViewStatus) {
            MasterGuestViewStatus.NORMAL_LOGIN -> keepOrUpdateData(hasPreviousSubmissions, result)
            MasterGuestViewStatus.AUTO_SUBMIT_LOGIN -> chooseAutoSubmitOrError(
                hasPreviousSubmissions,
                result
            )
            MasterGuestViewStatus.NONE -> retrieveScreenData(showErrorMessage = false)
            else -> {}
        }
    }

    /**
     * Cases: server already has submissions, so server data is shown and, if local answers
     * existed, AUTO_SUBMIT_FAILED pops up; no submissions and no local answers, so server data is
     * shown; no submissions but local answers, so the screen stays as is and the answers remain in
     * predictions for a later submit.
     */
    private fun keepOrUpdateData(
        hasPreviousSubmissions: Boolean,
        result: MasterDetailsUiScreen
    ) {
        val hadSelectionsBeforeLogin = predictions.isNotEmpty()
        dismissLoader()
        if (hasPreviousSubmissions || !hadSelectionsBeforeLogin)
            displayErrorAndUpdateScreen(
                hadSelectionsBeforeLogin,
                result
            )
    }

    /**
     * With no earlier submission the local answers are sent, and the loader from
     * checkForSubmissions stays until the post-submit reload clears it. Otherwise server data wins
     * and the failure pop-up is shown.
     */
    private fun chooseAutoSubmitOrError(
        hasPreviousSubmissions: Boolean,
        result: MasterDetailsUiScreen
    ) {
        if (!hasPreviousSubmissions) autoSubmitSelections()
        else {
            dismissLoader()
            displayErrorAndUpdateScreen(hadSelectionsBeforeLogin = true, result)
        }
    }

    /**
     * Goes through submitSelections, so a successful auto-submit shows PARTICIPATION_SUBMITTED.
     */
    private fun autoSubmitSelections() {
        submitSelections()
    }

    /**
     * displayData overwrites predictions with the server's submissions, so any answers made before
     * login are discarded here.
     */
    private fun displayErrorAndUpdateScreen(
        hadSelectionsBeforeLogin: Boolean,
        result: MasterDetailsUiScreen
    ) {
        displayData(result)
        if (hadSelectionsBeforeLogin) {
            displayPopUp(MasterPopUp.AUTO_SUBMIT_FAILED)
        }
    }

    /**
     * Runs only for the first user modal shown; later loads leave the flag set and emit nothing.
     */
    private suspend fun slideUpLeaderboardModal() {
        if (!hasExecuteAnimation) {
            hasExecuteAnimation = true
            _slideLeaderboardModal.emit(true)
        }
    }

    /**
     * The type is set before visibility in the same coroutine, so the dialog never opens showing
     * an outdated type.
     */
    private fun displayPopUp(masterPopUp: MasterPopUp) {
        viewModelScope.launch {
            _popUp.value = masterPopUp
            _showPopUpDialog.value = true
        }
    }

    fun dismissPopUp() {
        viewModelScope.launch {
            _showPopUpDialog.value = false
        }
    }

    fun displayLoader() {
        viewModelScope.launch {
            _loaderIsVisible.emit(true)
        }
    }

    private fun dismissLoader() {
        viewModelScope.launch {
            _loaderIsVisible.emit(false)
        }
    }

    /**
     * Keeps the name passed at creation and uses the server's name only when the current value is
     * empty.
     */
    private fun displayName(text: String) {
        if (name.value.isEmpty())
            _name.value = text
    }

    private fun displayImage(url: String) {
        if (image.value.isEmpty())
            _image.value = url
    }

    /**
     * A null result is ignored. lockTime is stored before the countdown starts, and the server's
     * submissions replace local answers, so unsent selections do not survive a display.
     */
    private fun displayData(result: MasterDetailsUiScreen?) {
        if (result != null) {
            lockTime = result.lockTime
            displayName(result.name)
            displayImage(result.campaignBackgroundImage)
            displayList(result.screenList)
            displayUserModal(result.userProgressModal)
            displayGuestViewModal()
            updateSelectedSelectionsList(result.submissions)
            triggerCountDownView(getRemainingTime(result.lockTime))
        }
    }

    /**
     * Replaces the entire list, including any local question edits.
     */
    private fun displayList(list: List<Any>) {
        viewModelScope.launch {
            _uiList.value = list
        }
    }

    private fun displayUserModal(userProgressModal: UserProgressModal) {
        viewModelScope.launch {
            _userProgress.value = userProgressModal
            slideUpLeaderboardModal()
        }
    }

    /**
     * Shows the guest view after a 1300 ms delay, each time data is displayed while
     * hasDoneGuestViewAnimation is false.
     */
    private fun displayGuestViewModal() {
        if (hasDoneGuestViewAnimation) return
        viewModelScope.launch {
            delay(1300L)
            _displayGuestView.value = true
        }
    }

    /**
     * Written directly rather than through a coroutine, so the indicator clears at once.
     */
    private fun dismissSwipe() {
        _isRefreshing.value = false
    }

    /**
     * A new mutable copy, so later local edits do not touch the list held by the result.
     */
    private fun updateSelectedSelectionsList(list: List<MasterSubmission>) {
        predictions = list.toMutableList()
    }

    /**
     * The indicator is cleared by retrieveScreenData on both success and error.
     */
    fun refreshingData() {
        _isRefreshing.value = true
        retrieveScreenData(showErrorMessage = true)
    }

    /**
     * The screen receives a one-item list for the single tooltip.
     */
    fun displayRewardsToolTipInfo(toolTipInfo: ToolTipInfo) {
        viewModelScope.launch {
            val list = listOf(toolTipInfo)
            _displayRewardsInfo.emit(list)
        }
    }

    fun submitSelections() {
        submitPredictions(MasterPopUp.PARTICIPATION_SUBMITTED)
    }

    /**
     * Only asks for confirmation; the discard itself happens in decideActionFlow, which redisplays
     * stored data and resets predictions.
     */
    fun discardChanges() {
        displayPopUp(MasterPopUp.CANCEL_CHANGES)
    }

    /**
     * Same submission as submitSelections, differing only in the pop-up shown on success.
     */
    fun saveChanges() {
        submitPredictions(MasterPopUp.CHANGES_SAVED)
    }

    fun navigateBack() {
        navigateToCampaigns()
    }

    fun navigateToWinnersPage() {
        viewModelScope.launch {
            _navigateToWinners.emit(Unit)
        }
    }

    /**
     * The pop-up type comes from the current user status, then a reload with loader follows so the
     * screen reflects the locked campaign.
     */
    fun displayCountDownPopUp() {
        displayPopUp(userProgress.value.userStatus.popUp)
        displayLoader()
        retrieveScreenData(showErrorMessage = true)
    }

    /**
     * The three open statuses in which a finished countdown opens the time-up pop-up.
     */
    fun displayCountDownInThisState(): Boolean {
        return (_userProgress.value.userStatus == MasterUserModalStatus.OPEN_NOT_SUBMITTED ||
                _userProgress.value.userStatus == MasterUserModalStatus.EDIT_SUBMISSION ||
                _userProgress.value.userStatus == MasterUserModalStatus.OPEN_SUBMITTED
                )
    }

    /**
     * Statuses in which onResume skips its reload: unsent answers, or a campaign already decided.
     */
    private fun isDuringSubmittingOrEditingOrWonOrLost(): Boolean {
        return (_userProgress.value.userStatus == MasterUserModalStatus.EDIT_SUBMISSION ||
                _userProgress.value.userStatus == MasterUserModalStatus.OPEN_NOT_SUBMITTED ||
                _userProgress.value.userStatus == MasterUserModalStatus.WON ||
                _userProgress.value.userStatus == MasterUserModalStatus.LOST
                )
    }

    /**
     * Example: lockTime 1000500 and current timestamp 1000000 give 500; the result turns negative
     * once the lock time has passed.
     */
    fun getRemainingTime(lockTime: Long): Long {
        val currentTimeStamp = timerWrapper.currentTimestamp
        return lockTime - currentTimeStamp
    }

    /**
     * True only when data has been displayed, the first resume has happened, and the status is one
     * that shows a countdown.
     */
    private fun needsToUpdateTime(): Boolean =
        (
                (
                        lockTime != 0L &&
                                hasDoneFirstCall &&
                                (
                                        _userProgress.value.userStatus == MasterUserModalStatus.OPEN_NOT_SUBMITTED ||
                                                _userProgress.value.userStatus == MasterUserModalStatus.OPEN_SUBMITTED ||
                                                _userProgress.value.userStatus == MasterUserModalStatus.EDIT_SUBMISSION
                                        )
                        )
                )


    /**
     *
     *
    * Handling Questions
    *
    *
    **/

    // 1. Update Selections
    fun updateQuestionAfterChoosingSelection(
        selection: SelectionUi,
        questionData: MasterQuestionData,
    ) {
        // Handles a tap on a selection: marks it chosen, records the answer, expands the next open
        // question, updates progress, writes the changed questions into uiList and may
        // auto-scroll. Nothing happens if the tapped selection is not in the question's list.
        val itemsToUpdate = mutableListOf<MasterQuestionData>()
        // Every other previously chosen selection is cleared in updatedSelectionsList.
        val updatedSelection = selection.copy(isSelected = true)

        questionData.selections
            .indexOf(selection)
            .takeIf { it != NOT_FOUND }
            ?.let { selectionIndex ->
                val updatedQuestionData = updatedQuestionData(
                    questionData = questionData,
                    newSelectionsList = updatedSelectionsList(
                        oldSelections = questionData.selections,
                        selectionIndex = selectionIndex,
                        updatedSelection = updatedSelection
                    ),
                    title = selection.title,
                    template = selection.selectionTemplate
                )

                // The answered question: marked SUBMITTED and collapsed unless it was already
                // SUBMITTED.
                itemsToUpdate.add(updatedQuestionData)

                // The first other OPEN question in uiList, as an expanded copy; uiList itself
                // changes only when updateUiListAfterQuestionAction writes it back.
                val nextQuestionExpanded = findOrNullNextAnsweredQuestionExpanded(updatedQuestionData.id)

                nextQuestionExpanded?.let { itemsToUpdate.add(it) }

                when {
                    // Must run before addOrUpdateSelectedAnswer: once the answer is stored the
                    // question is found in predictions, and the answered count would no longer go
                    // up. In EDIT_SUBMISSION or OPEN_SUBMITTED the call switches the status to
                    // EDIT_SUBMISSION.
                    isOpenNotSubmittedAndDifferentQuestion(questionData) || isInEditingModeOrSubmitted() -> updateUserModalAfterSelection()
                }

                addOrUpdateSelectedAnswer(questionData.id, selection.id)

                updateUiListAfterQuestionAction(itemsToUpdate)

                val nextItemIndexToAutoScrollTo =
                    getNextIndexToScroll(
                        nextAnsweredQuestionIndex = nextQuestionExpanded?.listIndex,
                        currentQuestionIndex = questionData.listIndex
                    )

                when {
                    // Re-answering a question that was already SUBMITTED never scrolls; an OPEN
                    // question waits SCROLLING_ANIMATION_DURATION ms before scrolling.
                    questionData.predictionStatus != MasterPredictionStatus.SUBMITTED &&
                            // Index 0 means there is no next item to scroll to
                            nextItemIndexToAutoScrollTo != TOP_INDEX_LIST -> {
                        addDelayToAutoScroll(
                            needsDelayForAnimation = questionData.predictionStatus == MasterPredictionStatus.OPEN,
                            nextIndex = nextItemIndexToAutoScrollTo
                        )
                    }
                }
            }
    }

    private fun addDelayToAutoScroll(needsDelayForAnimation: Boolean, nextIndex: Int) {
        viewModelScope.launch {
            if (needsDelayForAnimation) {
                delay(SCROLLING_ANIMATION_DURATION)
            }
            autoScrollToNextItem(nextIndex)
        }
    }

    /**
     * Example: predictions holds question "5". For question 7, indexOfFirst gives -1, takeIf keeps
     * it, so the result is true; for question 5 it gives 0, takeIf yields null, so the result is
     * false.
     */
    private fun isOpenNotSubmittedAndDifferentQuestion(questionData: MasterQuestionData): Boolean {
        return if (
            _userProgress.value.userStatus == MasterUserModalStatus.OPEN_NOT_SUBMITTED &&
            (questionData.predictionStatus == MasterPredictionStatus.OPEN || questionData.predictionStatus == MasterPredictionStatus.SUBMITTED)
        ) {
            predictions
                .indexOfFirst { it.questionId == questionData.id.toString() }
                .takeIf { it == NOT_FOUND } != null
        } else false
    }

    private fun isInEditingModeOrSubmitted(): Boolean =
        _userProgress.value.userStatus == MasterUserModalStatus.EDIT_SUBMISSION ||
                _userProgress.value.userStatus == MasterUserModalStatus.OPEN_SUBMITTED

    /**
     * Question and selection ids are stored as strings; a repeated answer for the same question
     * replaces the earlier one rather than adding a second entry.
     */
    private fun addOrUpdateSelectedAnswer(questionId: Int, selectionId: Long) {
        val index =
            predictions.indexOfFirst { it.questionId == questionId.toString() }
        val masterSubmission =
            MasterSubmission(
                questionId.toString(),
                selectionId.toString()
            )

        when {
            // add the answer
            index == NOT_FOUND -> predictions.add(masterSubmission)
            // update the answer
            index < predictions.size -> predictions[index] = masterSubmission
        }
    }

    /**
     * Example: [A selected, B, C], tapping C at index 2 gives [A, B, C selected]. Entries that are
     * not SelectionUi pass through unchanged.
     */
    private fun updatedSelectionsList(
        oldSelections: List<MasterSelections>,
        selectionIndex: Int,
        updatedSelection: SelectionUi
    ) = oldSelections
        .map {
            when {
                it is SelectionUi && it.isSelected ->
                    it.copy(isSelected = false)
                else -> it
            }
        }
        .toMutableList()
        .apply {
            set(selectionIndex, updatedSelection)
        }

    /**
     * An already submitted question only changes its answer and keeps its collapse state; an open
     * one becomes SUBMITTED and collapses.
     */
    private fun updatedQuestionData(
        questionData: MasterQuestionData,
        title: String,
        newSelectionsList: List<MasterSelections>,
        template: String
    ) = when (questionData.predictionStatus == MasterPredictionStatus.SUBMITTED) {
        true -> {
            questionData
                .copy(
                    selectedAnswerTitle = title,
                    selectedAnswerTemplate = template,
                    selections = newSelectionsList
                )
        }

        false -> {
            questionData
                .copy(
                    predictionStatus = MasterPredictionStatus.SUBMITTED,
                    selectedAnswerTitle = title,
                    selectedAnswerTemplate = template,
                    isCollapsed = true,
                    selections = newSelectionsList
                )
        }
    }

    /**
     * Which question is picked depends on the order of uiList; the result is a copy, not the list
     * element itself.
     */
    private fun findOrNullNextAnsweredQuestionExpanded(updatedQuestionId: Int) = _uiList.value
        .filterIsInstance<MasterQuestionData>()
        .filter { it.id != updatedQuestionId }
        .find { it.predictionStatus == MasterPredictionStatus.OPEN }
        ?.copy(isCollapsed = false)

    /**
     * Prefers the item right after the current question when it is a MasterEventData, then the
     * next open question, else 0, which the caller treats as no scroll. Example: current 3 and
     * uiList[4] an event gives 4.
     */
    private fun getNextIndexToScroll(
        nextAnsweredQuestionIndex: Int?,
        currentQuestionIndex: Int,
    ): Int {
        val nextItemIndex = currentQuestionIndex + 1
        return when {
            nextItemIndex < _uiList.value.size &&
                    _uiList.value[nextItemIndex] is MasterEventData ->
                nextItemIndex

            nextAnsweredQuestionIndex != null ->
                nextAnsweredQuestionIndex

            else -> TOP_INDEX_LIST
        }
    }

    /**
     * While OPEN_NOT_SUBMITTED, 2 of 5 answered becomes 3 with text "3/5", and a full count stays
     * unchanged. In any other status the modal moves to EDIT_SUBMISSION.
     */
    private fun updateUserModalAfterSelection() {
        when (_userProgress.value.userStatus == MasterUserModalStatus.OPEN_NOT_SUBMITTED) {
            true -> {
                val answeredQuestions = userProgress.value.answeredQuestions
                val totalQuestions = userProgress.value.totalQuestions

                when (answeredQuestions == totalQuestions) {
                    true -> {}
                    false -> {
                        _userProgress.value = userProgress.value.copy(
                            answeredQuestions = answeredQuestions + 1,
                            progressText = "${answeredQuestions + 1}/${totalQuestions}"
                        )
                    }
                }
            }

            false -> {
                moveToEditingMode()
            }
        }
    }

    private fun moveToEditingMode() {
        _userProgress.value = userProgress.value.copy(userStatus = MasterUserModalStatus.EDIT_SUBMISSION)
    }

    fun autoScrollToNextItem(listIndex: Int) {
        viewModelScope.launch {
            _scrollPosition.value = listIndex
        }
    }

    /**
     * Primary button of the dialog: a time-up without a submission leaves the screen and leaves
     * the dialog state as is; a login request opens login and closes the dialog; every other type
     * just closes it.
     */
    fun popUpAction() {
        when (popUp.value) {
            MasterPopUp.PARTICIPATION_SUBMITTED -> dismissPopUp()
            MasterPopUp.CHANGES_SAVED -> dismissPopUp()
            MasterPopUp.CANCEL_CHANGES -> dismissPopUp()
            MasterPopUp.TIMES_UP_EDITING -> dismissPopUp()
            MasterPopUp.TIMES_UP_SUBMITTED -> dismissPopUp()
            MasterPopUp.TIMES_UP_NOT_SUBMITTED -> navigateToCampaigns()
            MasterPopUp.NEEDS_LOGIN -> {
                navigateToLogin()
                dismissPopUp()
            }
            else -> dismissPopUp()
        }
    }

    /**
     * Secondary button: on a login request it opens registration; otherwise it redisplays stored
     * data, which undoes local edits after CANCEL_CHANGES. The dialog closes in both cases.
     */
    fun decideActionFlow() {
        when (popUp.value) {
            MasterPopUp.NEEDS_LOGIN -> navigateToRegister()
            else -> retrieveStoredData()
        }
        dismissPopUp()
    }

    private fun navigateToLogin() {
        viewModelScope.launch {
            _needsLoginAction.emit(Unit)
        }
    }

    private fun navigateToRegister() {
        viewModelScope.launch {
            _needsRegisterAction.emit(Unit)
        }
    }

    private fun navigateToCampaigns() {
        viewModelScope.launch {
            _navigateToCampaigns.emit(Unit)
        }
    }

    /**
     * Collapses every expanded question and toggles the collapse state of the given one.
     */
    fun updateCollapseStateOfQuestion(questionData: MasterQuestionData) {
        // If the given question was expanded, it also appears among questionsCollapsed, which is
        // written after it at the same index, so tapping an expanded question collapses it; a
        // collapsed one is expanded while every other question collapses.
        val questionsCollapsed = uiList.value
            .filterIsInstance<MasterQuestionData>()
            .filter { it.isCollapsed.not() }
            .map {
                it.copy(isCollapsed = true)
            }

        val updatedQuestion = questionData.copy(isCollapsed = !questionData.isCollapsed)

        updateUiListAfterQuestionAction(
            questionsChanged = listOf(updatedQuestion) + questionsCollapsed
        )
    }

    /**
     * Each question is written at its listIndex. Out-of-range indexes are skipped, an empty list
     * is left alone, and a later entry for the same index overwrites an earlier one.
     */
    private fun updateUiListAfterQuestionAction(questionsChanged: List<MasterQuestionData>) {
        val listToUpdate = _uiList.value.toMutableList()
        when(listToUpdate.isEmpty()) {
            true -> {}
            false -> {
                questionsChanged.forEach { item ->
                    (item.listIndex in 0 until listToUpdate.size)
                        .takeIf { it }?.let {
                            listToUpdate[item.listIndex] = item
                        }
                }

                viewModelScope.launch {
                    _uiList.value = listToUpdate
                }
            }
        }

    }

    internal fun getCountDownTimeInMillis(): Long {
        // The server value is in seconds: 300 gives 300000 ms. A missing seri configuration or
        // duration falls back to COUNTDOWN_TIME; the configuration must be a
        // CommonSbCasinoConfiguration or the cast throws.
        return (localConfiguration.getServerConfiguration() as CommonSbCasinoConfiguration).seriConfiguration?.masterCountdownDurationInSec?.times(1000L) ?: COUNTDOWN_TIME
    }

    /**
     * Hands the fixed campaign values to the assisted factory; asking for any other ViewModel
     * class throws IllegalArgumentException.
     */
    class Factory @Inject constructor(
        private val assistedFactory: ViewModelAssistedFactory,
        private val campaignId: String,
        private val campaignName: String,
        private val campaignImage: String
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(MasterDetailsViewModel::class.java) -> {
                    assistedFactory.create(
                        campaignId = campaignId,
                        campaignName = campaignName,
                        campaignImage = campaignImage
                    ) as T
                }
                else -> {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(
            @Assisted("campaignId") campaignId: String,
            @Assisted("campaignName") campaignName: String,
            @Assisted("campaignImage") campaignImage: String,
        ): MasterDetailsViewModel
    }

    /**
     * NOT_FOUND matches the -1 from indexOf and indexOfFirst; TOP_INDEX_LIST serves both as the
     * top of the list and as the no-scroll result; COUNTDOWN_TIME is the fallback in milliseconds.
     */
    companion object {
        private const val NOT_FOUND = -1
        private const val SCROLLING_ANIMATION_DURATION = 1600L
        const val COUNTDOWN_TIME = 600000L
        private const val TOP_INDEX_LIST = 0
    }
}
