/*
 * Unwraps a reality-check settings BaseResponse and passes its data to the success lambda.
 */
package casino.controllers

import casino.models.RealityCheckSettingsDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse

class GetRealityCheckSettingsSuccessCallback(private val success: (data: RealityCheckSettingsDto) -> Unit
) : RunnableWithObject<BaseResponse<RealityCheckSettingsDto>>() {

    override fun run(response: BaseResponse<RealityCheckSettingsDto>?) {
        // A null response is skipped silently; it.data is not checked separately.
        response?.let {
            success(it.data)
        }
    }

}
