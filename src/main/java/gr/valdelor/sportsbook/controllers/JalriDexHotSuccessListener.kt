/*
 * Unwraps a BaseResponse of JalriDexHotDto and passes only its data field to the onSuccess lambda,
 * so the caller never sees the response wrapper.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.jalriDex.JalriDexHotDto

class JalriDexHotSuccessListener(private val onSuccess: (JalriDexHotDto) -> Unit) : RunnableWithObject<BaseResponse<JalriDexHotDto>>() {

    override fun run(t: BaseResponse<JalriDexHotDto>) {
        onSuccess.invoke(t.data)
    }
}
