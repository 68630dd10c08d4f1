/*
 * Backs a campaign's winners screen by loading its page details and a paged winners leaderboard
 * through MasterWinnersUseCase and exposing the results as StateFlows. The init block creates the
 * pagination helper and starts retrieveScreenData, which fetches the first winners page once the
 * details succeed. Later pages come from the pagination callbacks. While a page loads, a
 * MasterWinnerPulsing placeholder sits at the end of the users list, and it is removed when rows
 * arrive or when the retry section appears. Each state change is made in a coroutine launched in
 * viewModelScope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import arch.states.UiState

import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.RewardsError
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.GuaranteedPrizesData
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterWinnerPulsing
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterWinnersData
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterWinnersDetails
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.MasterWinnersUseCase
import gr.valdelor.sportsbook.ui.pagination.KaizenPagination
import gr.valdelor.sportsbook.ui.pagination.KaizenPaginationImpl

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MasterWinnersViewModel @AssistedInject constructor(
    private val masterWinnersUseCase: MasterWinnersUseCase,
    private val localConfiguration: LocalConfiguration,
    @Assisted("campaignId") private val campaignId: String,
    @Assisted("campaignImage") private val campaignImage: String
) : SeriAbstractViewModel() {

    /**
     * How far from the end of the list the next page is requested: 2 items when the page size is
     * 30 or less, otherwise 30. With the default size of 100, 100 - 30 = 70 > 0, so the value is
     * 30; with a size of 20, 20 - 30 = -10, so the value is 2.
     */
    val itemToPrepareForCall = when (this.getWinnersPageSize() - 30 <= 0) {
        true -> 2
        false -> 30
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(
            @Assisted("campaignId") campaignId: String,
            @Assisted("campaignImage") campaignImage: String
        ): MasterWinnersViewModel
    }

    /**
     * Ignores modelClass and always builds a MasterWinnersViewModel, so it is only valid when that
     * is the class being requested.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val assistedFactory: ViewModelAssistedFactory,
        private val campaignId: String,
        private val campaignImage: String
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return assistedFactory.create(campaignId, campaignImage) as T
        }

    }

    /**
     * Starts with one placeholder, so a loading row shows before any winner arrives; the list
     * mixes placeholders and winner rows, hence the Any type.
     */
    internal val _users: MutableStateFlow<List<Any>> = MutableStateFlow(listOf(MasterWinnerPulsing()))
    val users: StateFlow<List<Any>> = _users

    private val _guaranteedItem = MutableStateFlow(GuaranteedPrizesData())
    val guaranteedItem: StateFlow<GuaranteedPrizesData> = _guaranteedItem

    private val _campaignDetails = MutableStateFlow(MasterWinnersDetails())
    val campaignDetails: StateFlow<MasterWinnersDetails> = _campaignDetails

    private val _header = MutableStateFlow(CampaignPageHeader())
    val header: StateFlow<CampaignPageHeader> = _header

    private val _displayRetrySection = MutableStateFlow(false)
    val displayRetrySection: StateFlow<Boolean> = _displayRetrySection

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    private val _showRewardsDialog = MutableStateFlow(false)
    val showRewardsDialog: StateFlow<Boolean> = _showRewardsDialog

    private val _showPulsingItems = MutableStateFlow(true)
    val showPulsingItems: StateFlow<Boolean> = _showPulsingItems

    private val _image = MutableStateFlow(campaignImage)
    val image: StateFlow<String> = _image

    private val _screenTitle = MutableStateFlow("")
    val screenTitle: StateFlow<String> = _screenTitle

    companion object {
        private const val KEEP_PULSING_ALIVE = 300L
    }

    /**
     * Assigned in init because its callbacks capture pageNumber and the flows declared above,
     * which must already be initialised.
     */
    var pagination: KaizenPagination

    // Keep the current pageNumber used for fetching data
    private var pageNumber = 1

    /**
     * Kept after every flow declaration, since retrieveScreenData and the pagination callbacks
     * write to those flows.
     */
    init {
        pagination = KaizenPaginationImpl(
            pageSize = getWinnersPageSize(),
            itemsToPrepareNextCall = itemToPrepareForCall,
            onRequestMoreData = {
                pageNumber = it
                retrieveWinnersData(pageNumber)
            },
            onLoading = {
                if (it) {
                    // At the start of each page load, hides the retry section and appends a
                    // placeholder unless one is already last, so repeated loading signals add only
                    // one.
                    dismissRetrySection()
                    if (_users.value.lastOrNull() !is MasterWinnerPulsing) {
                        appendWinners(listOf(MasterWinnerPulsing()), true)
                    }
                }
            }
        )

        retrieveScreenData()
    }

    /**
     * When isRefreshing is true, only the page details are reloaded; the winners list is left to
     * the pagination reset done by resetTheLeaderboard.
     */
    private fun retrieveScreenData(isRefreshing: Boolean = false) {
        viewModelScope.launch {
            when (val screenData = masterWinnersUseCase.getWinnersPageDetails(campaignId)) {
                is UiState.Error -> {
                    // Only a ServerErrorException produces a shown error; any other failure just
                    // stops the refresh indicator.
                    dismissRefresh()
                    (screenData.exception as? ServerErrorException)?.let { serverErrorException ->
                        chooseErrorToDisplay(serverErrorException)
                    }
                }
                is UiState.Success -> {
                    screenData.data?.let {
                        displayData(it)
                    }

                    // A first load starts the winners at page 1, so the leaderboard is requested
                    // only after the header data has succeeded.
                    if (!isRefreshing) retrieveWinnersData(1)
                }
                else -> {}
            }
        }
    }

    private fun retrieveWinnersData(page: Int) {
        viewModelScope.launch {
            when (val winners = masterWinnersUseCase.getLeaderboardWinners(SendLeaderboardRequest(
                campaignId = campaignId,
                pageNumber = page.toString()
            ))) {
                is UiState.Error -> {
                    // Lets the pagination accept a new request even though this one failed.
                    pagination.requestFinished()
                    // The following 2 calls need to be called to update the UI and display the retry mechanism
                    dismissRefresh()
                    displayRetrySection()
                    (winners.exception as? ServerErrorException)?.let { serverErrorException ->
                        displayErrorBasedOnPageAndType(serverErrorException, page)
                    }
                }
                is UiState.Success -> {
                    // The bookkeeping below runs only when the response carries data.
                    winners.data?.let {
                        pagination.requestFinished()
                        // pageNumber starts at 1 and changes only through onRequestMoreData, so on
                        // a first load or page 1 the old rows are dropped before the new page is
                        // appended.
                        if (pageNumber == 1) {
                            clearList() //clear the list before adding new objects
                        }
                        appendWinners(it.pagingList)
                        dismissRefresh()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Also stops the refresh indicator and turns off the showPulsingItems flag, which is separate
     * from the placeholder rows inside the users list.
     */
    private fun displayData(masterWinnersData: MasterWinnersData) {
        dismissRefresh()
        updateScreenTitle(masterWinnersData.screenTitle)
        displayHeader(masterWinnersData.masterHeader)
        displayImage(masterWinnersData.campaignData.backgroundImage)
        displayGuaranteedPrizes(masterWinnersData.guaranteedPrizesData)
        dismissPulsingItems()
        displayCampaignDetails(masterWinnersData.campaignData)
    }

    private fun updateScreenTitle(title: String) {
        viewModelScope.launch {
            _screenTitle.value = title
        }
    }

    private fun displayCampaignDetails(campaignDetails: MasterWinnersDetails) {
        viewModelScope.launch {
            _campaignDetails.value = campaignDetails
        }
    }

    private fun displayHeader(header: CampaignPageHeader) {
        viewModelScope.launch {
            _header.value = header
        }
    }

    private fun displayGuaranteedPrizes(guaranteedPrizesData: GuaranteedPrizesData) {
        viewModelScope.launch {
            _guaranteedItem.value = guaranteedPrizesData
        }
    }

    fun displayRewardPopUp() {
        viewModelScope.launch {
            _showRewardsDialog.value = true
        }
    }

    fun dismissRewardPopUp() {
        viewModelScope.launch {
            _showRewardsDialog.value = false
        }
    }

    private fun dismissPulsingItems() {
        viewModelScope.launch {
            if (_showPulsingItems.value) {
                _showPulsingItems.value = false
            }
        }
    }

    private fun dismissRefresh() {
        viewModelScope.launch {
            _isRefreshing.value = false
        }
    }

    private fun displayRefresh() {
        viewModelScope.launch {
            _isRefreshing.value = true
        }
    }

    /**
     * A non-empty campaignImage passed to the constructor wins, and the server background image is
     * then never used.
     */
    private fun displayImage(url: String) {
        //The Image doesn't change,so display it
        //only the first time
        if (image.value.isEmpty()) {
            _image.value = url
        }
    }

    /**
     * For example, a plain server error on page 3 shows only the retry section, while a
     * RewardsError on any page also shows an error.
     */
    private fun displayErrorBasedOnPageAndType(
        serverError: ServerErrorException, page: Int
    ) {
        /*Display the error only for the first page or for reward errors*/
        if (page == 1 || serverError.error is RewardsError)
            chooseErrorToDisplay(serverError)
    }

    /*____________________________________________________________
=======================Winners List implementation===============*/

    private fun clearList() {
        viewModelScope.launch {
            _users.value = emptyList()
        }
    }

    /**
     * Shows the refresh indicator, reloads the details without fetching winners, and hands the
     * list reload to the pagination reset.
     */
    fun resetTheLeaderboard() {
        displayRefresh()
        retrieveScreenData(true)
        pagination.resetPagination<Any>()
    }

    /**
     * Hides the retry section before asking the pagination to fetch the failed page again.
     */
    fun retryLastPage() {
        dismissRetrySection()
        pagination.fetchLastPageAfterNetworkError()
    }

    fun notifyScrollPosition(position: Int) {
        pagination.onChangeScrollPosition(position)
    }

    /**
     * With isLoading false, a trailing placeholder is removed first, so new rows replace the
     * loading row. With isLoading true, the placeholder itself is the item being appended.
     */
    private fun appendWinners(user: List<Any>, isLoading: Boolean = false) {
        viewModelScope.launch {
            if (!isLoading) removeWinnersPulsing()
            // Builds a new list instead of changing the current one, so the StateFlow sees a
            // different value and emits it.
            val winners = ArrayList<Any>(_users.value)
            winners.addAll(user)
            _users.value = winners
        }
    }

    /**
     * Runs synchronously, and only acts when the last item is a placeholder; placeholders earlier
     * in the list are left in place.
     */
    internal fun removeWinnersPulsing() {
        if (_users.value.lastOrNull() is MasterWinnerPulsing) {
            val winners = ArrayList<Any>(_users.value)
            winners.removeLast()
            _users.value = winners
        }
    }

    private fun displayRetrySection() {
        viewModelScope.launch {
            // For example, a page failing at once still shows its loading row for 300 ms before
            // the retry section replaces it.
            delay(KEEP_PULSING_ALIVE) //Keep the pulsing item visible briefly before showing the retry section
            removeWinnersPulsing()
            _displayRetrySection.value = true
        }
    }

    private fun dismissRetrySection() {
        viewModelScope.launch {
            _displayRetrySection.value = false
        }
    }

    /**
     * The server configuration must be a CommonSbCasinoConfiguration or the cast throws; a missing
     * seri configuration or page size falls back to 100.
     */
    private fun getWinnersPageSize(): Int {
        //Get the App Configuration for Winners page size
        return (localConfiguration.serverConfiguration as CommonSbCasinoConfiguration).seriConfiguration?.winnersPageSize ?: 100
    }
}
