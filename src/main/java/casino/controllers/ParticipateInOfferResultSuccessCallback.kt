/*
 * Delivers the participate-in-offer response to a waiting coroutine as NetworkState.Success.
 */
package casino.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.GenericBooleanDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ParticipateInOfferResultSuccessCallback(private val continuation: CancellableContinuation<NetworkState<GenericBooleanDto?>>) :
    RunnableWithObject<BaseResponse<GenericBooleanDto>>() {
    override fun run(genericBooleanDtoBaseResponse: BaseResponse<GenericBooleanDto>?) {
        continuation.resume(
            NetworkState.Success(
                genericBooleanDtoBaseResponse?.data
            )
        )
    }
}
