/*
 * Passes the VirtualsDto payload of a received virtuals response to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto

class VirtualsSuccessCallback(
	private val onSuccess: (virtualsDto: VirtualsDto) -> Unit

) : RunnableWithObject<BaseResponse<VirtualsDto>>() {

	override fun run(response: BaseResponse<VirtualsDto>?) {
		// A null response is ignored, so onSuccess is not called and the caller gets no signal.
		response?.let {
			onSuccess(it.data)
		}
	}
}
