/*
 * Ends a suspended tournaments home-page request on success by resuming its coroutine with
 * NetworkState.Success. That continuation must not also be resumed by the error handler, because
 * kotlinx coroutines reject a second resume.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoTournamentHomePageDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchUnifiedTournamentsHomePageStateSuccess(
    private val continuation: CancellableContinuation<NetworkState<CasinoTournamentHomePageDto?>>
) : RunnableWithObject<BaseResponse<CasinoTournamentHomePageDto>>() {

    override fun run(response: BaseResponse<CasinoTournamentHomePageDto>?) {
        // Unlike the callback handler for the same data, a null response here still counts as
        // success. It resumes with Success(null) rather than with an Error.
        if (response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            continuation.resume(NetworkState.Success(null))
        }
    }
}
