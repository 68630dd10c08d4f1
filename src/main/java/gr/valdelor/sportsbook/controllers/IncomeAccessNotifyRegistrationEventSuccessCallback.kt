/*
 * Signals that the registration-event notification request succeeded by calling a no-argument
 * onSuccess, and ignores the string response body entirely.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class IncomeAccessNotifyRegistrationEventSuccessCallback(
    private val onSuccess: (() -> Unit)
) : RunnableWithObject<BaseResponse<String>>() {

    override fun run(t: BaseResponse<String>) {
        onSuccess()
    }
}
