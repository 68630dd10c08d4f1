/*
 * Adapts a login callback to a lambda and passes a non-null BaseResponse of UserDto through
 * unchanged.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.UserDto

internal class LoginSuccessListener(
        private val onSuccess: (BaseResponse<UserDto>) -> Unit
) : RunnableWithObject<BaseResponse<UserDto>>() {
    override fun run(userResponse: BaseResponse<UserDto>?) {
        // When the response is null, the callback is skipped entirely.
        userResponse?.let { onSuccess.invoke(it) }
    }

}
