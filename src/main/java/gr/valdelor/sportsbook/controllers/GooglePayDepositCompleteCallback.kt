/*
 * Unwraps the server response to a Google Pay deposit completion request and passes the deposit
 * payload to one of two functions the caller supplies.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.googlepaydeposit.GooglePayDepositDto

class GooglePayDepositCompleteCallback(
    private val onError: (VolleyError) -> Unit,
    private val onSuccess: (GooglePayDepositDto) -> Unit
): RunnableWithObject<BaseResponse<GooglePayDepositDto>>() {

    override fun run(response: BaseResponse<GooglePayDepositDto>?) {
        // A null response calls neither function. A present response whose data is null goes to
        // onError as a new VolleyError.
        response?.let { res ->
            res.data?.let { googlePayDepositDto ->
                onSuccess(googlePayDepositDto)
            } ?: kotlin.run {
                onError(VolleyError("Google pay deposit response data was null"))
            }
        }

        return
    }
}
