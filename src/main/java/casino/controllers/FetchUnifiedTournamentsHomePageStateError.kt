/*
 * Resumes the coroutine waiting on tournaments home-page data with NetworkState.Error wrapping the
 * VolleyError it receives.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoTournamentHomePageDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchUnifiedTournamentsHomePageStateError(
    private val continuation: CancellableContinuation<NetworkState<CasinoTournamentHomePageDto?>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }

}
