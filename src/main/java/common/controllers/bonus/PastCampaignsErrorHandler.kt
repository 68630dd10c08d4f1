/*
 * Handles the failure path of the past campaigns request: run resumes the waiting coroutine with
 * NetworkState.Error holding a ServerErrorException built from the VolleyError's message and the
 * error itself, so the caller sees one error type for transport failures.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PastCampaignsErrorHandler(
    continuation: CancellableContinuation<NetworkState<PaginatedPayloadDto<CampaignDto>>>
) : RunnableWithObject<VolleyError>() {

    private val continuation = continuation

    override fun run(error: VolleyError?) {
        continuation.resume(
            NetworkState.Error(ServerErrorException(
                error?.message,
                error
            )))
    }
}
