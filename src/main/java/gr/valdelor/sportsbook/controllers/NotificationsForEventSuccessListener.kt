/*
 * Forwards the list held in a response's data field to the success lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.PushNotificationsForEventDto

class NotificationsForEventSuccessListener(private val onSuccess: (List<PushNotificationsForEventDto>) -> Unit) :
        RunnableWithObject<BaseResponse<List<PushNotificationsForEventDto>>>() {

    override fun run(response: BaseResponse<List<PushNotificationsForEventDto>>?) {
        // A null response is ignored, so no callback fires in that case.
        response?.apply { onSuccess(response.data) }
    }
}
