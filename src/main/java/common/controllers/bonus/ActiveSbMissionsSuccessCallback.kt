/*
 * Turns a missions response into its list of in-progress missions and hands that list to
 * onSuccess.
 */
package common.controllers.bonus

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto

class ActiveSbMissionsSuccessCallback(private val onSuccess: (List<MissionModel>) -> Unit) :
    RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<MissionsFragmentDto>>>() {

    override fun run(response: BaseResponse<RewardsAndCommsBaseModel<MissionsFragmentDto>>?) {
        // A null response, data or payload, or a null result from getInProgressMissions, all give
        // an empty list, so onSuccess runs on every call and never receives null.
        onSuccess(response?.data?.payload?.getInProgressMissions() ?: listOf())
    }
}
