/*
 * Resumes a suspended stories request with an Error holding the Volley message.
 */
package common.controllers.bonus

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlinx.coroutines.CancellableContinuation
import stories.data.response.StoriesDto
import kotlin.coroutines.resume

internal class StoriesErrorCallback(private val continuation: CancellableContinuation<NetworkState<StoriesDto>>)
    : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        // orEmpty turns a null message into an empty string, with no localized fallback.
        continuation.resume(NetworkState.Error(exception = Exception(error.message.orEmpty())))
    }
}
