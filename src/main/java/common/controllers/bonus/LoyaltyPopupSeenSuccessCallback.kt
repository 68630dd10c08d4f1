/*
 * Resumes a suspended "loyalty popup seen" call, with Success(Unit) or Error. No payload value is
 * returned to the caller.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.H
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import gr.valdelor.sportsbook.R
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LoyaltyPopupSeenSuccessCallback(private val continuation: CancellableContinuation<NetworkState<Unit>>) :
    RunnableWithObject<BaseResponse<RewardsAndCommsBaseModel<Unit>>?>() {

    override fun run(responseObj: BaseResponse<RewardsAndCommsBaseModel<Unit>>?) {
        // Only the presence of data matters. The payload inside it is never read, because the
        // result type is Unit.
        if (responseObj?.data != null) {
            continuation.resume(NetworkState.Success(Unit))
        } else {
            // The generic___error string is the message, since the response offers none.
            continuation.resume(NetworkState.Error(Exception(H.getString(R.string.generic___error))))
        }
    }
}
