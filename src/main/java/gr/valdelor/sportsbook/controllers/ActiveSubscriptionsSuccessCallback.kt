/*
 * Adapts a RunnableWithObject callback so a received active-subscriptions response passes only its
 * data to the supplied onSuccess lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.ActiveSubscriptionsDto

class ActiveSubscriptionsSuccessCallback(
	private val onSuccess: (activeSubscriptionsDto: ActiveSubscriptionsDto) -> Unit
) : RunnableWithObject<BaseResponse<ActiveSubscriptionsDto>>() {

	override fun run(response: BaseResponse<ActiveSubscriptionsDto>?) {
		// A null response is dropped, so onSuccess never runs for it.
		response?.let { onSuccess(it.data) }
	}
}
