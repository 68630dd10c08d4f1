/*
 * Turns a no-argument lambda into a success callback for a BaseResponse of JsonObject and ignores
 * the JsonObject.
 */
package gr.valdelor.sportsbook.controllers

import com.google.gson.JsonObject

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class NetworkServiceControllerUpdateCustomerWithBtag1 (private val onSuccess: () -> Unit) : RunnableWithObject<BaseResponse<JsonObject>>(){
    override fun run(response: BaseResponse<JsonObject>?) {
        // onSuccess runs only when the response is not null.
        response?.let {
            onSuccess()
        }
    }
}
