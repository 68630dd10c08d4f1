/*
 * Passes the data of a non-null response to the success callback. A null response ends the method
 * without any callback being called.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class NetworkServiceControllerUnregisterUserForPushNotifications1(private val onSuccess: (Any) -> Unit) : RunnableWithObject<BaseResponse<Any>>() {
    override fun run(t: BaseResponse<Any>?) {
        t?.let {
            onSuccess(t.data)
        }
    }
}
