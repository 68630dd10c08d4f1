/*
 * Completes a suspended calendar event opt-in with a NetworkState, built from the server response.
 * The response has three layers: the response holds data, and data holds a payload. The payload is
 * the DTO that is handed back. The continuation may be resumed only once, because resuming a
 * CancellableContinuation a second time throws.
 */
package common.controllers.bonus

import arch.states.NetworkState
import calendar.event.network.CalendarEventOptInDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CalendarEventOptInSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<CalendarEventOptInDto>>
) : RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<CalendarEventOptInDto>>?>() {

    /**
     * Resumes with Error when data is absent; otherwise the payload's isSuccessFul flag picks
     * Success or Error.
     */
    override fun run(response: BaseResponse<RewardsAndCommsBaseModel<CalendarEventOptInDto>>?) {
        if (response?.data != null) {
            // Success carries the payload itself, not the wrapping model.
            response.data.payload.let {
                if (it.isSuccessFul) {
                    continuation.resume(NetworkState.Success(it))
                } else {
                    // The payload's errorText becomes the exception message the caller sees.
                    continuation.resume(NetworkState.Error(Exception(it.errorText)))
                }
            }
        } else {
            // Exception() has no message, so callers reading its message get null here.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
