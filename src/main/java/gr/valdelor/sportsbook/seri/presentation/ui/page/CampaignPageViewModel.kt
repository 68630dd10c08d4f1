/*
 * Builds and refreshes one campaign's page: it fetches the campaign details, publishes the header,
 * past-predictions entry, question groups and the user's prediction, then schedules the next
 * fetch. getCampaignPage is the central loop. Each success resets pollingTime, lets displayEvents
 * shrink it from the server interval or upcoming lock times, and stores the job from
 * rescheduleNextCall so onPause or the next fetch can cancel it. The displayed list is rebuilt
 * from cached questionGroups plus expandedEvents, so expand and collapse clicks need no network
 * call. Prediction actions check the stored prediction status and the login state, call the use
 * case, and refresh the page whether the call succeeds or fails.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import common.constants.OpenClassTesting
import common.helpers.SbCasinoUserHelper
import common.helpers.SingleLiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PastPredictionsSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection.PredictionState
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.domain.campaigns.page.UserProgressData
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@OpenClassTesting
class CampaignPageViewModel @AssistedInject constructor(
    private val campaignsUseCase: CampaignsUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    @Assisted private val campaignId: String,
) : SeriAbstractViewModel() {
    /**
     * Holds the flattened adapter list, in this order: header, past-predictions section, then each
     * question group followed by its questions if it is expanded.
     */
    private val _campaignsPageList = MutableLiveData<List<DiffUtilModel>>()
    val campaignsPageList: LiveData<List<DiffUtilModel>> = _campaignsPageList

    /**
     * The last server groups, kept so expandedCollapsedClick can rebuild the list without fetching
     * again.
     */
    private var questionGroups = emptyList<QuestionGroup>()
    /**
     * Ids of expanded groups. After the first load this, not the server's isCollapsed flag,
     * decides what is shown.
     */
    private val expandedEvents = arrayListOf<Int>()
    /**
     * Ensures the server's isCollapsed flags seed expandedEvents only once, so later polls keep
     * the user's toggles.
     */
    private var hasSetUpExpandedEvents = false

    /**
     * Cached from the latest response because addFirstElements also runs on click-driven rebuilds
     * between fetches.
     */
    private var pastCampaignSection = PastPredictionsSection()
    private var campaignPageHeader = CampaignPageHeader()

    private val _usersPredictionOpen = MutableLiveData<PredictionSection?>()
    val usersPredictionOpen: LiveData<PredictionSection?> = _usersPredictionOpen

    private val _usersPredictionLocked = MutableLiveData<PredictionSection?>()
    val usersPredictionLocked: LiveData<PredictionSection?> = _usersPredictionLocked

    private val _usersPredictionResult = MutableLiveData<PredictionSection?>()
    val usersPredictionResult: LiveData<PredictionSection?> = _usersPredictionResult

    private val _campaignBackgroundImage = MutableLiveData<String>()
    val campaignBackgroundImage: LiveData<String> = _campaignBackgroundImage

    private val _campaignName = MutableLiveData<String>()
    val campaignName: LiveData<String> = _campaignName

    /**
     * The latest non-empty prediction, which choosePredictionAction reads to decide how a tap on
     * an answer is handled.
     */
    var usersPrediction = PredictionSection()

    /**
     * displayGuestViewModal returns early when this is true.
     */
    private var hasDoneGuestViewAnimation = false

    val indicatePredictionSection = SingleLiveEvent<Unit>()
    val indicateChangeButton = SingleLiveEvent<Unit>()
    val dismissPrediction = SingleLiveEvent<Unit>()

    val isLoading = MutableLiveData(true)
    val isProcessingData = SingleLiveEvent<Boolean>()

    val userProgressData = MutableLiveData<UserProgressData>()

    private var pollingJob: Job? = null
    /**
     * Upper bound for the polling delay. calculateNextCall only lowers it, and resetPolling
     * restores it before each successful response is processed.
     */
    private var pollingTime: Long = TimeUnit.MINUTES.toMillis(5)

    val openPastPredictions = SingleLiveEvent<UserProgressData>()
    val openProgressAndPrizes = SingleLiveEvent<Boolean>()

    /**
     * Created with no replay, so the login event reaches only collectors that are active when it
     * is emitted.
     */
    private val _needsLoginAction = MutableSharedFlow<Unit>()
    val needsLoginAction: SharedFlow<Unit> = _needsLoginAction.asSharedFlow()

    private val _showPopUpDialog: MutableState<Boolean> = mutableStateOf(false)
    val showPopUpDialog: State<Boolean> = _showPopUpDialog

    private val _popUp = MutableStateFlow(MasterPopUp.NONE)
    val popUp: StateFlow<MasterPopUp> = _popUp

    private val _displayGuestView = MutableStateFlow(false)
    val displayGuestView: StateFlow<Boolean> = _displayGuestView

    fun updateData() {
        getCampaignPage()
    }

    // -----------------------------------------------------------------
    // Call Backend

    private fun getCampaignPage() {
        // Stops any scheduled fetch so a manual refresh and the polling loop never run side by
        // side.
        pollingJob?.cancel()
        viewModelScope.launch {
            campaignsUseCase.getCampaignDetails(
                campaignId,
                {
                    processingData(false)
                    // The reset must come before displayEvents, because calculateNextCall only
                    // ever lowers pollingTime. Without it, a short delay from an earlier response
                    // would remain in force.
                    resetPolling()
                    displayCampaignDetails(it.name, it.campaignPageBackgroundImage)
                    pastCampaignSection = it.pastPredictionsSection
                    campaignPageHeader = it.campaingPageHeader
                    displayPrediction(it.predictionSection)
                    displayUserStats(it.userProgressData)
                    displayEvents(it.questionGroup, it.updateInMilSec)
                    displayGuestViewModal()

                    // Runs after displayEvents so the delay reflects this response. The job is
                    // stored so onPause and the next getCampaignPage can cancel it.
                    pollingJob = rescheduleNextCall(pollingTime, ::getCampaignPage)
                },
                {
                    // No new polling job is stored on this path.
                    processingData(false)
                    chooseErrorToDisplay(it)
                }
            )
        }
    }

    // -----------------------------------------------------------------
    // Display values

    private fun displayCampaignDetails(
        campaignName: String,
        campaignImage: String,
    ) {
        _campaignName.postValue(campaignName)
        _campaignBackgroundImage.postValue(campaignImage)
    }

    /**
     * The section is compared by equals with a default-constructed PredictionSection. An equal
     * section leaves every prediction LiveData and usersPrediction unchanged. Each handled status
     * nulls one other stage's LiveData and posts the section to its own. For example, a move from
     * OPEN to LOCKED clears the open LiveData and fills the locked one.
     */
    private fun displayPrediction(predictionSection: PredictionSection) {
        // if response is empty stop
        if (predictionSection == PredictionSection()) return

        usersPrediction = predictionSection

        when (predictionSection.status) {
            PredictionState.OPEN -> {
                _usersPredictionResult.postValue(null)
                _usersPredictionOpen.postValue(predictionSection)
            }

            PredictionState.LOCKED -> {
                _usersPredictionOpen.postValue(null)
                _usersPredictionLocked.postValue(predictionSection)
            }

            PredictionState.WIN, PredictionState.LOSE, PredictionState.VOID -> {
                _usersPredictionLocked.postValue(null)
                _usersPredictionResult.postValue(predictionSection)
            }

            else -> {
                // Any other status clears all three stages and fires dismissPrediction.
                dismissAllModals()
            }
        }
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread and which applies at once
     * rather than being queued like postValue.
     */
    private fun dismissAllModals() {
        _usersPredictionOpen.value = null
        _usersPredictionLocked.value = null
        _usersPredictionResult.value = null
        dismissPrediction.postValue(Unit)
    }

    private fun displayUserStats(userData: UserProgressData) {
        userProgressData.postValue(userData)
    }

    private fun displayGuestViewModal() {
        if (hasDoneGuestViewAnimation) return

        // After a 1300 ms delay the guest view flag is set to true.
        viewModelScope.launch {
            delay(1300)
            _displayGuestView.value = true
        }
    }

    /**
     * Rebuilds the page list from a fresh response and feeds every question's lockTime into
     * calculateNextCall. Example: groups A (id 1, expanded, 2 questions) and B (id 2, collapsed)
     * give [header, past, A, A's 2 questions, B].
     */
    private fun displayEvents(
        questionGroupsList: List<QuestionGroup>,
        updateInMillis: Long,
    ) {
        // we keep this in case the user collapses or expands events
        questionGroups = questionGroupsList

        // final list (DiffUtilModels)
        val displayList = arrayListOf<DiffUtilModel>()
        addFirstElements(displayList)

        // initial list setup
        if (!hasSetUpExpandedEvents) {
            hasSetUpExpandedEvents = true
            questionGroupsList.forEach { questionGroup ->
                displayList.add(questionGroup)

                // Only groups the server sends as expanded are recorded, so everything else starts
                // collapsed.
                if (!questionGroup.isCollapsed) {
                    expandedEvents.add(questionGroup.id)

                    questionGroup.questions.forEach { question ->
                        displayList.add(question)
                    }
                }
                // On the initial setup, every question affects polling, collapsed or not, as in
                // the other branch.
                questionGroup.questions.forEach { question ->
                    calculateNextCall(question.lockTime, updateInMillis)
                }
            }
        } else {
            // Later loads ignore the server's collapse flags and apply expandedEvents. The lambda
            // still passes every question's lockTime, collapsed or not, to the polling
            // calculation.
            addItemsBasedOnExpandedState(questionGroupsList, displayList) { pollingTime ->
                calculateNextCall(pollingTime, updateInMillis)
            }
        }

        // Called last, after header, past section and groups have all been appended in order.
        submitList(displayList)
    }

    // -----------------------------------------------------------------
    // User Actions

    fun navigateToPastPredictions() {
        // Guests get a login event instead, and logged-in users get nothing until userProgressData
        // has a value.
        if (!sbCasinoUserHelper.isLoggedIn()) {
            navigateToLogin()
            return
        }
        userProgressData.value?.let {
            openPastPredictions.postValue(it)
        }
    }

    fun navigateToProgressAndPrizes(navigateToChallengesTab: Boolean) {
        openProgressAndPrizes.postValue(navigateToChallengesTab)
    }

    /**
     * Toggles one group and rebuilds from cached data. No polling lambda is passed, so pollingTime
     * is left untouched.
     */
    fun expandedCollapsedClick(id: Int) {
        val displayList = arrayListOf<DiffUtilModel>()

        addFirstElements(displayList)

        if (expandedEvents.contains(id)) {
            // we need to collapse our questions
            expandedEvents.remove(id)
        } else {
            // we need to add the new id to expand
            expandedEvents.add(id)
        }

        addItemsBasedOnExpandedState(
            questionGroupsList = questionGroups,
            list = displayList,
        )

        submitList(displayList)
    }

    /**
     * Each group is copied with isCollapsed taken from expandedEvents, then expanded into itself
     * plus its questions, or only itself when collapsed. pollingCalculation is called for every
     * question regardless of state.
     */
    private fun addItemsBasedOnExpandedState(
        questionGroupsList: List<QuestionGroup>,
        list: MutableList<DiffUtilModel>,
        pollingCalculation: ((Long) -> Unit)? = null,
    ) {
        list.addAll(
            questionGroupsList
                .asSequence()
                .map(getQuestionGroupWithNewCollapsedState())
                .flatMap(getQuestionsFromQuestionGroup(pollingCalculation))
        )
    }

    /**
     * Returns a copy of the group rather than changing it, so the cached questionGroups keep the
     * server's flags.
     */
    private fun getQuestionGroupWithNewCollapsedState(): (questionGroup: QuestionGroup) -> QuestionGroup =
        { questionGroup ->
            if (!expandedEvents.contains(questionGroup.id)) {
                questionGroup.copy(isCollapsed = true)
            } else {
                questionGroup.copy(isCollapsed = false)
            }
        }

    private fun getQuestionsFromQuestionGroup(pollingCalculation: ((Long) -> Unit)?): (questionGroup: QuestionGroup) -> List<DiffUtilModel> =
        { questionGroup ->
            questionGroup.questions.forEach { question ->
                pollingCalculation?.invoke(question.lockTime)
            }
            if (questionGroup.isCollapsed) {
                listOf(questionGroup)
            } else {
                listOf(questionGroup) + questionGroup.questions
            }
        }

    /**
     * The header must come before the past-predictions section, because both list builders rely on
     * that fixed order at the top.
     */
    private fun addFirstElements(list: MutableList<DiffUtilModel>) {
        addHeader(list)
        addPastCampaigns(list)
    }

    private fun addPastCampaigns(list: MutableList<DiffUtilModel>) {
        list.add(pastCampaignSection)
    }

    private fun addHeader(list: MutableList<DiffUtilModel>) {
        list.add(campaignPageHeader)
    }

    private fun submitList(list: List<DiffUtilModel>) {
        // isLoading is cleared with setValue only while it is still true. Later submits leave it
        // alone.
        isLoading.value?.let { isLoading ->
            if (isLoading) {
                this.isLoading.value = false
            }
        }
        _campaignsPageList.postValue(list)
    }

    private fun resetPolling() {
        pollingTime = TimeUnit.MINUTES.toMillis(5)
    }

    fun processingData(enable: Boolean) {
        isProcessingData.postValue(enable)
    }

    /**
     * Routes an answer tap by the stored status. OPEN fires indicateChangeButton and LOCKED fires
     * indicatePredictionSection. WIN, LOSE and NONE submit for logged-in users or show the login
     * pop-up for guests. Any other status, including VOID, does nothing.
     */
    fun choosePredictionAction(
        questionID: Int,
        answer: BetAnswerSelected,
    ) {
        when (usersPrediction.status) {
            PredictionState.OPEN -> indicateChangeButton.postValue(Unit)
            PredictionState.LOCKED -> indicatePredictionSection.postValue(Unit)
            PredictionState.WIN, PredictionState.LOSE, PredictionState.NONE -> {
                if (!sbCasinoUserHelper.isLoggedIn()) {
                    displayPopUp()
                    return
                }

                // Set here, and cleared by either callback of the fetch that follows submission.
                processingData(true)
                submitPrediction(questionID, answer)
            }
            else -> {}
        }
    }

    /**
     * Sends the chosen answer's value as answerId. Both outcomes call updateData, so the page
     * shows the server's state even when the call fails.
     */
    private fun submitPrediction(
        questionID: Int,
        answer: BetAnswerSelected,
    ) {
        val bet =
            PredictionOptions(
                questionId = questionID,
                answerId = answer.value,
            )

        viewModelScope.launch {
            campaignsUseCase.submitPrediction(
                campaignId = campaignId,
                predictionOptions = bet,
                onSuccess = {
                    updateData()
                },
                onError = { exception ->
                    chooseErrorToDisplay(exception)
                    updateData()
                },
            )
        }
    }

    /**
     * Sends only the question id, shows the processing state, and refreshes the page on both
     * success and failure.
     */
    fun removePrediction(questionID: Int) {
        processingData(true)
        val options = PredictionOptions(questionId = questionID)

        viewModelScope.launch {
            campaignsUseCase.removePrediction(
                campaignId = campaignId,
                predictionOptions = options,
                onSuccess = {
                    updateData()
                },
                onError = { exception ->
                    chooseErrorToDisplay(exception)
                    updateData()
                },
            )
        }
    }

    /**
     * Only calls the use case. No refresh or local state change follows.
     */
    fun dismissPrediction() {
        viewModelScope.launch {
            campaignsUseCase.dismissPrediction(campaignId)
        }
    }

    /**
     * When the server sends an interval above zero, that interval wins. Otherwise pollingTime
     * drops to the nearest future lock. Example: pollingTime is 300000 and a lock is 90000 ms
     * away, so pollingTime becomes 90000. A lock already passed, or one 300000 ms or more away,
     * leaves it unchanged.
     */
    private fun calculateNextCall(
        nextTime: Long,
        updateInMillis: Long,
    ) {
        // if server sends us an update interval, poll with it
        if (updateInMillis > 0) {
            pollingTime = updateInMillis
            return
        }

        val nextLockDiff = nextTime - System.currentTimeMillis()
        // The range is 1 to pollingTime minus 1. Across all questions, the smallest positive
        // difference wins.
        if (nextLockDiff in 1..<pollingTime) {
            pollingTime = nextLockDiff
        }
    }

    // -----------------------------------------------------------------
    // Lifecycle

    fun onPause() {
        // Stops polling while the screen is paused. onResume starts it again through a new fetch.
        pollingJob?.cancel()
    }

    fun onResume() {
        // Guests see the processing state during the fetch. Both fetch callbacks switch it off.
        if (!sbCasinoUserHelper.isLoggedIn()) {
            processingData(true)
        }

        getCampaignPage()
    }

    // -----------------------------------------------------------------
    // PopUp

    private fun navigateToLogin() {
        // emit runs in a coroutine because it suspends until active collectors have received the
        // event.
        viewModelScope.launch {
            _needsLoginAction.emit(Unit)
        }
    }

    /**
     * The pop-up type is set before visibility, so the dialog reads NEEDS_LOGIN when it appears.
     */
    private fun displayPopUp() {
        viewModelScope.launch {
            _popUp.value = MasterPopUp.NEEDS_LOGIN
            _showPopUpDialog.value = true
        }
    }

    /**
     * Only hides the dialog. popUp keeps its last value.
     */
    fun dismissPopUp() {
        viewModelScope.launch {
            _showPopUpDialog.value = false
        }
    }

    // -----------------------------------------------------------------
    // Assisted Inject Factory classes

    class Factory(
        private val assistedFactory: ViewModelAssistedFactory,
        private val campaignId: String,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because the assisted factory always returns CampaignPageViewModel,
         * whatever modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return assistedFactory.create(campaignId) as T
        }
    }

    /**
     * Lets Dagger supply the injected dependencies while the caller provides campaignId at
     * creation.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(campaignId: String): CampaignPageViewModel
    }
}
