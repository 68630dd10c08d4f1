/*
 * Hands the TopNotificationDto from a successful top-notifications response to the onSuccess
 * lambda.
 */
package casino.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.TopNotificationDto

internal class FetchTopNotificationsSuccess(
    private val onSuccess: (TopNotificationDto) -> Unit
): RunnableWithObject<BaseResponse<TopNotificationDto>>() {

    override fun run(topNotificationResponse: BaseResponse<TopNotificationDto>?) {
        // For a null response, run returns without calling onSuccess, and it calls no other
        // callback either.
        if (topNotificationResponse != null) {
            onSuccess(topNotificationResponse.data)
        }
    }

}
