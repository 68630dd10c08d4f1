/*
 * Delivers hub content to onSuccess when the response carries data. When data is missing, it
 * reports failure through onError with a null error.
 */
package casino.controllers

import casino.models.CasinoHubContentDto

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.BaseResponse

internal class FetchHubContentSuccessRunnable(private val onSuccess: (dto: CasinoHubContentDto) -> Unit,
                                              private val onError: (error: VolleyError?) -> Unit) :
    RunnableWithObject<BaseResponse<CasinoHubContentDto>>() {

    override fun run(response: BaseResponse<CasinoHubContentDto>) {
        // also returns its receiver, so the elvis branch runs only when data is null and never
        // because of what onSuccess does.
        response.data?.also {
            onSuccess(it)
        } ?: run {
            onError(null)
        }
    }

}
