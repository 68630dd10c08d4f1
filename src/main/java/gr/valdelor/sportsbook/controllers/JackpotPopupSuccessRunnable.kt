/*
 * Passes the data of a jackpot popup response to the success callback.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.JackPotPopupDto

@Suppress("MemberVisibilityCanBePrivate")
internal class JackpotPopupSuccessRunnable(
    private val onSuccess: (JackPotPopupDto) -> Unit
) : RunnableWithObject<BaseResponse<JackPotPopupDto>>() {
    override fun run(response: BaseResponse<JackPotPopupDto>?) {
        // A null response returns without calling anything, so this runnable reports neither
        // success nor error for that request.
        if(response != null ) {
            onSuccess(response.data)
        }
    }
}
