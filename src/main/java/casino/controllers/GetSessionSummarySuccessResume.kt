package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoSummaryDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetSessionSummarySuccessResume(private val continuation: CancellableContinuation<NetworkState<CasinoSummaryDto>>) : RunnableWithObject<BaseResponse<CasinoSummaryDto>>() {

    override fun run(response: BaseResponse<CasinoSummaryDto>?) {
        // Only a non-null response resumes. A null one leaves the suspended caller waiting unless
        // it is cancelled.
        response?.let {
            continuation.resume(NetworkState.Success(it.data))
        }
    }

}
