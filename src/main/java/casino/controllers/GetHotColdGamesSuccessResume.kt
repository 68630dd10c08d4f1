package casino.controllers

import arch.states.NetworkState
import casino.models.HotColdGamesResponseDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetHotColdGamesSuccessResume(
    private val continuation: CancellableContinuation<NetworkState<HotColdGamesResponseDto>>
) : RunnableWithObject<BaseResponse<HotColdGamesResponseDto>>() {
    override fun run(response: BaseResponse<HotColdGamesResponseDto>?) {
        // Only a non-null response resumes the continuation. A null one leaves the awaiting
        // coroutine suspended.
        response?.let {
            continuation.resume(NetworkState.Success(it.data))
        }
    }

}
