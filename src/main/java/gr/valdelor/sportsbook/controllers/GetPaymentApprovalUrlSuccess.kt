/*
 * Passes the PayPal payment creation data from a BaseResponse to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.PaypalCreatePaymentDto

/**
 * onSuccess accepts a nullable PaypalCreatePaymentDto, though run calls it only for a non-null
 * response.
 */
class GetPaymentApprovalUrlSuccess (private val onSuccess: (paymentUrlDto: PaypalCreatePaymentDto?) -> Unit) :
    RunnableWithObject<BaseResponse<PaypalCreatePaymentDto>>(){
    override fun run(response: BaseResponse<PaypalCreatePaymentDto>?) {
        if(response == null) return
        onSuccess(response.data)
    }
}
