/*
 * Unwraps a search initial-data BaseResponse and passes its data to the onSuccess lambda.
 */
package casino.controllers

import casino.models.CasinoSearchInitialDataDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse

class GetSearchInitialDataSuccessCallback(private val onSuccess: (data: CasinoSearchInitialDataDto) -> Unit) : RunnableWithObject<BaseResponse<CasinoSearchInitialDataDto>>() {

    override fun run(response: BaseResponse<CasinoSearchInitialDataDto>?) {
        // A null response means onSuccess is not called, and no error is reported either.
        response?.let {
            onSuccess(it.data)
        }
    }

}
