/*
 * Loads one campaign's progress and prizes stats and spreads the result over state flows for the
 * title, tab layout, leaderboard and challenges tabs, user position, prize sections, settled state
 * and loader. onResume drives it: the first call runs the full load in retrieveScreenData, and
 * later calls only re-apply the settled flag and user data through updateUsersData. The full load
 * also starts a challenges fetch when a challenges tab exists, then raises the guest view flag
 * after a delay. Flags such as isFirstTime, hasExecuteAnimation and isFirsTimeForChallenges make
 * some steps run only once per instance.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import arch.states.UiState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesPulsing
import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardData
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.progress_prizes.ChallengesTab
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderBoardCustomerData
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab
import gr.valdelor.sportsbook.seri.domain.progress_prizes.PrizeSection
import gr.valdelor.sportsbook.seri.domain.progress_prizes.ProgressPrizes
import gr.valdelor.sportsbook.seri.domain.progress_prizes.SeriProgressTabs
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.ChallengesUseCase
import gr.valdelor.sportsbook.seri.usecases.LeaderboardUseCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * campaignId comes from the assisted factory and is the key for both the stats request and the
 * challenges request.
 */
class ProgressAndPrizesViewModel @AssistedInject constructor(
    private val leaderboardUseCase: LeaderboardUseCase,
    internal val challengesUseCase: ChallengesUseCase,
    @Assisted internal val campaignId: String
) : SeriAbstractViewModel() {

    private val _fragmentTitle = MutableStateFlow("")
    val fragmentTitle = _fragmentTitle.asStateFlow()

    private val _progressData: MutableSharedFlow<ProgressPrizes> = MutableSharedFlow()

    private val _leaderboardTab: MutableStateFlow<LeaderboardTab> = MutableStateFlow(LeaderboardTab())
    val leaderboardTab = _leaderboardTab.asStateFlow()

    private val _dismissProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val dismissProgress = _dismissProgress.asStateFlow()

    /**
     * Read and cleared by onResume, so only the first resume of an instance triggers the full
     * load.
     */
    private var isFirstTime: Boolean = true

    private val _slideLeaderboardModal : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val slideLeaderboardModal = _slideLeaderboardModal.asStateFlow()
    /**
     * Set by slideUpLeaderboardModal so slideLeaderboardModal turns true at most once, although
     * displayUserData runs again on every later resume.
     */
    private var hasExecuteAnimation = false


    private var hasDoneGuestViewAnimation: Boolean = false

    private val _leaderboardArticleId: MutableStateFlow<Int> = MutableStateFlow(0)
    val leaderboardArticleId = _leaderboardArticleId.asStateFlow()

    private val _userPrizesSections: MutableStateFlow<List<PrizeSection>> = MutableStateFlow(
        emptyList()
    )
    val userPrizesSections = _userPrizesSections.asStateFlow()

    private val _expandedModal: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val expandedModal = _expandedModal.asStateFlow()

    private val _isSettled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSettled = _isSettled.asStateFlow()

    private val _userPositionInfo: MutableStateFlow<LeaderboardData> = MutableStateFlow(LeaderboardData())
    val userPositionInfo = _userPositionInfo.asStateFlow()

    /**
     * With no replay, a tab choice emitted while nothing collects is dropped, and a collector that
     * subscribes later does not receive it.
     */
    private val _tabs: MutableSharedFlow<SeriProgressTabs> = MutableSharedFlow()
    val tabs = _tabs.asSharedFlow()

    //challenges
    private var isFirsTimeForChallenges: Boolean = true
    internal val _challengesList: MutableStateFlow<List<DiffUtilModel>> = MutableStateFlow(emptyList())
    val challengesList = _challengesList.asStateFlow()

    private val _challengesTab : MutableStateFlow<ChallengesTab> = MutableStateFlow(ChallengesTab())
    val challengesTab = _challengesTab.asStateFlow()

    /**
     * Held as Compose State rather than a flow, so composition reads the refresh indicator
     * directly.
     */
    private val _challengesRefresing = mutableStateOf(false)
    val challengesRefresing: State<Boolean> = _challengesRefresing

    private val _challengesArticleId: MutableStateFlow<Int> = MutableStateFlow(0)
    val challengesArticleId = _challengesArticleId.asStateFlow()

    fun retrieveScreenData() {
        viewModelScope.launch {
            when (val progressResult = leaderboardUseCase.getProgressPrizesStats(campaignId)){
                is UiState.Success -> {
                    // A success with null data only dismisses the loader, before tabs, title or
                    // user data are applied.
                    val data = progressResult.data ?: run {
                        dismissLoader()
                        return@launch
                    }

                    // The tab layout is emitted first, before the title, user data and tab
                    // payloads.
                    displayBothTabsOrNot(
                        leaderboardTab = data.leaderboardTab,
                        challengesTab = data.challengesTab,
                        color1 = data.color1,
                        headerColor = data.headerColor
                    )
                    isSettledCampaign(data.isSettled)
                    setUpFragmentTitle(data.title)
                    displayUserData(data.customerData)
                    leaderboardFragmentData(data.leaderboardTab)
                    challengesFragmentData(data.challengesTab)
                    //Challenges Data
                    if (data.challengesTab != null) {
                        // This runs after challengesFragmentData, so the header item read from
                        // challengesTab.value in retrieveChallenges is the tab from this response.
                        // It launches its own coroutine, so the loader below is dismissed without
                        // waiting for the challenges request.
                        retrieveChallenges()
                    }
                    dismissLoader()
                    displayGuestViewModal()
                    _progressData.emit(data)
                }
                is UiState.Error -> {
                    val error = progressResult.exception
                    // Errors other than ServerErrorException show nothing and only dismiss the
                    // loader.
                    if (error is ServerErrorException) {
                        chooseErrorToDisplay(error)
                    }
                    dismissLoader()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Re-fetches the same stats but applies only the settled flag and user data, leaving tabs,
     * title and loader untouched; a success with null data changes nothing.
     */
    fun updateUsersData(isRefreshing: Boolean) {
        viewModelScope.launch {
            val progressResult = leaderboardUseCase.getProgressPrizesStats(campaignId)
            when (progressResult) {
                is UiState.Success -> {
                    val data = progressResult.data ?: return@launch
                    isSettledCampaign(data.isSettled)
                    displayUserData(data.customerData)
                }
                is UiState.Error -> {
                    val error = progressResult.exception
                    if (error is ServerErrorException) {
                        chooseErrorToDisplay(error)
                    }
                }
                else -> {

                }
            }
        }
    }


    private suspend fun setUpFragmentTitle(title: String) =
        _fragmentTitle.emit(title)

    /**
     * A null tab emits nothing, so the article id and tab keep their earlier values.
     */
    private suspend fun leaderboardFragmentData(leaderboardTab: LeaderboardTab?) {
        if (leaderboardTab == null) return
        _leaderboardArticleId.emit(leaderboardTab.articleId)
        _leaderboardTab.emit(leaderboardTab)
    }

    private suspend fun challengesFragmentData(challengesTab: ChallengesTab?) {
        if (challengesTab == null) return
        _challengesArticleId.emit(challengesTab.articleId)
        _challengesTab.emit(challengesTab)
    }



    private suspend fun slideUpLeaderboardModal() {
        if (hasExecuteAnimation) {
            return
        }
        hasExecuteAnimation = true
        _slideLeaderboardModal.emit(true)
    }

    /**
     * The settled flag is emitted on every call.
     */
    private suspend fun isSettledCampaign(isSettled: Boolean) {
        _isSettled.emit(isSettled)
        if (isSettled) {
            // A settled campaign keeps the modal expanded, including on the calls from
            // updateUsersData on each later resume.
            _expandedModal.emit(true)
        }
    }

    private suspend fun displayUserData(leaderBoardCustomerData: LeaderBoardCustomerData) {
        // A customer data object equal to a default-constructed one counts as no data: neither
        // position nor prizes are emitted and the modal is not slid up.
        if (leaderBoardCustomerData == LeaderBoardCustomerData()) return
        _userPositionInfo.emit(leaderBoardCustomerData.positionInfo)
        _userPrizesSections.emit(leaderBoardCustomerData.prizeSections)
        slideUpLeaderboardModal()
    }

    internal suspend fun dismissLoader() = _dismissProgress.emit(true)

    /**
     * The flag is set 1300 ms later in a separate coroutine, so the caller goes on without waiting
     * for the delay.
     */
    private fun displayGuestViewModal() {
        if (hasDoneGuestViewAnimation) return
        viewModelScope.launch {
            delay(1300)
            _displayGuestView.value = true
        }
    }

    /**
     * Picks the layout from which tabs are present. Example: both non-null gives BOTH, only
     * challengesTab gives CHALLENGES, and both null emits nothing, leaving the tabs flow without a
     * value from this call.
     */
    private suspend fun displayBothTabsOrNot(
        leaderboardTab: LeaderboardTab?,
        challengesTab: ChallengesTab?,
        color1: String,
        headerColor: String
    ) {
       if (leaderboardTab != null && challengesTab != null) {
            _tabs.emit(
                SeriProgressTabs(SeriProgressTabs.ProgressTabs.BOTH, color1, headerColor)
            )
        }
        else if (leaderboardTab != null) {
            _tabs.emit(
                SeriProgressTabs(SeriProgressTabs.ProgressTabs.LEADERBOARD, color1, headerColor)
            )
        }
        else if (challengesTab != null) {
            _tabs.emit(
                SeriProgressTabs(SeriProgressTabs.ProgressTabs.CHALLENGES, color1, headerColor)
            )
        }
    }

    /**
     * Flips the current value. For a settled campaign, the next resume calls isSettledCampaign,
     * which sets it back to true.
     */
    fun changeModalState() {
        _expandedModal.value = !_expandedModal.value
    }

    //challenges
    fun retrieveChallenges(isRefreshing: Boolean = false) {
        // Requests the first page of 10 challenges. The swipe indicator is raised only for a
        // pull-to-refresh, while the placeholder is added only on the first call of the instance.
        viewModelScope.launch {
            if (isRefreshing) {
                challengesDisplaySwipe()
            }
            addPulsingItemsToChallenges()
            val sendLeaderboardRequest = SendLeaderboardRequest(
                campaignId = campaignId,
                pageNumber = "1",
                pageSize = "10"
            )
            when (val challengesDataResult = challengesUseCase.getChallengesData(sendLeaderboardRequest)) {
                is UiState.Success -> {
                    val data = challengesDataResult.data
                    val pagingList = data?.pagingList ?: run {
                        dismissPulsingItemsFromChallenges()
                        challengesDismissSwipe()
                        return@launch
                    }
                    // The current challenges tab becomes the first item, followed by the page.
                    // Example: 10 challenges give a list of 11 items. This concatenation requires
                    // ChallengesTab and the paging items to be DiffUtilModel values.
                    _challengesList.emit(listOf(challengesTab.value) + pagingList)
                    challengesDismissSwipe()
                }
                is UiState.Error -> {
                    val error = challengesDataResult.exception
                    if (error is ServerErrorException) {
                        chooseErrorToDisplay(error)
                    }
                    // A failed challenges request also dismisses the main screen loader.
                    dismissLoader()
                    dismissPulsingItemsFromChallenges()
                    challengesDismissSwipe()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Shows a single placeholder only on the first fetch, so later refreshes keep the loaded list
     * visible while the request runs.
     */
    internal suspend fun addPulsingItemsToChallenges() {
        if (!isFirsTimeForChallenges) return
        isFirsTimeForChallenges = false
        _challengesList.emit(
            listOf(
                ChallengesPulsing()
            )
        )
    }

    internal suspend fun dismissPulsingItemsFromChallenges() {
        // Clears the list only when it still ends with the placeholder. Example: after a
        // successful load the list ends with a paging item, so a later null response or error
        // leaves it in place.
        if (challengesList.value.lastOrNull() is ChallengesPulsing) {
            _challengesList.emit(emptyList())
        }
    }

    internal fun challengesDisplaySwipe() {
        _challengesRefresing.value = true
    }

    /**
     * Called on every outcome of retrieveChallenges, whether or not the indicator was raised.
     */
    internal fun challengesDismissSwipe() {
        _challengesRefresing.value = false
    }

    private val _displayGuestView = MutableStateFlow(false)
    /**
     * Exposed with the read-only StateFlow type, so only this class can set the flag.
     */
    val displayGuestView: StateFlow<Boolean> = _displayGuestView

    /**
     * The first call loads everything. Each later call, for example returning from another screen,
     * refreshes only the settled state and user data.
     */
    fun onResume() {
        if (isFirstTime) {
            isFirstTime = false
            retrieveScreenData()
        } else {
            updateUsersData(false)
        }
    }

    /**
     * Dagger generates this factory, which combines the injected use cases with the campaignId
     * supplied at runtime.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(campaignId: String): ProgressAndPrizesViewModel
    }

    class Factory(
        private val assistedFactory: ViewModelAssistedFactory,
        private val campaignId: String
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel > create(modelClass: Class<T>): T {
            // Whatever modelClass is requested, the cast returns the view model built for this
            // factory's campaignId.
            return assistedFactory.create(campaignId) as T
        }
    }
}
