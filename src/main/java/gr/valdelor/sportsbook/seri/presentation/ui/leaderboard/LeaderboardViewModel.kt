/*
 * Drives a paged leaderboard screen for one campaign. Compose states and flows hold the rows and
 * the flags for dialogs, popups, the empty screen and the retry section. Init seeds a pulsing
 * placeholder row, builds the pagination helper and requests page 1 directly; the helper then
 * requests later pages through its onRequestMoreData callback. Each fetchData reply first releases
 * the pagination and stops the refresh indicator. Page 1 replies replace the rows and store the
 * version, later pages compare versions and append rows, and failures show a retry section and,
 * for page 1 or a RewardsError, an error. Factory builds the model with the campaign id passed to
 * the assisted factory.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import common.helpers.CommonUtils
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.RewardsError
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardPulsing
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.LeaderboardUseCase
import gr.valdelor.sportsbook.ui.pagination.KaizenPagination
import gr.valdelor.sportsbook.ui.pagination.KaizenPaginationImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LeaderboardViewModel @AssistedInject constructor(
    private val leaderboardUseCase: LeaderboardUseCase,
    private val localConfiguration: LocalConfiguration,
    @Assisted private val campaignId: String
) : SeriAbstractViewModel() {

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(campaignId: String): LeaderboardViewModel
    }

    /**
     * Numeric version taken from the page 1 reply; it becomes null when that version text is not a
     * number, and then compareVersions changes nothing.
     */
    var version: Long? = 0

    /**
     * At how many items before reaching "page size" to fetch the next page.
     */
    val itemToPrepareForCall = if (getLeaderboardPageSize() - 30 <= 0) 2 else 30
    /**
     * Last page number handed over by the pagination helper. With the default page size of 100,
     * itemToPrepareForCall is 30 (100 - 30 = 70 > 0); a page size of 20 gives 2.
     */
    private var pageNumber = 1

    /**
     * Holds user rows and may end with one LeaderboardPulsing placeholder; only a placeholder in
     * the last position is ever removed.
     */
    private val _users = mutableStateOf<List<DiffUtilModel>>(emptyList())
    val users: State<List<DiffUtilModel>> = _users
    private val _expanded = mutableStateOf(false)
    val expanded: State<Boolean> = _expanded
    private val _isRefreshing = mutableStateOf(false)
    val isRefreshing: State<Boolean> = _isRefreshing
    private val _showHeroPrizesDialog = mutableStateOf(false)
    val showHeroPrizesDialog: State<Boolean> = _showHeroPrizesDialog
    private val _showTopPrizesDialog = mutableStateOf(false)
    val showTopPrizesDialog: State<Boolean> = _showTopPrizesDialog

    /**
     * These shared flows have no replay, so an event emitted while nothing collects is lost.
     */
    private val _navigateToRules = MutableSharedFlow<String>()

    /**
     * Emits the article id of the rules to display.
     */
    val navigateToRules: SharedFlow<String> = _navigateToRules.asSharedFlow()
    private val _navigateToPherminaUrl = MutableSharedFlow<String>()
    val navigateToPherminaUrl: SharedFlow<String> = _navigateToPherminaUrl.asSharedFlow()
    private val _displayRewardsInfo = MutableSharedFlow<List<ToolTipInfo>>()
    val displayRewardsInfo: SharedFlow<List<ToolTipInfo>> = _displayRewardsInfo.asSharedFlow()
    private val _displayStatsInfo = MutableSharedFlow<String>()
    val displayStatsInfo: SharedFlow<String> = _displayStatsInfo.asSharedFlow()
    /**
     * These state flows keep their latest value, so a collector that starts later still gets the
     * current flag.
     */
    private val _versionPopUp = MutableStateFlow(false)
    val versionPopUp: StateFlow<Boolean> = _versionPopUp.asStateFlow()
    private val _emptyScreen = MutableStateFlow(false)
    val emptyScreen: StateFlow<Boolean> = _emptyScreen.asStateFlow()
    private val _displayRetrySection = MutableStateFlow(false)
    val displayRetrySection: StateFlow<Boolean> = _displayRetrySection.asStateFlow()

    /**
     * Assigned in init before fetchData(1), because both fetch callbacks call
     * pagination.requestFinished.
     */
    var pagination: KaizenPagination

    init {
        // Shows a loading row before the first reply; a page 1 success clears it, and a failure
        // removes it after KEEP_SHIMMER_ALIVE.
        _users.value = listOf(LeaderboardPulsing())

        pagination = KaizenPaginationImpl(
            pageSize = getLeaderboardPageSize(),
            itemsToPrepareNextCall = itemToPrepareForCall,
            onRequestMoreData = {
                pageNumber = it
                fetchData(pageNumber)
            },
            onLoading = { visible ->
                if (visible) {
                    // When the helper starts a load, it hides any retry section and adds a
                    // placeholder row; isLoading = true keeps appendLeaderboard from stripping a
                    // trailing placeholder first.
                    dismissRetrySection()
                    appendLeaderboard(listOf(LeaderboardPulsing()), isLoading = true)
                }
            }
        )

        // Page 1 is requested directly and does not go through onRequestMoreData, so pageNumber
        // stays 1.
        fetchData(1)
    }

    /**
     * Fetch data and append it in the UI.
     */
    fun fetchData(page: Int) {
        viewModelScope.launch {
            // The page number and page size are sent as strings. On success, page 1 stores the
            // version and empties the list; any other page compares versions. For example, page 1
            // with no rows turns the empty screen on, and the following append adds nothing.
            leaderboardUseCase.getLeaderboardUsers(
                request = SendLeaderboardRequest(campaignId, page.toString(), getLeaderboardPageSize().toString()),
                onSuccess = {
                    pagination.requestFinished()

                    dismissSwipe()

                    if (page == 1) {
                        setUpVersion(it.version)
                        // Clearing drops the seeded placeholder and any rows from before a reset.
                        _users.value = listOf()
                    } else compareVersions(it.version)

                    checkForEmptyScreen(page, it.pagingList.isEmpty())

                    appendLeaderboard(it.pagingList)
                },
                onError = {
                    pagination.requestFinished()

                    dismissSwipe()

                    displayRetrySection()

                    displayErrorBasedOnPageAndType(it, page)
                }
            )
        }
    }

    fun retryLastPage() {
        // The retry section is hidden first; the pagination helper re-requests the page that
        // failed.
        dismissRetrySection()
        pagination.fetchLastPageAfterNetworkError()
    }

    fun resetTheLeaderboard() {
        // The refresh indicator stays on until dismissSwipe runs in a fetch callback.
        this._isRefreshing.value = true
        pagination.resetPagination<Any>()
        dismissEmptyScreen()
        dismissVersionPopUp()
    }

    private fun appendLeaderboard(user: List<DiffUtilModel>, isLoading: Boolean = false) {
        // A normal append first removes the trailing placeholder, so real rows replace it.
        if (!isLoading) removeLeaderboardShimmer()
        // A new list is assigned instead of mutating the held one, so the Compose state sees a
        // change.
        val leaderboardUsers = ArrayList(_users.value)

        leaderboardUsers.addAll(user)
        _users.value = leaderboardUsers
    }

    private fun removeLeaderboardShimmer() {
        // Only the last element is checked.
        if (_users.value.lastOrNull() is LeaderboardPulsing) {
            val leaderboardUsers = ArrayList(_users.value)

            leaderboardUsers.removeLast()
            _users.value = leaderboardUsers
        }
    }

    internal fun dismissSwipe() {
        this._isRefreshing.value = false
    }

    fun notifyScrollPosition(position: Int) {
        pagination.onChangeScrollPosition(position)
    }

    fun checkNavigationForRules(articledId: Int = 0) {
        viewModelScope.launch {
            // Ids of zero or below emit nothing, so a call with no argument does nothing.
            if (articledId > 0) _navigateToRules.emit(articledId.toString())
        }
    }

    fun navigateToPherminaUrl(url: String) {
        viewModelScope.launch {
            if (url.isNotBlank()) _navigateToPherminaUrl.emit(url)
        }
    }

    fun displayToolTip(key: String) {
        viewModelScope.launch {
            // Any key other than the losses label shows the total wins text.
            if (isLossesInfo(key)) _displayStatsInfo.emit(CommonUtils.getString(R.string.seri_losses_dialog))
            else _displayStatsInfo.emit(CommonUtils.getString(R.string.seri_total_wins_dialog))
        }
    }

    fun displayRewardsToolTipInfo(toolTipInfo: ToolTipInfo) {
        viewModelScope.launch {
            _displayRewardsInfo.emit(listOf(toolTipInfo))
        }
    }

    fun switchExpandState() {
        _expanded.value = !_expanded.value
    }

    fun switchHeroPrizesDialogState() {
        _showHeroPrizesDialog.value = !_showHeroPrizesDialog.value
    }

    fun switchTopPrizesDialogState() {
        _showTopPrizesDialog.value = !_showTopPrizesDialog.value
    }

    private fun isLossesInfo(key: String): Boolean {
        // Compares against the localized resource text, so the key must be exactly that string.
        return key == CommonUtils.getString(R.string.seri_leaderboard_losses)
    }

    /**
     * Return leaderboard page size from configuration, else return default 100.
     */
    private fun getLeaderboardPageSize(): Int =
        (localConfiguration.getServerConfiguration() as CommonSbCasinoConfiguration).seriConfiguration?.leaderboardPageSize ?: 100

    /**
     * For every page after the first we compare the current version with the server one
     * and inform the user when the server version is newer.
     */
    fun compareVersions(version: String) {
        val serverVersion = convertVersionToLong(version)

        // Example: page 1 stored 12. A later page with "13" shows the popup, and "12" or "11"
        // hides it. If either side is not a number, the popup keeps its current state.
        if (this.version != null && serverVersion != null) {
            if (this.version!! < serverVersion) displayVersionPopUp() else dismissVersionPopUp()
        }
    }

    /**
     * Method checks if leaderboard is empty.
     * When page is 1 and no users are in leaderboard we display a message to the user.
     */
    internal fun checkForEmptyScreen(page: Int, leaderboardEmpty: Boolean) {
        // An empty later page counts as the end of the list and does not show the empty screen.
        if (page == 1 && leaderboardEmpty) displayEmptyScreen()
        else dismissEmptyScreen()
    }

    private fun displayEmptyScreen() {
        viewModelScope.launch {
            // Each show or hide launches its own coroutine on viewModelScope instead of setting
            // the value in place.
            _emptyScreen.emit(true)
        }
    }

    private fun dismissEmptyScreen() {
        viewModelScope.launch {
            _emptyScreen.emit(false)
        }
    }

    /**
     * Display retry section after a short delay and remove the leaderboard shimmer.
     */
    internal fun displayRetrySection() {
        viewModelScope.launch {
            // The placeholder stays for 300 ms before it is removed and the retry section appears.
            delay(KEEP_SHIMMER_ALIVE)
            removeLeaderboardShimmer()
            _displayRetrySection.emit(true)
        }
    }

    private fun dismissRetrySection() {
        viewModelScope.launch {
            _displayRetrySection.emit(false)
        }
    }

    /**
     * Display a pop up to inform the user that the leaderboard version changed.
     */
    private fun displayVersionPopUp() {
        viewModelScope.launch {
            _versionPopUp.emit(true)
        }
    }

    private fun dismissVersionPopUp() {
        viewModelScope.launch {
            _versionPopUp.emit(false)
        }
    }

    /**
     * The error is displayed only when page is 1 or error origin is [RewardsError]
     */
    internal fun displayErrorBasedOnPageAndType(serverError: ServerErrorException, page: Int) {
        // For example, a plain failure on page 3 shows only the retry section, while a
        // RewardsError reaches chooseErrorToDisplay on any page.
        if (page == 1 || serverError.error is RewardsError)
            chooseErrorToDisplay(serverError)
    }

    internal fun setUpVersion(version: String) {
        // Text that is not numeric stores null, which turns off the version comparison until the
        // next page 1 reply.
        this.version = convertVersionToLong(version)
    }

    private fun convertVersionToLong(version: String): Long? {
        return version.toLongOrNull()
    }

    companion object {

        /**
         * Helper variable to display for a while shimmer effect
         */
        private const val KEEP_SHIMMER_ALIVE = 300L
    }

    class Factory(
        private val assistedFactory: ViewModelAssistedFactory,
        private val campaignId: String
    ) : ViewModelProvider.Factory {
        /**
         * Whatever modelClass is requested, this returns a LeaderboardViewModel for the given
         * campaign id through an unchecked cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return assistedFactory.create(campaignId) as T
        }
    }
}
