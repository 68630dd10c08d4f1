/*
 * Resumes a suspended calendar-stage request with the payload of a successful response.
 */
package common.controllers.bonus

import arch.states.NetworkState
import calendar.stage.network.CalendarStageDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CalendarStagePageSuccessCallback(private val continuation: CancellableContinuation<NetworkState<CalendarStageDto>>)
    : RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<CalendarStageDto>>?>() {
    override fun run(response: BaseResponse<RewardsAndCommsBaseModel<CalendarStageDto>>?) {
        // Non-null data resumes with Success carrying its payload, which may itself be null; a
        // null response or null data resumes with an Error that has no message.
        response?.data?.let { continuation.resume(NetworkState.Success(data = it.payload)) }
            ?: continuation.resume(NetworkState.Error(exception = Exception()))
    }
}
