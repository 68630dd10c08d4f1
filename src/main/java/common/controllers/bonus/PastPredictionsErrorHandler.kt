/*
 * Turns a failed past predictions request into an error result: run resumes the suspended caller
 * with NetworkState.Error around a ServerErrorException made from the VolleyError's message and
 * the VolleyError as cause, even when the error is null.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PastPredictionsErrorHandler(
    continuation: CancellableContinuation<NetworkState<SeriCampaignPageDto>>
) : RunnableWithObject<VolleyError>() {

    private val continuation = continuation

    override fun run(error: VolleyError?) {
        continuation.resume(
            NetworkState.Error(ServerErrorException(
                error?.message,
                error
            ))
        )
    }
}
