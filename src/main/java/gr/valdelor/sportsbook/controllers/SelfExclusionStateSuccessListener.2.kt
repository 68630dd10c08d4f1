package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SelfExclusionHolderDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SelfExclusionStateSuccessListener(
    private val continuation: CancellableContinuation<NetworkState<SelfExclusionHolderDto>>
) : RunnableWithObject<BaseResponse<SelfExclusionHolderDto>>() {
    override fun run(selfExclusionDtoResponse: BaseResponse<SelfExclusionHolderDto>?) {
        // A missing response and missing data both become an Error with a bare Exception, so
        // Success always carries non-null data.
        if (selfExclusionDtoResponse != null && selfExclusionDtoResponse.data != null) {
            continuation.resume(NetworkState.Success(selfExclusionDtoResponse.data))
        } else {
            continuation.resume(NetworkState.Error(Exception()))
        }
    }

}
