/*
 * Passes the mission details from a BaseResponse to onSuccess on every run call; a null response
 * yields a null argument.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.missions.MissionDetailsDto

class GetMissionDetailsSuccess(private val onSuccess: (MissionDetailsDto?)->Unit) : RunnableWithObject<BaseResponse<MissionDetailsDto?>>() {
    override fun run(t: BaseResponse<MissionDetailsDto?>?) {
        onSuccess(t?.data)
    }
}
