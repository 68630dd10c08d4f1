/*
 * Bridges the Volley success callback to a Kotlin lambda by taking the SessionTimerInfoDto out of
 * the BaseResponse wrapper.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.SessionTimerInfoDto

/**
 * Notifies when the [SessionTimerInfoDto] is received.
 */
internal class SessionTimerInfoSuccessListener(private val onSuccess: (sessionTimerDto: SessionTimerInfoDto) -> Unit) :
    RunnableWithObject<BaseResponse<SessionTimerInfoDto>>() {
    override fun run(response: BaseResponse<SessionTimerInfoDto>?) {
        // Nothing runs on a null response.
        response?.let { onSuccess.invoke(it.data) }
    }
}
