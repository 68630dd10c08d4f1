/*
 * Ends the asset-fetch coroutine on a successful response by resuming its continuation with the
 * assets wrapped in NetworkState.Success.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.AssetsDto
import common.models.BaseResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchAssetsSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<AssetsDto>>
) : RunnableWithObject<BaseResponse<AssetsDto>>() {

    override fun run(response: BaseResponse<AssetsDto>?) {
        // A null response and null data both resume with an Error whose message is "Null data", so
        // the coroutine is always resumed.
        if (response != null && response.data != null)
            continuation.resume(NetworkState.Success(response.data))
        else
            continuation.resume(NetworkState.Error(Exception("Null data")))
    }
}
