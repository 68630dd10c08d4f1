package casino.controllers

import arch.states.NetworkState

import casino.models.CasinoSearchResponseDto

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class SearchErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<CasinoSearchResponseDto>>,
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        // The failure is delivered as a NetworkState.Error value, so the suspended caller resumes
        // normally instead of catching an exception.
        continuation.resume(
            NetworkState.Error(error),
        )
    }
}
