/*
 * Unwraps a BaseResponse holding a list of SportsTreeDto and passes only that list to the
 * onSuccess lambda, so the caller never sees the response wrapper.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SportsTreeDto

class JalriDexSectionsSuccessListener(private val onSuccess: (List<SportsTreeDto>) -> Unit) : RunnableWithObject<BaseResponse<List<SportsTreeDto>>>() {

    override fun run(t: BaseResponse<List<SportsTreeDto>>) {
        onSuccess.invoke(t.data)
    }
}
