/*
 * Resumes a suspended active-session request with NetworkState.Error when the Volley request
 * fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.ActiveSessionInfoDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ActiveSessionInfoErrorCallback(private val continuation: CancellableContinuation<NetworkState<ActiveSessionInfoDto>>) :
    RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError?) {
        // The VolleyError is dropped, whether null or not, so the Exception has no message or
        // cause. As with any continuation, this must run at most once.
        continuation.resume(NetworkState.Error(Exception()))
    }
}
