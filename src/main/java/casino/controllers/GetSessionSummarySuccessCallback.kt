/*
 * Unwraps a session-summary BaseResponse and passes its CasinoSummaryDto to the onSuccess lambda.
 */
package casino.controllers

import casino.models.CasinoSummaryDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse

class GetSessionSummarySuccessCallback(private val onSuccess: (data: CasinoSummaryDto) -> Unit) : RunnableWithObject<BaseResponse<CasinoSummaryDto>>() {

    override fun run(response: BaseResponse<CasinoSummaryDto>?) {
        // A null response means onSuccess is not called at all.
        response?.let {
            onSuccess(it.data)
        }
    }

}
