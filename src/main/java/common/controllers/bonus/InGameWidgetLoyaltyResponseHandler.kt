/*
 * Resumes the coroutine awaiting in-game loyalty data with Success holding the envelope's inner
 * payload, or with Error when the response or its data is null.
 */
package common.controllers.bonus

import arch.states.NetworkState
import casino.models.LoyaltyInGameDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class InGameWidgetLoyaltyResponseHandler(
    private val continuation: CancellableContinuation<NetworkState<LoyaltyInGameDto>>
) : RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<LoyaltyInGameDto>>?>() {

    override fun run(response: BaseResponse<RewardsAndCommsBaseModel<LoyaltyInGameDto>>?) {
        if (response != null && response.data != null) {
            // The !! leans on the data null check above; payload is passed on as it is.
            continuation.resume(NetworkState.Success(response.data!!.payload))
        } else {
            continuation.resume(NetworkState.Error(Exception()))
        }
    }

}
