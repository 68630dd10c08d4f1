/*
 * Resumes a suspended calendar offer opt-in with Success or Error, based on the GenericBooleanDto
 * in the response. A single response decides the outcome, and the continuation may be resumed only
 * once.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.GenericBooleanDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CalendarOfferOptInSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<GenericBooleanDto>>
) : RunnableWithObject<BaseResponse<GenericBooleanDto>?>() {

    override fun run(response: BaseResponse<GenericBooleanDto>?) {
        if (response?.data != null) {
            response.data.let {
                // The succeeded flag is checked on the DTO, because a response that arrived can
                // still report failure.
                if (it.succeeded) {
                    // The whole DTO goes into Success, including its flag and message fields.
                    continuation.resume(NetworkState.Success(response.data))
                } else {
                    continuation.resume(NetworkState.Error(Exception(it.errorMessage)))
                }
            }
        } else {
            // This branch is reached when the response or its data is null, and gives an Error
            // with no message.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }
}
