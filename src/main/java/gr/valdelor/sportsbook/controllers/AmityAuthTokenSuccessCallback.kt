/*
 * Unwraps the Amity token from a BaseResponse and hands it on; a null response and null data both
 * arrive as null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.AmityTokenDto

class AmityAuthTokenSuccessCallback(private val onSuccess: (AmityTokenDto?) -> Unit): RunnableWithObject<BaseResponse<AmityTokenDto>>() {
    override fun run(t: BaseResponse<AmityTokenDto>?) {
        onSuccess(t?.data)
    }
}
