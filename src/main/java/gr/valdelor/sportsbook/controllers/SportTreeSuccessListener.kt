/*
 * Forwards the list of SportsTreeDto inside a BaseResponse to onSuccess, and skips the callback
 * without any signal when the response itself is null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SportsTreeDto

class SportTreeSuccessListener(private val onSuccess: (List<SportsTreeDto>) -> Unit
) : RunnableWithObject<BaseResponse<List<SportsTreeDto>>>() {

    override fun run(response: BaseResponse<List<SportsTreeDto>>?) {
        response?.let {
            onSuccess.invoke(it.data)
        }
    }
}
