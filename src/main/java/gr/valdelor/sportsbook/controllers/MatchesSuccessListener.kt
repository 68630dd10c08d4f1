/*
 * Takes the data field out of a response and passes only that payload to the success lambda; the
 * wrapper is not forwarded.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.LeagueIdDto

class MatchesSuccessListener(private val onSuccess: (LeagueIdDto) -> Unit) : RunnableWithObject<BaseResponse<LeagueIdDto>>() {
    override fun run(t: BaseResponse<LeagueIdDto>) {
        onSuccess(t.data)
    }
}
