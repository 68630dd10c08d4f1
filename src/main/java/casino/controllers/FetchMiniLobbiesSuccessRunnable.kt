/*
 * Resumes the coroutine waiting on mini lobbies with NetworkState.Success wrapping the response
 * data.
 */
package casino.controllers

import arch.states.NetworkState

import casino.models.MiniLobbiesDto

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchMiniLobbiesSuccessRunnable(continuation: CancellableContinuation<NetworkState<MiniLobbiesDto?>>) :
    RunnableWithObject<BaseResponse<MiniLobbiesDto>>() {
    private val continuation = continuation

    override fun run(response: BaseResponse<MiniLobbiesDto>?) {
        // A missing response or missing data produces Success(null) instead of an error, so
        // consumers must handle a null MiniLobbiesDto.
        continuation.resume(NetworkState.Success(response?.data))
    }

}
