/*
 * Hands the top notification from the response envelope to the supplied callback; when the
 * response is null nothing is called, so the caller gets no signal.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.TopNotificationDto

class FetchTopNotificationsSuccessHandler(private val onSuccess: (TopNotificationDto) -> Unit) : RunnableWithObject<BaseResponse<TopNotificationDto>>() {

    override fun run(topNotificationResponse: BaseResponse<TopNotificationDto>?) {
        topNotificationResponse?.let {
            onSuccess(it.data)
        }
    }
}
