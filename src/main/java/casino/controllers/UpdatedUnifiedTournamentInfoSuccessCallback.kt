/*
 * Sends the tournament payload to onSuccess when it is present and calls onError(null) when the
 * response carries no data, so both outcomes reach the caller through lambdas.
 */
package casino.controllers

import casino.models.CasinoTournamentDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.BaseResponse

/**
 * Success callback for unified tournament info.
 * Receives CasinoTournamentDto on success.
 */
class UpdatedUnifiedTournamentInfoSuccessCallback(
    private val onSuccess: (CasinoTournamentDto) -> Unit,
    private val onError: (VolleyError?) -> Unit
) : RunnableWithObject<BaseResponse<CasinoTournamentDto>>() {
    override fun run(response: BaseResponse<CasinoTournamentDto>) {
        val data = response.data
        if (data != null) {
            onSuccess(data)
        } else {
            // Null here signals missing data rather than a network failure, since this path has no
            // VolleyError to pass.
            onError(null)
        }
    }
}
