/*
 * Unwraps a league response and passes its data to the supplied onSuccess lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.LeagueIdDto

class FetchLeagueSuccessCallback(private val onSuccess: (data: LeagueIdDto) -> Unit) :
    RunnableWithObject<BaseResponse<LeagueIdDto>>() {
    override fun run(t: BaseResponse<LeagueIdDto>) {
        t.also {
            // The data is forwarded without any null check or failure path.
            onSuccess(it.data)
        }
    }
}
