/*
 * Resumes a suspended real-time configuration request with a Success state that carries the
 * response data.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RealTimeConfigurationDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RealTimeConfigurationSuccessListener(
    private val continuation: CancellableContinuation<NetworkState<RealTimeConfigurationDto>>
): RunnableWithObject<BaseResponse<RealTimeConfigurationDto>>() {
    override fun run(homeResponse: BaseResponse<RealTimeConfigurationDto>?) {
        // If the response is null, this listener does not resume the continuation, so the awaiting
        // coroutine stays suspended unless something else resumes or cancels it.
        homeResponse?.let {
            continuation.resume(NetworkState.Success(it.data))
        }
    }
}
