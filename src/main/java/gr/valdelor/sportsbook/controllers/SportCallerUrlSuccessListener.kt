/*
 * Passes the possibly null SportCallerGamesDto from a Volley response straight to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SportCallerGamesDto

class SportCallerUrlSuccessListener(private val onSuccess: (response: SportCallerGamesDto?) -> Unit) :
    RunnableWithObject<BaseResponse<SportCallerGamesDto?>>() {
    override fun run(response: BaseResponse<SportCallerGamesDto?>?) {
        // A null response still calls onSuccess, with null, so the callback must handle null.
        onSuccess.invoke(response?.data)
    }
}
