/*
 * Passes the data field of a device-session response directly to the caller's onSuccess function,
 * and does nothing at all when the response itself is null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.ThreatMetrixSessionDto

class ThreatMetrixSessionSuccessCallback(
    private val onSuccess: (threatMetrixSessionDto: ThreatMetrixSessionDto) -> Unit
): RunnableWithObject<BaseResponse<ThreatMetrixSessionDto>>() {

    override fun run(threatMetrixSessionResponse: BaseResponse<ThreatMetrixSessionDto>?) {
        threatMetrixSessionResponse?.let { response ->
            val trustedDeviceResponse = response.data

            onSuccess(trustedDeviceResponse)
        }

        return
    }
}
