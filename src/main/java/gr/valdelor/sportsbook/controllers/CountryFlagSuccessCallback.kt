/*
 * Delivers the CountryFlagDto carried by a country-flag response to the caller's lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CountryFlagDto

class CountryFlagSuccessCallback(private val onSuccess: (CountryFlagDto) -> Unit) : RunnableWithObject<BaseResponse<CountryFlagDto>>() {
    override fun run(response: BaseResponse<CountryFlagDto>?) {
        // A null response is dropped without calling onSuccess, and no error callback is triggered
        // in its place.
        if (response != null) {
            onSuccess(response.data)
        }
    }
}
