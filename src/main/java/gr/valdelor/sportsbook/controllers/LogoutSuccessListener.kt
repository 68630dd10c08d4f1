/*
 * Unwraps a logout BaseResponse and passes only its data to the callback.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.UserDto

internal class LogoutSuccessListener(
    private val onSuccess: (UserDto) -> Unit
) : RunnableWithObject<BaseResponse<UserDto>>() {
    override fun run(userResponse: BaseResponse<UserDto>?) {
        // A null response skips onSuccess; otherwise the data field is passed on as it is.
        userResponse?.let {
            onSuccess(it.data)
        }
    }
}
