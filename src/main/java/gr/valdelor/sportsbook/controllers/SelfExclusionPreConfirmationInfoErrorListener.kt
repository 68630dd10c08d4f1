/*
 * Resumes a suspended pre-confirmation info request with an Error state when the request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.SelfExclusionPreConfirmationInfoDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SelfExclusionPreConfirmationInfoErrorListener(
    private val continuation: CancellableContinuation<NetworkState<SelfExclusionPreConfirmationInfoDto>>
) : RunnableWithObject<VolleyError>() {
    override fun run(input: VolleyError?) {
        // A null error still resumes the continuation, using a plain Exception in place of the
        // Volley error, so a failure with no error object still ends the wait.
        input?.let { continuation.resume(NetworkState.Error(it)) } ?: continuation.resume(
            NetworkState.Error(Exception())
        )
    }
}
