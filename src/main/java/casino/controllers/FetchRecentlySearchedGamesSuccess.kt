/*
 * Ends a suspended recently-searched-games request on success by resuming its coroutine with
 * NetworkState.Success carrying the response payload.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.RecentlySearchedGamesResponseDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchRecentlySearchedGamesSuccess(
    private val continuation: CancellableContinuation<NetworkState<RecentlySearchedGamesResponseDto?>>
) : RunnableWithObject<BaseResponse<RecentlySearchedGamesResponseDto>>() {
    override fun run(data: BaseResponse<RecentlySearchedGamesResponseDto>?) {
        // A null response and a null data field both resume with Success(null), never with an
        // Error.
        continuation.resume(NetworkState.Success(data?.data))
    }
}
