package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.FrontrunnerDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Helper class of [NetworkServiceController]
 *
 * Runnable to handle the response of the [NetworkServiceController.getFrontRunners] service. Response
 * format is [BaseResponse] with data of type [FrontrunnerDto]
 */
internal class FrontRunnersSuccessRunnable(
    private val continuation: CancellableContinuation<NetworkState<FrontrunnerDto>>
) : RunnableWithObject<BaseResponse<FrontrunnerDto>>() {
    /**
     * Resumes the continuation on every call, so this must run at most once per request.
     */
    override fun run(frontrunnersResponse: BaseResponse<FrontrunnerDto>?) {
        // A response without data is reported as an Error, so Success always carries non-null
        // data.
        if(frontrunnersResponse?.data != null) {
            continuation.resume(NetworkState.Success(frontrunnersResponse.data))
        }
        else {
            // This Exception has no message, unlike the network-error path, which carries Volley's
            // message.
            continuation.resume(NetworkState.Error(Exception()))
        }
    }

}
