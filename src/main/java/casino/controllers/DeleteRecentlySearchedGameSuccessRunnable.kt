/*
 * Resumes the coroutine waiting on a recently searched game deletion with NetworkState.Success
 * around the response data.
 */
package casino.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.GenericBooleanDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class DeleteRecentlySearchedGameSuccessRunnable(continuation: CancellableContinuation<NetworkState<GenericBooleanDto?>>) :
    RunnableWithObject<BaseResponse<GenericBooleanDto>>() {
    private val continuation = continuation

    override fun run(response: BaseResponse<GenericBooleanDto>?) {
        // A null response or null data still counts as success and gives Success(null) rather than
        // an error.
        continuation.resume(NetworkState.Success(response?.data))
    }

}
