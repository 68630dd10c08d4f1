/*
 * Turns a Volley failure for the loyalty opt-in into NetworkState.Error and resumes the suspended
 * coroutine with it.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import loyalty.data.response.LoyaltyOptInDto

class LoyaltyOptInErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<LoyaltyOptInDto>>
) : RunnableWithObject<VolleyError?>() {

    override fun run(error: VolleyError?) {
        // A null error or a null message gives an empty message string.
        val errorMessage = error?.message ?: ""
        continuation.resume(NetworkState.Error(Exception(errorMessage)))
    }
}
