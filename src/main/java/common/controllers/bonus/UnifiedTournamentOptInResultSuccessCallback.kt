/*
 * Resumes a suspended unified tournament opt-in with Success. This happens for every response,
 * including a null one.
 */
package common.controllers.bonus

import arch.states.NetworkState
import casino.models.CasinoTournamentOptInResponseDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UnifiedTournamentOptInResultSuccessCallback(private val continuation: CancellableContinuation<NetworkState<CasinoTournamentOptInResponseDto?>>) :
    RunnableWithObject<BaseResponse<CasinoTournamentOptInResponseDto?>?>() {

    override fun run(response: BaseResponse<CasinoTournamentOptInResponseDto?>?) {
        // A null response or null data both give Success(null). Callers must therefore treat a
        // null value as a possible successful result.
        continuation.resume(NetworkState.Success(response?.data))
    }
}
