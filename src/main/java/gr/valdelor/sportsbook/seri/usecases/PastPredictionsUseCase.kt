/*
 * Loads a campaign's past predictions from the bonus service controller and maps the result into a
 * UiState holding a PastPredictionsPage. Success keeps only the page DTO from the response, while
 * Error forwards the exception unchanged. No state is kept between calls.
 */
package gr.valdelor.sportsbook.seri.usecases

import arch.states.NetworkState
import arch.states.UiState
import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import gr.valdelor.sportsbook.seri.data.campaigns.page.CampaignPageDto
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastPredictionsPage
import javax.inject.Inject

@OpenClassTesting
class PastPredictionsUseCase @Inject constructor(
    private val networkServiceController: BonusServiceControllerIf
) {
    suspend fun getPastPredictions(campaignId: String): UiState<PastPredictionsPage> =
        when (val state = networkServiceController.getPastPredictionsList(campaignId)) {
            is NetworkState.Success -> {
                // Either a null body or a null campaignPageDto inside it falls back to an empty
                // CampaignPageDto.
                UiState.Success(
                    PastPredictionsPage(
                        campaignPageDto = (state.data?.campaignPageDto
                            ?: CampaignPageDto())
                    )
                )
            }

            is NetworkState.Error -> UiState.Error(state.exception)
        }
}
