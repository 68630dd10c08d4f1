/*
 * Delivers the balance data from a successful response to the handler.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BalanceSeamlessBonusArrayDto
import common.models.BaseResponse

class FetchBalanceSeamlessSuccessCallback(
    private val onSuccess: (BalanceSeamlessBonusArrayDto) -> Unit
) : RunnableWithObject<BaseResponse<BalanceSeamlessBonusArrayDto>>() {

    override fun run(response: BaseResponse<BalanceSeamlessBonusArrayDto>?) {
        // A null response ends the callback quietly, and the handler is then never called.
        if (response == null) {
            return
        }

        onSuccess(response.data)
    }
}
