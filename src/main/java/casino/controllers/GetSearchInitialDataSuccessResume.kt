/*
 * Resumes a coroutine waiting for search initial data, mapping a received BaseResponse to
 * NetworkState.Success with its data.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoSearchInitialDataDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetSearchInitialDataSuccessResume(private val continuation: CancellableContinuation<NetworkState<CasinoSearchInitialDataDto>>) : RunnableWithObject<BaseResponse<CasinoSearchInitialDataDto>>() {

    override fun run(response: BaseResponse<CasinoSearchInitialDataDto>?) {
        // A null response resumes with NetworkState.Error. The personalized-recommendation
        // resume instead substitutes a default DTO.
        response?.let {
            // Exactly one of the two resume calls runs per invocation; calling run again on the
            // same instance would resume twice and throw IllegalStateException.
            continuation.resume(NetworkState.Success(it.data))
        } ?: continuation.resume(NetworkState.Error(Exception("Data was null")))
    }

}
