package casino.controllers

import arch.states.NetworkState
import casino.models.TopWinnersResponseDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with [NetworkState.Success] when a top-winners response arrives.
 */
class GetTopWinnersSuccessResume(
    private val continuation: CancellableContinuation<NetworkState<TopWinnersResponseDto>>
) : RunnableWithObject<BaseResponse<TopWinnersResponseDto>>() {

    override fun run(response: BaseResponse<TopWinnersResponseDto>?) {
        // A null response resumes with NetworkState.Error. it.data is passed through unchecked.
        response?.let {
            continuation.resume(NetworkState.Success(it.data))
        } ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }
}
