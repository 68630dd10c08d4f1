/*
 * Unwraps a SportsWithNotificationsDto from a successful Volley BaseResponse and delivers it to
 * the onSuccess lambda given at construction.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SportsWithNotificationsDto

/**
 * Notifies when the notifications for each sport are successfully loaded.
 */
internal class SportWithNotificationsSuccessListener(private val onSuccess: (data: SportsWithNotificationsDto) -> Unit) :
    RunnableWithObject<BaseResponse<SportsWithNotificationsDto>>() {
    override fun run(response: BaseResponse<SportsWithNotificationsDto>?) {
        // With a null response onSuccess is skipped, and this class has no error path, so the
        // caller hears nothing.
        response?.let {
            onSuccess.invoke(it.data)
        }
    }
}
