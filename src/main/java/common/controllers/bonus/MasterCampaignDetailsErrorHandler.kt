/*
 * Reports a failed master campaign details request by resuming the waiting coroutine with
 * NetworkState.Error around a ServerErrorException.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MasterCampaignDetailsErrorHandler(
    private val continuation: CancellableContinuation<NetworkState<MasterDetailsDto>>
) : RunnableWithObject<VolleyError?>() {
    override fun run(error: VolleyError?) {
        // With a null error, both the message and the cause given to ServerErrorException are
        // null.
        continuation.resume(NetworkState.Error(ServerErrorException(error?.message, error)))
    }
}
