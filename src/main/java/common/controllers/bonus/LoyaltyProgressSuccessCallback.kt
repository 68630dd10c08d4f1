/*
 * Resumes a suspended loyalty progress request with the response payload, or with a generic
 * localized error when no data arrived.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.H
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import gr.valdelor.sportsbook.R
import kotlinx.coroutines.CancellableContinuation
import loyalty.data.response.LoyaltyProgressDto
import kotlin.coroutines.resume

internal class LoyaltyProgressSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<LoyaltyProgressDto>>
) : RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<LoyaltyProgressDto>>?>() {
    override fun run(response: BaseResponse<RewardsAndCommsBaseModel<LoyaltyProgressDto>>?) {
        // Non-null data resumes with Success even if its payload is null.
        response?.data?.let {
            continuation.resume(NetworkState.Success(data = it.payload))
        } ?: kotlin.run {
            continuation.resume(NetworkState.Error(exception = Exception(H.getString(R.string.generic___error))))
        }
    }
}
