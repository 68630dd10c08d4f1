/*
 * Takes the CasinoInBrowserDto out of the response and passes it to onSuccess. That lambda's
 * parameter is nullable, so absent data arrives as null.
 */
package casino.controllers

import casino.models.CasinoInBrowserDto

import common.helpers.RunnableWithObject
import common.models.BaseResponse

class FetchCasinoInBrowserUrlSuccessRunnable(private val onSuccess: (dto: CasinoInBrowserDto?) -> Unit) :
    RunnableWithObject<BaseResponse<CasinoInBrowserDto>>() {

    override fun run(response: BaseResponse<CasinoInBrowserDto>) {
        val dto = response.data
        onSuccess(dto)
    }

}
