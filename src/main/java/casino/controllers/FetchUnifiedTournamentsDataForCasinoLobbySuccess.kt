/*
 * Ends a suspended casino-lobby tournament data request on success by resuming its coroutine with
 * NetworkState.Success. That continuation must not also be resumed by the error handler, because
 * kotlinx coroutines reject a second resume.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoTournamentsLobbyDataDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchUnifiedTournamentsDataForCasinoLobbySuccess(
    private val continuation: CancellableContinuation<NetworkState<CasinoTournamentsLobbyDataDto?>>
) : RunnableWithObject<BaseResponse<CasinoTournamentsLobbyDataDto>>() {

    override fun run(response: BaseResponse<CasinoTournamentsLobbyDataDto>?) {
        // Both branches resume with Success. A null response gives Success(null), and a non-null
        // response gives Success of its data field.
        if (response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            continuation.resume(NetworkState.Success(null))
        }
    }

}
