/*
 * Passes the payment data from a successful response to the handler, which accepts null data.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.PaypalCreatePaymentDto

class ExecutePaymentSuccessCallback(
    private val onSuccess: (PaypalCreatePaymentDto?) -> Unit
) : RunnableWithObject<BaseResponse<PaypalCreatePaymentDto>>() {

    override fun run(response: BaseResponse<PaypalCreatePaymentDto>?) {
        // A null response returns without calling the handler at all.
        if (response == null)
            return

        onSuccess(response.data)
    }
}
