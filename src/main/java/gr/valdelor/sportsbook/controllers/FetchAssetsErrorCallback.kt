/*
 * Resumes the asset-fetch coroutine with NetworkState.Error holding the Volley error itself, so
 * the caller can inspect its details.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.AssetsDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchAssetsErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<AssetsDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(`object`: VolleyError) {
        continuation.resume(NetworkState.Error(`object`))
    }
}
