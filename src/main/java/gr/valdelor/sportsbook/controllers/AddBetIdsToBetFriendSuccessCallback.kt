/*
 * Runs the supplied action on any success response, ignoring its body, even when the response is
 * null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class AddBetIdsToBetFriendSuccessCallback(
    private val onSuccess: () -> Unit
) : RunnableWithObject<BaseResponse<Any>>() {
    override fun run(`object`: BaseResponse<Any>?) {
        onSuccess()
    }
}
