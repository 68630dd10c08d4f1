/*
 * Unwraps a player stats response and sends its data to onSuccess, or reports absent data through
 * onError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto

class FetchPlayerStatsSuccessRunnable(
    private val onError: (error: VolleyError) -> Unit,
    private val onSuccess: (data: PlayerStatsDto) -> Unit
) : RunnableWithObject<BaseResponse<PlayerStatsDto>>() {
    override fun run(t: BaseResponse<PlayerStatsDto>) {
        t.also {
            val data = it.data
            // A response with null data is turned into a VolleyError with the message "Empty
            // data", so the caller handles it like any network failure.
            if (data == null) {
                onError(VolleyError("Empty data"))
            } else {
                onSuccess(data)
            }
        }
    }
}
