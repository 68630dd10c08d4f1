/*
 * Turns the callback-based submitMasterPredictions call into a coroutine-resumable block: invoked
 * with a cancellable continuation, it sends the campaign id and predictions through the controller
 * and lets the success or error handler resume that continuation with a NetworkState of the
 * tournaments payload.
 */
package common.controllers.bonus

import arch.states.NetworkState

import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPredictions

import kotlinx.coroutines.CancellableContinuation

internal class SubmitMasterPredictionBlock(
    private val controller: ServiceControllerIf<RewardAndCommsResponse<PandoraTournamentsResponseDto>>,
    private val campaignId: String,
    private val predictions: MasterPredictions
) : (CancellableContinuation<NetworkState<PandoraTournamentsResponseDto>>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<NetworkState<PandoraTournamentsResponseDto>>) {
        controller.submitMasterPredictions(
            campaignId,
            predictions,
            SubmitMasterPredictionSuccessHandler(continuation),
            SubmitMasterPredictionErrorHandler(continuation)
        )
    }
}
