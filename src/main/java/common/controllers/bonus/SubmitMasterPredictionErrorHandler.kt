/*
 * Resumes a master-prediction coroutine with NetworkState.Error wrapping a ServerErrorException
 * built from the Volley error's message and the error itself, with no status-code check; the
 * Result is always success, so failure reaches the caller as state.
 */
package common.controllers.bonus

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

class SubmitMasterPredictionErrorHandler(
    private val continuation: CancellableContinuation<NetworkState<PandoraTournamentsResponseDto>>
) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        continuation.resumeWith(Result.success(NetworkState.Error(ServerErrorException(t?.message, t))))
    }
}
