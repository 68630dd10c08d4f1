/*
 * Takes the stats payload out of a response and passes it to the success lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.StatsDto

class OverviewStatsSuccessListener(private val onSuccess: (StatsDto) -> Unit) :
        RunnableWithObject<BaseResponse<StatsDto>>() {

    override fun run(response: BaseResponse<StatsDto>?) {
        // A null response is skipped, so no callback runs.
        response?.also { onSuccess(response.data) }
    }
}
