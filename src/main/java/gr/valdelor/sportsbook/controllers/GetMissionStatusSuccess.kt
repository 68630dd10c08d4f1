/*
 * Unwraps the mission polling data from a BaseResponse and hands it to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.MissionPollingDto

class GetMissionStatusSuccess(private val onSuccess: (MissionPollingDto) -> Unit): RunnableWithObject<BaseResponse<MissionPollingDto>>() {
    public override fun run(response: BaseResponse<MissionPollingDto>?) {
        // A null response returns without calling onSuccess.
        if (response == null) return
        onSuccess(response.data)
    }
}
