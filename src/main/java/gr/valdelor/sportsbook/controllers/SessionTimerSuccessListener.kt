/*
 * Takes the SessionTimerDto out of a Volley BaseResponse and passes it to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.SessionTimerDto

/**
 * Notifies when the session timer information is received.
 */
internal class SessionTimerSuccessListener(private val onSuccess: (sessionTimerDto: SessionTimerDto) -> Unit) :
    RunnableWithObject<BaseResponse<SessionTimerDto>>() {
    override fun run(response: BaseResponse<SessionTimerDto>?) {
        // For a null response the callback is skipped, so callers must not wait on it.
        response?.let { onSuccess.invoke(it.data) }
    }
}
