/*
 * Passes a footer response's data to onSuccess, and does nothing when the response is null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.FooterDto

class FooterSuccessRunnable(private val onSuccess: (FooterDto) -> Unit) : RunnableWithObject<BaseResponse<FooterDto>>() {

    override fun run(response: BaseResponse<FooterDto>?) {
        response?.let {
            onSuccess(it.data)
        }
    }
}
