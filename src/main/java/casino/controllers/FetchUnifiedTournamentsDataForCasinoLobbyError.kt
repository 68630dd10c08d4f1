/*
 * Resumes the coroutine waiting on casino lobby tournament data with NetworkState.Error wrapping
 * the VolleyError it receives.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoTournamentsLobbyDataDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchUnifiedTournamentsDataForCasinoLobbyError(
    private val continuation: CancellableContinuation<NetworkState<CasinoTournamentsLobbyDataDto?>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }

}
