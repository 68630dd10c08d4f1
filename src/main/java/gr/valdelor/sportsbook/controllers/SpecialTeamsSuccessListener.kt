/*
 * Unwraps a BaseResponse of JalriDexTeamHolderDto and passes only its data field to the onSuccess
 * lambda, so the caller never sees the response wrapper.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamHolderDto

class SpecialTeamsSuccessListener(private val onSuccess: (JalriDexTeamHolderDto) -> Unit) :
    RunnableWithObject<BaseResponse<JalriDexTeamHolderDto>>() {

    override fun run(t: BaseResponse<JalriDexTeamHolderDto>) {
        onSuccess.invoke(t.data)
    }
}
