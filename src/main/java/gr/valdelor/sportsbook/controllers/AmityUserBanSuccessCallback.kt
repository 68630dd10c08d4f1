/*
 * Passes the data of an Amity user-ban response to the caller. The safe call turns a null response
 * into a null argument instead of skipping the call.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.AmityUserBanDto

class AmityUserBanSuccessCallback(private val onSuccess: (AmityUserBanDto?) -> Unit): RunnableWithObject<BaseResponse<AmityUserBanDto>>() {
    override fun run(amityUserBanResponse: BaseResponse<AmityUserBanDto>?) {
        onSuccess(amityUserBanResponse?.data)
    }
}
