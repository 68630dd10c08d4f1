/*
 * Unwraps a BaseResponse of JalriDexOffersHolderDto and passes only its data field to the
 * onSuccess lambda, so the caller never sees the response wrapper.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.jalriDex.JalriDexOffersHolderDto

class SpecialOffersSuccessListener(private val onSuccess: (JalriDexOffersHolderDto) -> Unit) :
    RunnableWithObject<BaseResponse<JalriDexOffersHolderDto>>() {

    override fun run(t: BaseResponse<JalriDexOffersHolderDto>) {
        onSuccess.invoke(t.data)
    }
}
