/*
 * Resumes a suspended casino in-game offers request with the list carried by the response.
 */
package common.controllers.bonus

import arch.states.NetworkState
import casino.models.CasinoInGameOffersDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CasinoGameOffersSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<List<CasinoInGameOffersDto>>>
): RunnableWithObject<BaseResponse<List<CasinoInGameOffersDto>>>() {
    override fun run(data: BaseResponse<List<CasinoInGameOffersDto>>?) {
        // Any non-null response counts as success, even if its data list is null; the return skips
        // the Error resume below, because a continuation can be resumed only once.
        data?.let {
            continuation.resume(NetworkState.Success(data = it.data))
            return
        }

        continuation.resume(NetworkState.Error(exception = Exception()))
    }
}
