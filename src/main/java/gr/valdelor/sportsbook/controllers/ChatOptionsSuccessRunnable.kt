/*
 * Passes a chat options response's data to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.ChatOptionsDto

class ChatOptionsSuccessRunnable(
    private val onSuccess: (ChatOptionsDto) -> Unit
) : RunnableWithObject<BaseResponse<ChatOptionsDto>>() {

    /**
     * The parameter is typed non-null, unlike the nullable responses taken by the sibling success
     * runnables.
     */
    override fun run(response: BaseResponse<ChatOptionsDto>) {
        // data is passed on unchecked.
        onSuccess(response.data)
    }
}
