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
        // A non-null response resumes the continuation with its data. A null one resumes it
        // with NetworkState.Error, as a failed request does.
        response?.let {
            continuation.resume(NetworkState.Success(it.data))
        } ?: continuation.resume(NetworkState.Error(IllegalStateException("Empty response body")))
    }

}
