/*
 * Passes the data of a non-null response to the success callback. A null response is ignored, and
 * the expression yields Unit.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class NetworkServiceControllerRegisterUserForPushNotificationsCommon1(private val onSuccess: (Any) -> Unit) : RunnableWithObject<BaseResponse<Any>>() {
    override fun run(t: BaseResponse<Any>?) = t?.let { onSuccess(t.data) } ?: Unit
}
