package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.SelfExclusionHolderDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SelfExclusionStateErrorListener(
    private val continuation: CancellableContinuation<NetworkState<SelfExclusionHolderDto>>
) : RunnableWithObject<VolleyError>() {
    /**
     * A null VolleyError is replaced by a plain Exception, so the continuation is still resumed
     * with an Error.
     */
    override fun run(input: VolleyError?) {
        input?.let {
            continuation.resume(NetworkState.Error(it))
        } ?: continuation.resume(NetworkState.Error(Exception()))
    }

}
