/*
 * Unwraps tournamentResponse from a tournament-info response. It calls onSuccess when that value
 * exists and onError otherwise, so each run ends in exactly one callback.
 */
package casino.controllers

import casino.models.CasinoTournamentDto
import casino.models.CasinoTournamentHolderDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.BaseResponse

internal class FetchUnifiedTournamentInfoResponseHandler(
    private val onSuccess: (CasinoTournamentDto) -> Unit,
    private val onError: (VolleyError?) -> Unit,
) : RunnableWithObject<BaseResponse<CasinoTournamentHolderDto>>() {
    override fun run(response: BaseResponse<CasinoTournamentHolderDto>) {
        // with makes the possibly null tournamentResponse the receiver, so this in the lines below
        // refers to it.
        with(response.data?.tournamentResponse) {
            if (this != null) onSuccess(this)
            else onError(null)
        }
    }
}
