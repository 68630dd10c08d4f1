/*
 * Delivers the live chat data of a non-null BaseResponse to onSuccess; a null response is ignored.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.LiveChatDto

class GetLiveChatSuccess(private val onSuccess: (LiveChatDto) -> Unit) : RunnableWithObject<BaseResponse<LiveChatDto>>() {
    override fun run(t: BaseResponse<LiveChatDto>?) {
        t?.let { onSuccess(it.data) }
    }
}
