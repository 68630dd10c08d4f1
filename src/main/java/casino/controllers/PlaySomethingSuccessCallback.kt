/*
 * Resumes a coroutine waiting for a game, choosing Success or Error by whether a response object
 * arrived.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.GameDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PlaySomethingSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<GameDto>>
) : RunnableWithObject<BaseResponse<GameDto>>() {

    override fun run(gameDto: BaseResponse<GameDto>?) {
        // Only the wrapper is null-checked, so a non-null response whose data is null still
        // resumes as Success.
        if (gameDto != null) {
            continuation.resume(NetworkState.Success(gameDto.data))
        } else {
            continuation.resume(NetworkState.Error(Exception("Data was null")))
        }
    }
}
