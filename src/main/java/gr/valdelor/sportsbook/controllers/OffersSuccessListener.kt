/*
 * Takes the data field out of a response and passes only that offers payload to the success
 * lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.OffersDto

class OffersSuccessListener(private val onSuccess: (OffersDto) -> Unit) :
        RunnableWithObject<BaseResponse<OffersDto>>() {
    override fun run(response: BaseResponse<OffersDto>) {
        onSuccess(response.data)
    }
}
