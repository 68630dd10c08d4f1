/*
 * Handles the mission features, each gated by a server configuration flag: fetching a mission's
 * instruction article URL, opting in to a mission, and polling the missions of placed bets until
 * the server says to stop, then showing a Compose progress dialog. A successful opt-in first
 * notifies the registered MissionParticipationListener observers and then the caller. Polling
 * starts through the injected timer task runner and then continues through the Handler, using a
 * request counter shared by all instances.
 */
package gr.valdelor.sportsbook.helpers

import android.os.Handler
import androidx.compose.ui.platform.ComposeView
import com.android.volley.VolleyError
import common.activities.CommonActivity
import common.helpers.H
import common.helpers.LocalConfiguration
import common.models.BaseResponse
import common.operation.common.BaseObservable
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.mappers.missions.mapToDialogModel
import gr.valdelor.sportsbook.models.MissionArrayHolderDto
import gr.valdelor.sportsbook.models.MissionCampaignDto
import gr.valdelor.sportsbook.ui.composables.missions.SbMissionProgressDialog
import javax.inject.Inject

class MissionsHelper @Inject constructor(
    private val networkServiceControllerIf: NetworkServiceControllerIf?,
    private val mHandler: Handler,
    private val mMissionsHelperTimerTaskIf: MissionsHelperTimerTaskIf?,
    val localConfiguration: LocalConfiguration
) : BaseObservable<MissionsHelper.MissionParticipationListener>() {

    interface MissionParticipationListener {
        fun participationChanged()
    }

    fun getMissionInstructionsUrl(id: String?, success: (String?) -> Unit) {
        if (!localConfiguration.serverConfiguration.isMissionsEnabled) {
            return
        }
        // If missions are disabled or id is null, success is never called, so callers must not
        // wait on it; otherwise it receives the article URL, which may itself be null.
        id?.let {
            networkServiceControllerIf?.getMissionDetails(id) { missionResponse -> success(missionResponse?.missionModel?.articleUrl)
            }
        }
    }

    internal fun showComposeMissionDialog(composeMissionView: ComposeView?,
                                          missionCampaignDto: MissionCampaignDto?,
                                          goToMissionDetails: (Int) -> Unit) {

        // A null campaign leaves the view untouched.
        if (missionCampaignDto != null)
            composeMissionView?.apply {
                // Drops any earlier dialog content, so a repeated call replaces the previous
                // composition instead of stacking on it.
                disposeComposition()
                setContent {
                    SbMissionProgressDialog(uiModel = missionCampaignDto.mapToDialogModel(),
                            onMissionDetailsClicked = goToMissionDetails)
                }
            }

    }

    fun optInMission(missionId: Int, success: (BaseResponse<MissionArrayHolderDto>) -> Unit, fail: (VolleyError) -> Unit) {
        // The fail callback is passed straight to the network layer, so listeners are notified
        // only on success.
        networkServiceControllerIf?.optinMission(missionId, createSuccessAndNotifyListenersCallback(success), fail)
    }

    fun handleOptInMissionResponse(response: MissionArrayHolderDto, commonActivity: CommonActivity?, extraActions: Runnable?) {
        if (response.hasSucceeded()) {
            extraActions?.run()
        } else {
            // A failed response with no message still shows a dialog, with empty text.
            H.showDialog(commonActivity, null, response.message ?: "")
        }
    }

    // Wraps the success callback so that listeners are told about the participation change first
    private fun createSuccessAndNotifyListenersCallback(success: (BaseResponse<MissionArrayHolderDto>) -> Unit): (BaseResponse<MissionArrayHolderDto>) -> Unit = { missionResponse ->
        for (listener in listeners) {
            listener.participationChanged()
        }
        success(missionResponse)
    }

    fun pollForMissionStatus(activity: BaseActivity, betIds: ArrayList<String>,
                             composeView: ComposeView?,
                             goToMissionDetails: (Int) -> Unit) {
        if (!localConfiguration.serverConfiguration.isMissionsEnabled) {
            return
        }
        // The first step runs with zero delay from the runner's thread. From then on, pollMission
        // schedules itself through mHandler.
        mMissionsHelperTimerTaskIf?.run(Runnable { pollMission(0, betIds, activity, composeView, goToMissionDetails) })
    }

    /**
     * tries counts the requests in the current polling chain and is sent with each one. It goes
     * back to 0 when the server ends polling. A failed request ends the chain and also sets
     * tries back to 0.
     */
    internal fun pollMission(delay: Int, betIds: ArrayList<String>, activity: BaseActivity, composeView: ComposeView?,
                             goToMissionDetails: (Int) -> Unit) {
        // Incremented before the request is posted, so the first request of a chain sends 1. A
        // chain of three requests sends 1, 2 and 3 before the reset.
        tries++
        mHandler.postDelayed({
            networkServiceControllerIf?.let {
                it.getMissionStatus(betIds, tries, { missionPollingDtoBaseResponse ->
                    if (missionPollingDtoBaseResponse.endPolling() == true) {
                        // The dialog is skipped if the activity is finishing or destroyed, but
                        // tries is still reset.
                        if (missionPollingDtoBaseResponse.getMissionCampaigns() != null && !activity.isFinishing && !activity.isDestroyed) {
                            // Only the first campaign's mission is shown. An empty list yields
                            // null, and showComposeMissionDialog then does nothing.
                            showComposeMissionDialog(composeView, missionPollingDtoBaseResponse.getMissionCampaigns()?.firstOrNull()?.mission, goToMissionDetails)
                        }
                        tries = 0
                    } else {
                        // Each further request waits for the server-configured interval. Nothing
                        // caps tries, so the chain ends only on endPolling or on a failed request.
                        pollMission(localConfiguration.serverConfiguration.missionPollingInterval, betIds, activity,
                                composeView, goToMissionDetails)
                    }
                }, { tries = 0 })
            }
        }, delay.toLong())
    }

    val isMissionsAnonymousNavigationEnabled: Boolean
        get() {
            return localConfiguration.serverConfiguration.isMissionsAnonymousNavigationEnabled
        }

    val isMissionsRevampedUiEnabled: Boolean
        get() = localConfiguration.serverConfiguration.sbMissionsConfig?.revampedUiEnabled ?: false

    companion object {
        /**
         * Kept in the companion, so every MissionsHelper instance and every active polling chain
         * reads and writes the same counter.
         */
        var tries = 0
    }
}
