/*
 * Unwraps the response payload, stamps it with the offer id this callback was built for, then
 * hands it to onSuccess.
 */
package casino.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.GenericBooleanDto

class ParticipateInOfferSuccessCallback(
    private val offerId: String,
    private val onSuccess: (GenericBooleanDto) -> Unit
) : RunnableWithObject<BaseResponse<GenericBooleanDto>>() {
    override fun run(response: BaseResponse<GenericBooleanDto>) {
        // If data is null, the !! throws NullPointerException and onSuccess is not called.
        val booleanDto = response.data!!
        booleanDto.offerId = offerId
        onSuccess(booleanDto)
    }
}
