/*
 * Unwraps a reality-check popup BaseResponse and passes its content to the success lambda.
 */
package casino.controllers

import casino.models.RealityCheckPopupContentDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse

class GetRealityCheckPopupSuccessCallback(private val success: (data: RealityCheckPopupContentDto) -> Unit
) : RunnableWithObject<BaseResponse<RealityCheckPopupContentDto>>() {

    override fun run(popupResponse: BaseResponse<RealityCheckPopupContentDto>?) {
        // Only a null response is skipped; it.data reaches success without its own null check.
        popupResponse?.let {
            success(it.data)
        }
    }

}
