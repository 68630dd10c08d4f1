/*
 * Delivers the licence reply's data, which may be null, to the success lambda. A null reply object
 * means the lambda is never called.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.VelvetecLicenceDto

class VelveTecLicenceSuccessCallback(private val onSuccess: (VelvetecLicenceDto?) -> Unit) :
    RunnableWithObject<BaseResponse<VelvetecLicenceDto>>() {
    override fun run(licenceResponse: BaseResponse<VelvetecLicenceDto>?) {
        licenceResponse?.let {
            onSuccess.invoke(it.data)
        }
    }
}
