/*
 * Resumes a coroutine awaiting tournament availability with the list as Success. When no response
 * arrived, it resumes with an Error carrying a "Data was null" exception.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoUnifiedTournamentAvailabilityDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UnifiedTournamentAvailabilityResultSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<List<CasinoUnifiedTournamentAvailabilityDto>>>
) : RunnableWithObject<BaseResponse<List<CasinoUnifiedTournamentAvailabilityDto>>>() {
    override fun run(response: BaseResponse<List<CasinoUnifiedTournamentAvailabilityDto>>?) {
        // Only the wrapper is checked, so null data inside a response still resumes as Success
        // with a null list.
        if (response != null) {
            continuation.resume(NetworkState.Success(response.data))
        } else {
            continuation.resume(NetworkState.Error(Exception("Data was null")))
        }
    }
}
