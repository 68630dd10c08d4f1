/*
 * Maps the bonus service controller's results for a campaign's winners page and for its paginated
 * leaderboard winners into UiState values for callers. Each method awaits one controller call and
 * wraps a successful body in a domain type. An error's exception is passed on unchanged, and the
 * class holds no state, so the two calls can be made in any order.
 */
package gr.valdelor.sportsbook.seri.usecases

import arch.states.NetworkState
import arch.states.UiState
import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterPaginatedPayload
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterWinnersData
import javax.inject.Inject

@OpenClassTesting
class MasterWinnersUseCase @Inject constructor(
    private val networkServiceController: BonusServiceControllerIf,
) {
    suspend fun getWinnersPageDetails(campaignId: String): UiState<MasterWinnersData> = when (val state = networkServiceController.getMasterWinnersPageDetails(campaignId)) {
        is NetworkState.Success -> {
            // A null body still yields Success, built from an empty MasterWinnersPageDetailsDto,
            // so callers cannot tell a missing body from an empty one.
            UiState.Success(MasterWinnersData(dto = (state.data ?: MasterWinnersPageDetailsDto())))
        }
        is NetworkState.Error -> UiState.Error(state.exception)
    }

    suspend fun getLeaderboardWinners(request: SendLeaderboardRequest): UiState<MasterPaginatedPayload> = when(val state = networkServiceController.getMasterLeaderboardWinners(request)){
        is NetworkState.Success -> {
            // The same null rule applies here, with an empty PaginatedPayloadDto.
            UiState.Success(MasterPaginatedPayload(dto = (state.data ?: PaginatedPayloadDto())))
        }
        is NetworkState.Error -> UiState.Error(state.exception)
    }
}
