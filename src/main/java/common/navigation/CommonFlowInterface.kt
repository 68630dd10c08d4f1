/*
 * Declares the navigation actions a host screen must offer on top of BaseFlowInterface, covering
 * offers, stories, missions, web views, account and balance screens, maintenance, two-factor
 * login, statistics, bets and update prompts. Several methods take a listener typed by a
 * destination fragment's own callback interface. The contract fixes only signatures and default
 * argument values.
 */
package common.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import common.fragments.BalanceFragment
import common.fragments.MaintenanceSorryAppFragment
import common.fragments.ThunderbiteFragment
import common.fragments.UnknownLinksFragment
import common.models.StatsUiModel
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.models.BetDto
import stories.data.response.StoryGroup

interface CommonFlowInterface : BaseFlowInterface {

    fun goToUnifiedOffersSectionForResult(section: String)
    fun goToUnifiedOffersForResult(offerId: String)

    /**
     * Takes the whole StoryGroup list plus a start position and group id, not just the chosen
     * group; bundle may be null.
     */
    fun goToStoriesActivityForResult(storyPosition: Int, storyGroupId: String, storyGroup: List<StoryGroup>,
                                     bundle: Bundle?, storyGroupName: String)

    fun goToMissions(listener: SbMissionDetailsFragment.InteractionListener?)
    fun showThunderbiteGame(listener: ThunderbiteFragment.OnFragmentInteractionListener,
                            availablePath: String)

    fun goToCalendar(activeCompetitionId: Int, competitionStageId: Int?)

    fun goToMissionDetails(id: Int?, listener: SbMissionDetailsFragment.InteractionListener?,
                           fromLoginRedirection: Boolean = false)

    fun navigateToSettings()
    /**
     * JavaScript is on unless the caller passes false, whereas goToWebView has no default for that
     * flag.
     */
    fun navigateToWebView(url: String, title: String, isJsEnabled: Boolean = true)

    fun showBottomWebView(supportFragmentManager: FragmentManager, url: String,
                          screenType: String? = null)

    fun navigateToRegister(url: String)
    fun navigateToSeri(campaignID: String)

    fun navigateToMyAccount(url: String, afterLoginRedirect: Boolean, requestCode: Int = -1)
    fun navigateToUnknownLinksWebView(url: String, keepAuthCookies: Boolean,
                                      fragmentListener: UnknownLinksFragment.UnknownLinksFragmentListener)

    fun goToSorryAppMaintenance(sorryImageUrl: String,
                                listener: MaintenanceSorryAppFragment.SorryAppMaintenanceListener)

    /**
     * Only the logged-in variant takes a product position and the featured and unified-membership
     * flags; the logged-out one takes userBalance.
     */
    fun openBalanceLoggedIn(onButtonClickedListener: BalanceFragment.OnBalanceFragmentListener,
                            balanceProductPosition: Int, hasUnreadRenewals: Boolean,
                            hasUnreadFeatured: Boolean, showUnifiedMembership: Boolean)

    fun openBalanceLoggedOut(userBalance: Int, onButtonClickedListener: BalanceFragment.OnBalanceFragmentListener,
                             hasUnreadRenewals: Boolean)

    fun goToWebView(gameUrl: String, isJavascriptEnabled: Boolean, isFullScreen: Boolean = false)

    fun showLiveEventStatistics(statsUiModel: StatsUiModel)

    /**
     * Only otp and loginContext are required; username, password and pollingId may be null.
     */
    fun showTwoFactorAuthFragment(username: String?,
                                  password: String?,
                                  otp: String,
                                  pollingId: String?,
                                  loginContext: String)
    fun showPlayerBets(userId: String)

    fun showUpdate(isForceUpdate: Boolean, errorMessage: String?)

    fun showBetInfo(betDetails: BetDto)
}
