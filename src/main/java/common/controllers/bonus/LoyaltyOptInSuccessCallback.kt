/*
 * Resumes a suspended loyalty opt-in with the unwrapped payload when data is present. Otherwise it
 * resumes with an Error, whose message comes from the generic___error string resource.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.H
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import gr.valdelor.sportsbook.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import loyalty.data.response.LoyaltyOptInDto

class LoyaltyOptInSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<LoyaltyOptInDto>>
) : RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<LoyaltyOptInDto>>?>() {

    override fun run(response: BaseResponse<RewardsAndCommsBaseModel<LoyaltyOptInDto>>?) {
        // Presence of data is the only test here. No success flag on the payload is read.
        if (response?.data != null) {
            continuation.resume(NetworkState.Success(response.data.payload))
        } else {
            // The message comes from H.getString(R.string.generic___error), not from the response.
            continuation.resume(NetworkState.Error(Exception(H.getString(R.string.generic___error))))
        }
    }
}
