/*
 * Ends a suspended recently-played-games request on success by resuming its coroutine with
 * NetworkState.Success carrying the response payload.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.RecentlyPlayedGamesResponseDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchRecentlyPlayedGamesSuccess(
    private val continuation: CancellableContinuation<NetworkState<RecentlyPlayedGamesResponseDto?>>
) : RunnableWithObject<BaseResponse<RecentlyPlayedGamesResponseDto>>() {
    override fun run(data: BaseResponse<RecentlyPlayedGamesResponseDto>?) {
        // A null response and a null data field both resume with Success(null), never with an
        // Error.
        continuation.resume(NetworkState.Success(data?.data))
    }
}
