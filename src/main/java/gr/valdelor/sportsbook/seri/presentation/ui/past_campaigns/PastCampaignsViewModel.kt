/*
 * Loads past campaigns page by page through the use case and publishes a growing list to the
 * screen, with a skeleton placeholder at the end while a page is pending. The pagination object
 * calls back to request the next page and to show a loading skeleton. Each result or error removes
 * the trailing skeleton, appends the new items to a private list and republishes a copy of it.
 * One-shot events for navigation, tooltips and ending the swipe refresh go out through shared
 * flows with no replay. resetUiData clears the accumulated list and the pagination state.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns

import androidx.lifecycle.viewModelScope
import common.constants.OpenClassTesting
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel
import gr.valdelor.sportsbook.seri.domain.CampaignType
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetailsSkeleton
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.domain.past_campaigns.PastCampaignsEmpty
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.PastCampaignsUseCase
import gr.valdelor.sportsbook.ui.pagination.KaizenPagination
import gr.valdelor.sportsbook.ui.pagination.KaizenPaginationImpl
import arch.states.UiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@OpenClassTesting
class PastCampaignsViewModel @Inject constructor(
        private val pastCampaignsUseCase: PastCampaignsUseCase
) : SeriAbstractViewModel() {

    /**
     * Assigned first in init, before the first request, because every result and error calls
     * requestFinished on it.
     */
    lateinit var pagination: KaizenPagination

    /**
     * Master copy of everything shown, including skeletons and the empty marker; only copies of it
     * are published.
     */
    private var currentPresentedList = mutableListOf<KaizenComparableModel>()

    private val _pastCampaigns = MutableStateFlow<List<KaizenComparableModel>>(emptyList())
    private val pastCampaigns = _pastCampaigns.asStateFlow()

    /**
     * These use the default MutableSharedFlow with no replay or buffer, so emit suspends until the
     * current collectors take the value, and an event sent while nothing collects is lost.
     */
    private val _navigateToDetails = MutableSharedFlow<CampaignDetails>()
    private val navigateToDetails = _navigateToDetails.asSharedFlow()

    private val _navigateToMasterDetails = MutableSharedFlow<CampaignDetails>()
    private val navigateToMasterDetails = _navigateToMasterDetails.asSharedFlow()

    private val _dismissSwipeRefresher = MutableSharedFlow< Unit >()
    private val dismissSwipeRefresher = _dismissSwipeRefresher.asSharedFlow()

    private val _displayTooltipInfo = MutableSharedFlow< List<ToolTipInfo> >()
    private val displayTooltipInfo = _displayTooltipInfo.asSharedFlow()

    private val itemToPrepareForCall = 5

    private var pageNumber = 1

    init {
        // The callback's position argument is used directly as the page number to request.
        // onLoading appends a skeleton with isLoading set, so any skeleton already at the end is
        // kept.
        pagination = KaizenPaginationImpl(
                pageSize = 10,
                itemsToPrepareNextCall = itemToPrepareForCall,
                onRequestMoreData = { presentedItemPos ->
                    pageNumber = presentedItemPos
                    getPastCampaigns(presentedItemPos)
                },
                onLoading = { showLoadingOverlay ->
                    if (showLoadingOverlay) appendPastCampaignsList(listOf(CampaignDetailsSkeleton()), isLoading = true)
                }
        )

        // Seeds the list with one skeleton and is launched before the first request, so the first
        // result finds that skeleton last and removes it.
        viewModelScope.launch {
            _pastCampaigns.value = listOf(CampaignDetailsSkeleton())
            currentPresentedList.addAll(_pastCampaigns.value)
        }
        getPastCampaigns(1)
    }

    /**
     * The overload with no parameter returns the list flow; the Int overload starts a load.
     */
    fun getPastCampaigns(): StateFlow<List<KaizenComparableModel>> = pastCampaigns

    fun getNavigateToDetails(): SharedFlow<CampaignDetails> = navigateToDetails

    fun getNavigateToMasterDetails(): SharedFlow<CampaignDetails> = navigateToMasterDetails

    fun getDismissSwipeRefresher(): SharedFlow< Unit > = dismissSwipeRefresher

    fun getDisplayTooltipInfo(): SharedFlow< List<ToolTipInfo> > = displayTooltipInfo

    fun getItemToPrepareForCall(): Int = itemToPrepareForCall

    /**
     * Page 1 is the only page that can produce the empty-state marker.
     */
    fun getPastCampaigns(page: Int) {

        viewModelScope.launch {
            val request = SendPastCampaignsRequest(pageNumber = page.toString())
            when(val result = pastCampaignsUseCase.getPastCampaigns(request)) {

                is UiState.Success -> {
                    // If the data or its paging list is null, nothing in this branch runs, so the
                    // pagination is not told the request finished and the skeleton stays.
                    result.data?.pagingList?.let { pastCampaigns ->
                        pagination.requestFinished()
                        dismissRefreshLayout()

                        // After the marker is appended, the next append finds no skeleton at the
                        // end, adds nothing and only republishes.
                        if(page == 1 && pastCampaigns.isEmpty()) {
                            appendPastCampaignsList(listOf( PastCampaignsEmpty() ))
                        }
                        appendPastCampaignsList(pastCampaigns)
                    }
                }

                is UiState.Error -> {
                    pagination.requestFinished()
                    dismissRefreshLayout()
                    // An empty append still strips the trailing skeleton and republishes, so a
                    // failed page leaves no placeholder.
                    appendPastCampaignsList(emptyList())
                    (result.exception as? ServerErrorException)?.let { error ->
                        chooseErrorToDisplay(error)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Example: [A, B, skeleton] plus [C, D] becomes [A, B, C, D]. With isLoading, [A, B, skeleton]
     * plus a skeleton becomes [A, B, skeleton, skeleton].
     */
    private fun appendPastCampaignsList(newList: List<KaizenComparableModel>, isLoading: Boolean = false) {
        viewModelScope.launch {
            if(!isLoading) removePulsingItem()
            currentPresentedList.addAll(newList)
            // Publishes a new copy because a StateFlow skips a value equal to its current one, so
            // setting the same mutated list again would not emit.
            _pastCampaigns.value = currentPresentedList.toMutableList()
        }
    }

    private fun removePulsingItem() {
        // Removes at most one skeleton, and only from the end.
        if(currentPresentedList.lastOrNull() is CampaignDetailsSkeleton)
            currentPresentedList.removeLast()
    }
    private fun dismissRefreshLayout(){
        viewModelScope.launch {
            _dismissSwipeRefresher.emit( Unit )
        }
    }


    /**
     * A single tooltip is wrapped in a one-element list to match the flow's type.
     */
    fun displayRewardPopUp(tooltipInfos: ToolTipInfo) {
        viewModelScope.launch {
            _displayTooltipInfo.emit(listOf(tooltipInfos))
        }
    }

    fun navigateToCampaign(campaign: CampaignDetails) {
        viewModelScope.launch {
            // SERI campaigns go to the details event, and every other type goes to the
            // master-details event.
            if(campaign.type == CampaignType.SERI) {
                _navigateToDetails.emit(campaign)
            } else {
                _navigateToMasterDetails.emit(campaign)
            }
        }
    }

    fun resetUiData() {
        // The list flow keeps its last value until the next append republishes.
        currentPresentedList.clear()
        pagination.resetPagination<Any>()
    }

    fun notifyScrollPosition(position: Int) {
        // The pagination object decides from this position when to call onRequestMoreData.
        pagination.onChangeScrollPosition(position)
    }
}
