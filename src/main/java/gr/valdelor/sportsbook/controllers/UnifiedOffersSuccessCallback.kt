/*
 * Unwraps the BaseResponse envelope of a unified-offers request and hands only its data to
 * onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.UnifiedOffersHolderDto

class UnifiedOffersSuccessCallback(
    private val onSuccess: (UnifiedOffersHolderDto) -> Unit
) : RunnableWithObject<BaseResponse<UnifiedOffersHolderDto>>() {

    /**
     * The parameter is non-null, so data is read without a null check.
     */
    override fun run(t: BaseResponse<UnifiedOffersHolderDto>) {
        onSuccess(t.data)
    }
}
