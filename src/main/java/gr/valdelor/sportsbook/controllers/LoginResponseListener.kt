/*
 * Adapts a login response callback to a Kotlin lambda and forwards the whole BaseResponse.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.UserDto

internal class LoginResponseListener(
    private val onSuccess: (BaseResponse<UserDto>) -> Unit
): RunnableWithObject<BaseResponse<UserDto>>() {
    override fun run(userResponse: BaseResponse<UserDto>?) {
        // A null response is dropped, so onSuccess is never called with null.
        userResponse?.let {
            onSuccess(it)
        }
    }
}
