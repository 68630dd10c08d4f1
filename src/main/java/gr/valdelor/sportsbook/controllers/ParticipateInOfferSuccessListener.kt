package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.GenericBooleanDto

/**
 * Hands an offer participation result to a lambda after tagging it with the offer id given at
 * construction.
 */
internal class ParticipateInOfferSuccessListener(
    private val offerId: String,
    private val onSuccess: (GenericBooleanDto) -> Unit,
): RunnableWithObject<BaseResponse<GenericBooleanDto>>() {
    override fun run(t: BaseResponse<GenericBooleanDto>) {
        val dto = t.data as GenericBooleanDto
        // The offer id is written into the DTO itself, so the callback receives it together with
        // the boolean result.
        dto.offerId = offerId
        onSuccess.invoke(dto)
    }
}
