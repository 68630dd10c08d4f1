/*
 * Unwraps a successful BaseResponse and hands only its SportsIdDto payload to the onSuccess
 * lambda. The wrapper itself is not passed on.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SportsIdDto

class FetchLeaguesForSportSuccess(
    private val onSuccess: (SportsIdDto) -> Unit
) : RunnableWithObject<BaseResponse<SportsIdDto>>() {

    override fun run(response: BaseResponse<SportsIdDto>) {
        onSuccess(response.data)
    }

}
