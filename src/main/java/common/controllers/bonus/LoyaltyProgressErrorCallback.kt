/*
 * Resumes a suspended loyalty progress request with an Error carrying the Volley message, or the
 * generic localized error text when that message is null or empty.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.H
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.R
import kotlinx.coroutines.CancellableContinuation
import loyalty.data.response.LoyaltyProgressDto
import kotlin.coroutines.resume

internal class LoyaltyProgressErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<LoyaltyProgressDto>>
) : RunnableWithObject<VolleyError?>() {
    override fun run(error: VolleyError?) {
        val errorMessage: String? = when {
            // A null error also takes this branch, because its message reads as null.
            error?.message.isNullOrEmpty() -> H.getString(R.string.generic___error)
            else -> error?.message
        }
        continuation.resume(NetworkState.Error(exception = Exception(errorMessage)))
    }
}
