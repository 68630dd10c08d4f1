/*
 * Resumes a suspended loyalty campaign request with the response payload, or with a generic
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
import loyalty.data.response.LoyaltyCampaignDto
import kotlin.coroutines.resume

internal class LoyaltyCampaignSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<LoyaltyCampaignDto>>
) : RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<LoyaltyCampaignDto>>?>() {
    override fun run(response: BaseResponse<RewardsAndCommsBaseModel<LoyaltyCampaignDto>>?) {
        // Non-null data resumes with Success even if its payload is null.
        response?.data?.let {
            continuation.resume(NetworkState.Success(data = it.payload))
        } ?: kotlin.run {
            continuation.resume(NetworkState.Error(exception = Exception(H.getString(R.string.generic___error))))
        }
    }
}
