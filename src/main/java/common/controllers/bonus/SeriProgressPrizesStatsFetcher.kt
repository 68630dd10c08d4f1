/*
 * Starts a fetch of progress-prizes stats for one campaign and ties its result to a coroutine
 * continuation. Being a function of the continuation, an instance fits as the block of
 * suspendCancellableCoroutine.
 */
package common.controllers.bonus

import arch.states.NetworkState
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto
import kotlinx.coroutines.CancellableContinuation

class SeriProgressPrizesStatsFetcher(
    private val controller: ServiceControllerIf<RewardAndCommsResponse<ProgressPrizesDto>>,
    private val campaignId: String
): (CancellableContinuation<NetworkState<ProgressPrizesDto>>) -> Unit {

    /**
     * Both listeners get the same continuation. The controller call is made with the campaignId
     * fixed at construction.
     */
    override fun invoke(continuation: CancellableContinuation<NetworkState<ProgressPrizesDto>>) {
        controller.fetchSeriProgressPrizesStats(
            campaignId,
            SeriProgressPrizesResponseListener(continuation),
            SeriProgressPrizesErrorListener(continuation)
        )
    }

}
