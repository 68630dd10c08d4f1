/*
 * Resumes a suspended search with the response payload as Success, or with an Error when no
 * response object arrived.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoSearchResponseDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SearchResultSuccessCallback(private val continuation: CancellableContinuation<NetworkState<CasinoSearchResponseDto>>) :
    RunnableWithObject<BaseResponse<CasinoSearchResponseDto>>() {
    override fun run(casinoSearchResponse: BaseResponse<CasinoSearchResponseDto>?) {
        // Only the wrapper is checked, so a response whose data is null still resumes as Success.
        if (casinoSearchResponse != null) {
            continuation.resume(NetworkState.Success(casinoSearchResponse.data))
        } else {
            continuation.resume(NetworkState.Error(Exception("Data was null")))
        }
    }
}
