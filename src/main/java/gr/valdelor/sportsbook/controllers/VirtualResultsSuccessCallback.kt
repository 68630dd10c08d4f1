package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class VirtualResultsSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<VirtualAllResultsDto>>
) : RunnableWithObject<BaseResponse<VirtualAllResultsDto>>() {

    /**
     * Bridges the callback into a suspended coroutine: a non-null response resumes it with the
     * payload wrapped as Success, a null one with Error.
     */
    override fun run(response: BaseResponse<VirtualAllResultsDto>?) {
        response?.let {
            continuation.resume(NetworkState.Success(it.data))
        } ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
