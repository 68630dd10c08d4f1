/*
 * Routes a tournament availability response to one of two lambdas: onSuccess with the list when
 * data is present, otherwise onError.
 */
package casino.controllers

import casino.models.CasinoUnifiedTournamentAvailabilityDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.BaseResponse

class UnifiedTournamentAvailabilitySuccessCallback(
    private val onSuccess: (List<CasinoUnifiedTournamentAvailabilityDto>) -> Unit,
    private val onError: (VolleyError?) -> Unit
) : RunnableWithObject<BaseResponse<List<CasinoUnifiedTournamentAvailabilityDto>>>() {
    override fun run(response: BaseResponse<List<CasinoUnifiedTournamentAvailabilityDto>>) {
        val data = response.data
        // An empty list is not null, so it goes to onSuccess rather than onError.
        if (data != null) {
            onSuccess(data)
        } else {
            // Null is passed because no VolleyError exists on this path, so onError must treat
            // null as missing data.
            onError(null)
        }
    }
}
