/*
 * Unwraps the search payload and hands it to onSuccess.
 */
package casino.controllers

import casino.models.CasinoSearchResponseDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse

class SearchSuccessCallback(private val onSuccess: (CasinoSearchResponseDto) -> Unit) :
    RunnableWithObject<BaseResponse<CasinoSearchResponseDto>>() {

    override fun run(casinoSearchResponse: BaseResponse<CasinoSearchResponseDto>?) {
        // A null response is dropped silently, so neither onSuccess nor any error path runs. Null
        // data inside a response throws at the !! instead.
        if (casinoSearchResponse != null) {
            val dto = casinoSearchResponse.data!!
            onSuccess(dto)
        }
    }
}
