/*
 * Routes a parsed prediction-removal response to one of two callbacks: action metadata in the data
 * is reported as a rewards error, while a tournaments payload signals success.
 */
package common.controllers.bonus

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto
import gr.valdelor.sportsbook.seri.domain.RewardsError

class RemovePredictionSuccessHandler(
    private val onError: (ServerErrorException) -> Unit,
    private val onSuccess: () -> Unit
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>>() {
    override fun run(t: BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>?) {
        // A null response invokes neither callback, so the caller receives no signal for it.
        if (t == null) return

        // Metadata takes precedence over the payload; when both are present only onError runs, and
        // when neither is present nothing runs.
        if (t.data.actionMetadata != null) {
            t.data.actionMetadata?.let {
                onError(ServerErrorException(RewardsError(it)))
            }
        } else if (t.data.payload != null && t.data.payload is PandoraTournamentsResponseDto) {
            onSuccess()
        }
    }
}
