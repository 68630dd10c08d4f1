/*
 * Holds the state of a campaigns screen. It starts with skeleton placeholders, then loads
 * campaigns through the use case and posts a list of header, active, upcoming and expired entries,
 * or an empty state. One-shot events carry navigation and UI requests to observers. After a load
 * that returns active or upcoming campaigns, it finds the earliest active end or upcoming start
 * and, when that is within an hour, hands a reload to rescheduleNextCall. It keeps the returned
 * job so onPause and each new load can cancel it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import common.constants.OpenClassTesting
import common.helpers.SbCasinoUserHelper
import common.helpers.SingleLiveEvent
import common.helpers.TimeWrapper

import gr.valdelor.sportsbook.interfaces.KaizenComparableModel
import gr.valdelor.sportsbook.seri.domain.CampaignType
import gr.valdelor.sportsbook.seri.domain.EmptyCampaigns
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetailsSkeleton
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotifications
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignTitleSkeleton
import gr.valdelor.sportsbook.seri.domain.campaigns.list.SeriCampaigns
import gr.valdelor.sportsbook.seri.domain.campaigns.list.SeriCampaignsLists
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OpenClassTesting
class CampaignsViewModel @Inject constructor(
    private val campaignsUseCase: CampaignsUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val timeWrapper: TimeWrapper
) : SeriAbstractViewModel() {

    /**
     * Starts as three skeleton rows set in init, then holds either the built campaign list or a
     * single EmptyCampaigns entry.
     */
    private val _campaignsPageList = MutableLiveData<List<KaizenComparableModel>>()
    val campaignsPageList: LiveData<List<KaizenComparableModel>> = _campaignsPageList
    /**
     * These three values are overwritten from the settings data on every successful load.
     */
    var notificationsEnabled: Boolean = false
    var articleIdTerms: Int = 0
    var articleIdHowToPlay: Int = 0

    val openMenu = SingleLiveEvent<Unit>()
    val openNotificationsMenu = SingleLiveEvent<CampaignDetails>()
    val navigatePastCampaigns = SingleLiveEvent<Unit>()
    val participateSeri = SingleLiveEvent<CampaignDetails>()
    val participateMaster = SingleLiveEvent<CampaignDetails>()
    val navigateToLogin = SingleLiveEvent<Unit>()
    val dismissRefresh = SingleLiveEvent<Unit>()
    val popUp = SingleLiveEvent<List<ToolTipInfo>>()
    private val _displayMenuButton = MutableLiveData<Unit>()
    val displayMenuButton: LiveData<Unit> = _displayMenuButton

    /**
     * Reloads are scheduled only when the next campaign boundary falls within this one-hour
     * window.
     */
    private val maxRefreshTime = TimeUnit.HOURS.toMillis(1)
    /**
     * Earliest active end or upcoming start in epoch milliseconds. It is not reset between loads,
     * so it keeps its last value.
     */
    private var refreshTime: Long = 0
    private var pollingJob: Job? = null


    init {
        _campaignsPageList.postValue(
            listOf(
                CampaignTitleSkeleton(),
                CampaignDetailsSkeleton(),
                CampaignDetailsSkeleton(),
            )
        )
    }


    /**
     * Cancelling first stops a scheduled reload from firing on top of this one. Only calls with
     * isRefreshing true show errors, so scheduled and resume loads fail silently.
     */
    fun getCampaignsList(isRefreshing: Boolean = false) {
        pollingJob?.cancel()
        viewModelScope.launch {
            campaignsUseCase.getCampaignsList(
                onSuccess = { seriCampaigns ->
                    setUpNotification(seriCampaigns.settingsData.isPushNotificationsOn)
                    setUpArticles(
                        seriCampaigns.settingsData.termsAndConditionsArticleId,
                        seriCampaigns.settingsData.descriptionArticleId
                    )
                    dismissRefreshLayout()
                    displayMenuIcon()
                    if (seriCampaigns.seriCampaignsLists.activeCampaigns.isEmpty() &&
                        seriCampaigns.seriCampaignsLists.upcomingCampaigns.isEmpty()
                    ) {
                        // Expired campaigns alone still lead here, so they are hidden behind the
                        // empty state and no reload is scheduled.
                        handleEmptyCampaignsList(seriCampaigns.seriCampaignsLists)
                    } else {
                        createCampaignsList(seriCampaigns)
                        compareCampaignsAndRescheduleCall(
                            seriCampaigns.seriCampaignsLists.activeCampaigns,
                            seriCampaigns.seriCampaignsLists.upcomingCampaigns
                        )
                    }
                },
                onError = { error ->
                    dismissRefreshLayout()
                    if (isRefreshing) {
                        chooseErrorToDisplay(error)
                    }
                }
            )
        }
    }

    @VisibleForTesting
    internal fun displayMenuIcon() {
        _displayMenuButton.postValue(Unit)
    }

    @VisibleForTesting
    fun setUpNotification(isEnabled: Boolean) {
        notificationsEnabled = isEnabled
    }

    @VisibleForTesting
    internal fun setUpArticles(termsId: Int, howToPlayId: Int) {
        articleIdTerms = termsId
        articleIdHowToPlay = howToPlayId

    }

    @VisibleForTesting
    internal fun createCampaignsList(seriCampaigns: SeriCampaigns) {
        // Entries are ordered header, active, upcoming label plus upcoming, expired label plus
        // expired, and a section label is added only when its list is non-empty. For example, two
        // active, one upcoming and no expired give five entries: header, A1, A2, upcoming label,
        // U1.
        val campaignList = mutableListOf<KaizenComparableModel>()
        campaignList.add(seriCampaigns.seriCampaignsLists.headerCampaigns)
        if (seriCampaigns.seriCampaignsLists.activeCampaigns.isNotEmpty()) {
            campaignList.addAll(seriCampaigns.seriCampaignsLists.activeCampaigns)
        }
        if (seriCampaigns.seriCampaignsLists.upcomingCampaigns.isNotEmpty()) {
            campaignList.add(seriCampaigns.seriCampaignsLists.upcomingText)
            campaignList.addAll(seriCampaigns.seriCampaignsLists.upcomingCampaigns)
        }
        if (seriCampaigns.seriCampaignsLists.expiredCampaigns.isNotEmpty()) {
            campaignList.add(seriCampaigns.seriCampaignsLists.expiredText)
            campaignList.addAll(seriCampaigns.seriCampaignsLists.expiredCampaigns)
        }
        _campaignsPageList.postValue(campaignList)
    }

    @VisibleForTesting
    internal fun dismissRefreshLayout() {
        dismissRefresh.postValue(Unit)
    }

    @VisibleForTesting
    internal fun handleEmptyCampaignsList(seriCampaignsLists: SeriCampaignsLists) {
        // Only the header image is kept, and any other list content is dropped.
        _campaignsPageList.postValue(
            listOf(
                EmptyCampaigns(seriCampaignsLists.headerCampaigns.image),
            )
        )
    }

    fun participateAction(campaign: CampaignDetails) {
        // Only SERI campaigns go to participateSeri; every other type goes to participateMaster.
        if (campaign.type == CampaignType.SERI) {
            participateSeri.postValue(campaign)
        } else {
            participateMaster.postValue(campaign)
        }
    }

    fun checkPastCampaigns() {
        // Logged-out users are sent to login instead of past campaigns.
        if (sbCasinoUserHelper.isLoggedIn()) {
            navigatePastCampaigns.postValue(Unit)
        } else {
            navigateToLogin.postValue(Unit)
        }
    }

    fun updateNotificationPrefs(id: Int, notifications: CampaignNotifications) {
        // With no current value this starts from an empty list, so an empty list is posted.
        val list = _campaignsPageList.value?.toMutableList() ?: mutableListOf()

        list.forEachIndexed { index, item ->
            if (item is CampaignDetails && item.id == id) {
                // Every CampaignDetails entry with a matching id is replaced by a copy carrying
                // the new preferences. Skeletons, headers and labels stay unchanged.
                list[index] = item.copy(notifications = notifications)
            }
        }

        _campaignsPageList.postValue(list)
    }

    fun openMenu() {
        openMenu.postValue(Unit)
    }

    fun openNotificationsMenu(model: CampaignDetails) {
        openNotificationsMenu.postValue(model)
    }

    fun displayRewardPopUp(tooltipInfos: ToolTipInfo) {
        // A single tooltip is wrapped in a list, since the event carries a list.
        popUp.postValue(listOf(tooltipInfos))
    }

    @VisibleForTesting
    internal fun compareCampaignsAndRescheduleCall(
        active: List<CampaignDetails>,
        upComings: List<CampaignDetails>
    ) {
        // The first active campaign seeds refreshTime, and later ones lower it to the earliest
        // end. For example, ends at 5000 and 3000 give 3000.
        active.forEachIndexed { index, item ->
            if (index == 0) {
                refreshTime = item.dateTo.time
            } else if (item.dateTo.time < refreshTime) {
                refreshTime = item.dateTo.time
            }
        }
        // An upcoming start seeds refreshTime only when nothing has set it yet; otherwise it
        // lowers the value. With the example above, a start at 2000 gives 2000.
        upComings.forEachIndexed { index, item ->
            if (index == 0 && refreshTime == 0L) {
                refreshTime = item.dateFrom.time
            } else if (item.dateFrom.time < refreshTime) {
                refreshTime = item.dateFrom.time
            }
        }
        // With refreshTime 2000 and now 1000, the delay is 1000 ms.
        val timeUntilNextRefresh = refreshTime - timeWrapper.currentTimestamp
        // Anything more than an hour away schedules nothing. pollingJob then still refers to the
        // job cancelled at the start of the load.
        if (timeUntilNextRefresh > maxRefreshTime) return
        pollingJob = when {
            timeUntilNextRefresh < 0 -> {
                // A boundary already in the past retries after one minute, rather than with a
                // negative delay.
                rescheduleNextCall(TimeUnit.MINUTES.toMillis(1)) { getCampaignsList() }
            }
            else -> {
                rescheduleNextCall(timeUntilNextRefresh) { getCampaignsList() }
            }
        }
    }

    fun onPause() {
        // Stops the pending reload while the screen is paused. Nothing is rescheduled until
        // onResume reloads.
        pollingJob?.cancel()
    }

    fun onResume() {
        // Reloads with isRefreshing false, so errors are not shown, and a fresh load may schedule
        // a new reload.
        getCampaignsList()
    }
}
