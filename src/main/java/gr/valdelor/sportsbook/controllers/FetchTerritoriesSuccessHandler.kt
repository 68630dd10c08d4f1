/*
 * Passes the territory list from the response envelope to the supplied callback; a null response
 * is dropped silently and the callback never runs.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.TerritoryDto

class FetchTerritoriesSuccessHandler(private val onSuccess: (ArrayList<TerritoryDto>) -> Unit) : RunnableWithObject<BaseResponse<ArrayList<TerritoryDto>>>() {

    override fun run(territoryContainer: BaseResponse<ArrayList<TerritoryDto>>?) {
        territoryContainer?.let {
            onSuccess(it.data)
        }
    }
}
