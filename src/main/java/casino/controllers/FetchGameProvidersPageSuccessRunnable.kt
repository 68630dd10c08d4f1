/*
 * Resumes the coroutine waiting on a game providers page with NetworkState.Success holding the
 * response's GameProvidersDto.
 */
package casino.controllers

import arch.states.NetworkState

import casino.models.GameProvidersDto

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchGameProvidersPageSuccessRunnable(continuation: CancellableContinuation<NetworkState<GameProvidersDto?>>) :
    RunnableWithObject<BaseResponse<GameProvidersDto>>() {
    private val continuation = continuation

    override fun run(response: BaseResponse<GameProvidersDto>?) {
        // A null response or null data gives Success(null), which is why the continuation's type
        // argument is nullable.
        continuation.resume(NetworkState.Success(response?.data))
    }

}
