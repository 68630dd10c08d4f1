/*
 * Unwraps a SessionTimerInfoDto from a successful Volley response and hands it to the success
 * callback.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.SessionTimerInfoDto

class RealityCheckTextSuccessListener(private val onSuccess: (response: SessionTimerInfoDto) -> Unit) :
    RunnableWithObject<BaseResponse<SessionTimerInfoDto>>() {
    override fun run(response: BaseResponse<SessionTimerInfoDto>?) {
        // A null response calls nothing, so the caller gets no notice.
        response?.let {
            onSuccess.invoke(it.data)
        }
    }
}
