/*
 * Wraps two bonus-service reads for the leaderboard screen. The users fetch is callback based. It
 * runs the controller call on the injected IO dispatcher and wraps each successful result in
 * SeriPaginatedPayload before passing it on, while errors are forwarded unchanged. The
 * progress-prizes fetch instead returns a UiState built from the controller's NetworkState.
 */
package gr.valdelor.sportsbook.seri.usecases

import arch.states.NetworkState
import arch.states.UiState

import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import common.di.modules.IoDispatcher

import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.leaderboard.SeriPaginatedPayload
import gr.valdelor.sportsbook.seri.domain.progress_prizes.ProgressPrizes

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@OpenClassTesting
class LeaderboardUseCase @Inject constructor(
	private val networkServiceController: BonusServiceControllerIf,
	@IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
	suspend fun getLeaderboardUsers(
		request: SendLeaderboardRequest,
		onSuccess: (SeriPaginatedPayload) -> Unit,
		onError: (ServerErrorException) -> Unit
	) {
		// The suspend function returns only after the controller call inside this block returns.
		withContext(ioDispatcher) {
			networkServiceController.getSeriLeaderboardUsers(
				request,
				onSuccess = { onSuccess(SeriPaginatedPayload(it)) },
				onError = { onError(it) }
			)
		}
	}
	
	suspend fun getProgressPrizesStats(
		campaignId: String
	): UiState<ProgressPrizes> =
		when (val state = networkServiceController.getSeriProgressPrizesStats(campaignId)) {
			is NetworkState.Success -> {
				// A null response body becomes an empty ProgressPrizesDto, so a success always
				// carries a ProgressPrizes value.
				UiState.Success(
					ProgressPrizes(
						state.data
							?: ProgressPrizesDto()
					)
				)
			}
			is NetworkState.Error -> UiState.Error(state.exception)
		}
	
}
