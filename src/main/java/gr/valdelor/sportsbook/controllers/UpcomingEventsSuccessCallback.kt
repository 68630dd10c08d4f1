/*
 * Strips the BaseResponse envelope from an upcoming-events response and passes the LeagueIdDto
 * payload to the caller's onSuccess lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.LeagueIdDto

class UpcomingEventsSuccessCallback(
    private val onSuccess: (LeagueIdDto) -> Unit
) : RunnableWithObject<BaseResponse<LeagueIdDto>>() {

    override fun run(t: BaseResponse<LeagueIdDto>) {
        onSuccess(t.data)
    }
}
