/*
 * Sends the data from a non-null response to the success callback, and returns without calling it
 * when the response is null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class NetworkServiceControllerUnregisterUserForPushNotificationsCommon1(private val onSuccess: (Any) -> Unit) : RunnableWithObject<BaseResponse<Any>>() {
    override fun run(t: BaseResponse<Any>?) {
        t?.let {
            onSuccess(t.data)
        }
    }
}
