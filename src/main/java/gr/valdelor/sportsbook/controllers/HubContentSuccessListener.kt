/*
 * Hands the hub content payload from a successful response to the onSuccess callback.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.hub.HubContentDto

class HubContentSuccessListener(private val onSuccess: (hubResult: HubContentDto) -> Unit) :
    RunnableWithObject<BaseResponse<HubContentDto>>() {
    override fun run(hubResultBaseResponse: BaseResponse<HubContentDto>) {
        // Only data is passed on, and the rest of the BaseResponse wrapper is dropped.
        onSuccess(hubResultBaseResponse.data)
    }
}
