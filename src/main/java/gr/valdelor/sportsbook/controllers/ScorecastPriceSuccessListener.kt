/*
 * Unwraps a ScorecastOddsDto from a Volley response and passes it to the success callback.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.ScorecastOddsDto

internal class ScorecastPriceSuccessListener(private val onSuccess: (data: ScorecastOddsDto) -> Unit) :
    RunnableWithObject<BaseResponse<ScorecastOddsDto>>() {
    override fun run(response: BaseResponse<ScorecastOddsDto>?) {
        // A null response is ignored, and onSuccess never runs for it.
        response?.let { onSuccess.invoke(it.data) }
    }
}
