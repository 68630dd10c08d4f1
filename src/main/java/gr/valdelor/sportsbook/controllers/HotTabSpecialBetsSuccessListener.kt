/*
 * Resumes the special-bets coroutine with Success carrying the response data, or with Error when
 * the response is null or has no data.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class HotTabSpecialBetsSuccessListener(private val continuation: CancellableContinuation<NetworkState<HotTabSpecialBetsDto>>): RunnableWithObject<BaseResponse<HotTabSpecialBetsDto?>?>() {
    override fun run(hotTabDataResponse: BaseResponse<HotTabSpecialBetsDto?>?) {
        // For example, a response whose data is null goes to the else branch and resumes with an
        // Error holding an exception with no message.
        if (hotTabDataResponse != null && hotTabDataResponse.data != null) {
                continuation.resume(NetworkState.Success(hotTabDataResponse.data!!))
        }else{
            continuation.resume(NetworkState.Error(Exception()))
        }
    }

}
