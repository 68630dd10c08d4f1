/*
 * Forwards the missions page data to onSuccess on every run call; when the response is null,
 * onSuccess receives null instead.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto

class GetMissionsHomePageSuccess(private val onSuccess: (MissionsFragmentDto?)->Unit) : RunnableWithObject<BaseResponse<MissionsFragmentDto?>>() {
    public override fun run(t: BaseResponse<MissionsFragmentDto?>?) {
        onSuccess(t?.data)
    }
}
