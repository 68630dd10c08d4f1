/*
 * Dispatches a parsed prediction-submission response to callbacks: action metadata is reported
 * through onError as a rewards error, and a tournaments payload triggers onSuccess.
 */
package common.controllers.bonus

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto
import gr.valdelor.sportsbook.seri.domain.RewardsError

import kotlin.Unit

class SubmitPredictionSuccessHandler(
        private val onError: (ServerErrorException) -> Unit,
        private val onSuccess: () -> Unit
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>>() {
    override fun run(t: BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>?) {
        // A null response produces no callback at all.
        if (t == null) return

        // Metadata wins over the payload; if neither is set, neither callback runs.
        if (t.data.actionMetadata != null) {
            t.data.actionMetadata?.let {
                onError(ServerErrorException(RewardsError(it)))
            }
        } else if (t.data.payload != null && t.data.payload is PandoraTournamentsResponseDto) {
            onSuccess()
        }
    }
}
