package common.controllers.bonus

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.CancellableContinuation

class UpdateCalendarDetailsExpansionStateSuccessHandler(
    private val continuation: CancellableContinuation<NetworkState<Unit>>
) : RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<Unit>?>?>() {
    override fun run(t: BaseResponse<RewardsAndCommsBaseModel<Unit>?>?) {
        // Only a non-null response with non-null data resumes the coroutine with success; otherwise
        // it resumes with Error. Its content is not inspected further.
        if (t != null && t.data != null) {
            continuation.resumeWith(Result.success(NetworkState.Success(Unit)))
        } else {
            continuation.resumeWith(Result.success(NetworkState.Error(Exception())))
        }
    }
}
