/*
 * Unwraps a reality-check status response and passes its data payload to the supplied callback.
 */
package casino.controllers

import casino.models.RealityCheckStatusDto

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class RealityCheckSuccessCallback(private val onSuccess: (RealityCheckStatusDto) -> Unit) : RunnableWithObject<BaseResponse<RealityCheckStatusDto>?>() {
    override fun run(realityCheckStatusResponse: BaseResponse<RealityCheckStatusDto>?) {
        // A null response is dropped silently, so onSuccess is never called for it.
        if (realityCheckStatusResponse != null) {
            onSuccess(realityCheckStatusResponse.data)
        }
    }
}
