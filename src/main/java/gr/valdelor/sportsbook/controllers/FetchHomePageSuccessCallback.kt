/*
 * Hands the data of a home-page reply to the success lambda. A null reply is skipped without
 * notice, so the lambda never runs for it.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.HomeDto

class FetchHomePageSuccessCallback(private val onSuccess: (HomeDto) -> Unit) : RunnableWithObject<BaseResponse<HomeDto>>() {
    override fun run(homeResponse: BaseResponse<HomeDto>?) {
        homeResponse?.let {
            onSuccess.invoke(it.data)
        }
    }
}
