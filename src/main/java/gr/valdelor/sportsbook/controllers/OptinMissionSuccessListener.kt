/*
 * Passes the opt-in mission response to the supplied lambda with the wrapper included.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.MissionArrayHolderDto

internal class OptinMissionSuccessListener(private val onSuccess: (BaseResponse<MissionArrayHolderDto>) -> Unit) : RunnableWithObject<BaseResponse<MissionArrayHolderDto>>() {
    override fun run(t: BaseResponse<MissionArrayHolderDto>?) {
        // Null responses are ignored, and the callback gets the whole BaseResponse rather than
        // only the mission holder.
        t?.let { onSuccess.invoke(it) }
    }
}
