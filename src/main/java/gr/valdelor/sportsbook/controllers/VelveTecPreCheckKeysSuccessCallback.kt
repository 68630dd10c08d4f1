/*
 * Delivers the pre-check config from the reply to the success lambda, which accepts null data.
 * When the reply itself is null, the lambda is not called at all.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.VelveTecPreCheckConfigDto

class VelveTecPreCheckKeysSuccessCallback(private val onSuccess: (VelveTecPreCheckConfigDto?) -> Unit) :
    RunnableWithObject<BaseResponse<VelveTecPreCheckConfigDto>>() {
    override fun run(licenceResponse: BaseResponse<VelveTecPreCheckConfigDto>?) {
        licenceResponse?.let {
            onSuccess.invoke(it.data)
        }
    }
}
