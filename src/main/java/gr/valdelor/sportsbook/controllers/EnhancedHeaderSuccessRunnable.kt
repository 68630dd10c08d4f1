package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.LiveHeaderDto

/**
 * Helper class of [NetworkServiceController]
 *
 * Runnable to handle the response of the [NetworkServiceController.getEnhancedHeader] service. Response
 * format is [BaseResponse] with data of type [LiveHeaderDto]
 */
@Suppress("TYPE_MISMATCH_WARNING", "MemberVisibilityCanBePrivate")
internal class EnhancedHeaderSuccessRunnable(
    private val onSuccess: (liveHeaders: LiveHeaderDto) -> Unit
) : RunnableWithObject<BaseResponse<LiveHeaderDto>>() {
    /**
     * A null response is dropped silently: onSuccess runs only when a response object arrived, and
     * its data is forwarded as received.
     */
    override fun run(response: BaseResponse<LiveHeaderDto>?) {
        response?.run { onSuccess(this.data) }
    }
}
