/*
 * Callback form of the tournaments home-page success path. It calls onSuccess with the response
 * data when present, and onError otherwise.
 */
package casino.controllers

import casino.models.CasinoTournamentHomePageDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.BaseResponse

internal class FetchUnifiedTournamentsHomePageResponseHandler(
    private val onSuccess: (CasinoTournamentHomePageDto) -> Unit,
    private val onError: (VolleyError?) -> Unit,
): RunnableWithObject<BaseResponse<CasinoTournamentHomePageDto>>() {
    override fun run(response: BaseResponse<CasinoTournamentHomePageDto>?) {
        // The safe call folds a null response and a null data field into one null value. Both then
        // take the error branch.
        val responseData = response?.data
        if (responseData != null) {
            onSuccess(responseData)
        } else {
            // onError gets null here because no VolleyError exists when the response arrived but
            // carried no data.
            onError(null)
        }
    }

}
