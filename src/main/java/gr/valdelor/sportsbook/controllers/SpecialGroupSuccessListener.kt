/*
 * Unwraps a BaseResponse of LeagueBlockTabsDto and passes only its data field to the onSuccess
 * lambda, so the caller never sees the response wrapper.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.LeagueBlockTabsDto

class SpecialGroupSuccessListener(private val onSuccess: (LeagueBlockTabsDto) -> Unit) : RunnableWithObject<BaseResponse<LeagueBlockTabsDto>>() {

    override fun run(t: BaseResponse<LeagueBlockTabsDto>) {
        onSuccess.invoke(t.data)
    }
}
