/*
 * Passes the data of a home-page reply to the success lambda. When the reply is null, the lambda
 * is never called and nothing else happens.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.HomeDto

class FetchHomePageAltSuccessCallback(private val onSuccess: (HomeDto) -> Unit) : RunnableWithObject<BaseResponse<HomeDto>>() {
    override fun run(homeResponse: BaseResponse<HomeDto>?) {
        homeResponse?.let {
            onSuccess.invoke(it.data)
        }
    }
}
