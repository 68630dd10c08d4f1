/*
 * Turns a failed personalized-recommendation request into a coroutine result by resuming the
 * waiting continuation with NetworkState.Error that carries the VolleyError.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.PersonalizedRecommendationResponseDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetPersonalizedRecommendationErrorResume(private val continuation: CancellableContinuation<NetworkState<PersonalizedRecommendationResponseDto>>) :
    RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        // Run this at most once, since resuming the same continuation twice throws.
        continuation.resume(NetworkState.Error(error))
    }
}
