/*
 * Unwraps the live chat data of a BaseResponse and passes it to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.LiveChatDto

class GetLiveChatSbSuccess(private val onSuccess: (LiveChatDto) -> Unit): RunnableWithObject<BaseResponse<LiveChatDto>>() {
    public override fun run(response: BaseResponse<LiveChatDto>?) {
        // A null response returns early without calling onSuccess.
        if (response == null) return
        onSuccess(response.data)
    }
}
