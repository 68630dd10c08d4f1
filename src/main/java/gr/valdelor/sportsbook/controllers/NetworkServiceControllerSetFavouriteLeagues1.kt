/*
 * Calls the success callback every time run fires, even for a null response, because the response
 * body is never read.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class NetworkServiceControllerSetFavouriteLeagues1(private val onSuccess: () -> Unit) : RunnableWithObject<BaseResponse<Any>>() {
    override fun run(t: BaseResponse<Any>?) {
        onSuccess()
    }
}
