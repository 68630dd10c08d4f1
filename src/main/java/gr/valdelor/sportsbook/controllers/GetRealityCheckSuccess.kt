/*
 * Unwraps the session timer data from a BaseResponse and passes it to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.SessionTimerDto

class GetRealityCheckSuccess(private val onSuccess: (SessionTimerDto) -> Unit): RunnableWithObject<BaseResponse<SessionTimerDto>>() {
    public override fun run(response: BaseResponse<SessionTimerDto>?) {
        // A null response ends run without calling onSuccess.
        if (response == null) return
        onSuccess(response.data)
    }
}
