/*
 * Hands the data of a jackpot availability response to the success callback.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.JackPotAvailabilityDto

@Suppress("MemberVisibilityCanBePrivate")
internal class JackpotAvailabilitySuccessRunnable(
    private val onSuccess: (response: JackPotAvailabilityDto) -> Unit
) : RunnableWithObject<BaseResponse<JackPotAvailabilityDto>>() {
    /**
     * The response is declared as a non-null parameter, and its data is passed on without a null
     * check.
     */
    override fun run(t: BaseResponse<JackPotAvailabilityDto>) {
       onSuccess(t.data)
    }
}
