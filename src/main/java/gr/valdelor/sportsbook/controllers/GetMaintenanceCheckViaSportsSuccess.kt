/*
 * Extracts the sports tree list from a BaseResponse and gives it to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SportsTreeDto

class GetMaintenanceCheckViaSportsSuccess(private val onSuccess: (List<SportsTreeDto>) -> Unit): RunnableWithObject<BaseResponse<List<SportsTreeDto>>>() {
    public override fun run(sportsTreeResponse: BaseResponse<List<SportsTreeDto>>?) {
        if (sportsTreeResponse == null) return
        // The safe call skips onSuccess when data is null, just as the check above skips it for a
        // null response.
        sportsTreeResponse.data?.let(onSuccess)
    }
}
