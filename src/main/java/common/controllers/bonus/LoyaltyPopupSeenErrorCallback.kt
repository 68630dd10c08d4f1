/*
 * Resumes a suspended "loyalty popup seen" call with NetworkState.Error, after a Volley failure.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.H
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.R
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LoyaltyPopupSeenErrorCallback(private val continuation: CancellableContinuation<NetworkState<Unit>>) :
    RunnableWithObject<VolleyError?>() {

    override fun run(responseObj: VolleyError?) {
        // A null or empty message falls back to the generic___error string. For example, an error
        // whose message is "" is shown with the generic text.
        val errorMessage = responseObj?.message.takeUnless { it.isNullOrEmpty() } ?: H.getString(R.string.generic___error)
        continuation.resume(NetworkState.Error(Exception(errorMessage)))
    }
}
