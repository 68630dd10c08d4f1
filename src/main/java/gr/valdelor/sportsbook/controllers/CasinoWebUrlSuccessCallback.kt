/*
 * Extracts the casino web URL from a response and passes it on as a plain String.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CasinoWebUrlDto

class CasinoWebUrlSuccessCallback(private val onSuccess: (String) -> Unit): RunnableWithObject<BaseResponse<CasinoWebUrlDto>>() {
    override fun run(t: BaseResponse<CasinoWebUrlDto>) {
        // Null data or a null url falls back to an empty string, so onSuccess always receives a
        // non-null value.
        val url = t.data?.url ?: ""
        onSuccess(url)
    }
}
