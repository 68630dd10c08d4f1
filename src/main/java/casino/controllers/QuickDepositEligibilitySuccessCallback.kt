package casino.controllers

import arch.states.NetworkState
import casino.models.EligibilityDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class QuickDepositEligibilitySuccessCallback(private val continuation: CancellableContinuation<NetworkState<EligibilityDto?>>) :
    RunnableWithObject<BaseResponse<EligibilityDto>>() {
    /**
     * A null response or missing data still resumes as Success with null data, so callers must
     * check the payload.
     */
    override fun run(eligibilityDtoBaseResponse: BaseResponse<EligibilityDto>?) {
        // Resume the continuation with the success state and the eligibility data
        continuation.resume(
            // Wrap the data in NetworkState.Success
            NetworkState.Success(eligibilityDtoBaseResponse?.data)
        )
    }
}
