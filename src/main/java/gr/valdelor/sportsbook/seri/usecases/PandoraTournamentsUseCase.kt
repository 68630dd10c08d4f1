/*
 * Fetches a campaign's tournament type from the bonus service controller and turns the
 * NetworkState result into a UiState, keeping no state between calls.
 */
package gr.valdelor.sportsbook.seri.usecases

import arch.states.NetworkState
import arch.states.UiState
import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import gr.valdelor.sportsbook.seri.domain.PandoraTournamentsData
import javax.inject.Inject

@OpenClassTesting
class PandoraTournamentsUseCase @Inject constructor(
    private val networkServiceController: BonusServiceControllerIf
) {
    /**
     * The when has no else branch, so it compiles only while Success and Error cover every
     * NetworkState.
     */
    suspend fun getCampaignType(campaignId: String): UiState<PandoraTournamentsData> = when (val state = networkServiceController.getPandoraTournamentType(campaignId)) {
        is NetworkState.Success -> {
            // A null body is not treated as an error: it gives Success wrapping
            // PandoraTournamentsData built from an empty PandoraTournamentsDto.
            UiState.Success(PandoraTournamentsData(dto = (state.data ?: PandoraTournamentsDto())))
        }
        is NetworkState.Error -> UiState.Error(state.exception)
    }
}
