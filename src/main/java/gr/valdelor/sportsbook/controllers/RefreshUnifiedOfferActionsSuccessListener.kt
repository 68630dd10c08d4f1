/*
 * Unwraps a unified offer refresh response and passes only its data to a lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

internal class RefreshUnifiedOfferActionsSuccessListener(
    private val onSuccess: (BetAdUnifiedOfferDto) -> Unit
): RunnableWithObject<BaseResponse<BetAdUnifiedOfferDto>>() {
    override fun run(response: BaseResponse<BetAdUnifiedOfferDto>?) {
        // A null response skips onSuccess, and a non-null one passes its data as it is.
        response?.let { onSuccess.invoke(it.data) }
    }
}
