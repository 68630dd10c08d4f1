/*
 * Bridges a Volley failure callback into a coroutine: when run receives the VolleyError, it
 * resumes the suspended caller with NetworkState.Error wrapping that error.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.RecentlyPlayedGamesResponseDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchRecentlyPlayedGamesError(
    private val continuation: CancellableContinuation<NetworkState<RecentlyPlayedGamesResponseDto>>
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
