/*
 * Requests a page of past campaigns from the bonus service controller and wraps the result for
 * callers. A successful body becomes a PastCampaignsPaginatedPayload, and an error keeps its
 * exception inside UiState.Error.
 */
package gr.valdelor.sportsbook.seri.usecases

import arch.states.NetworkState
import arch.states.UiState
import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.past_campaigns.PastCampaignsPaginatedPayload
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest
import javax.inject.Inject

@OpenClassTesting
class PastCampaignsUseCase @Inject constructor(
    private val networkServiceController: BonusServiceControllerIf
) {
    suspend fun getPastCampaigns(request: SendPastCampaignsRequest): UiState<PastCampaignsPaginatedPayload> =
        when (val state = networkServiceController.getPastCampaignsData(request)) {
            is NetworkState.Success -> {
                // The body type is the leaderboard PaginatedPayloadDto, which is reused here. A
                // null body becomes an empty one, so Success is returned even when there is no
                // data.
                UiState.Success(PastCampaignsPaginatedPayload(dto = state.data ?: PaginatedPayloadDto()))
            }

            is NetworkState.Error -> UiState.Error(state.exception)
        }
}
