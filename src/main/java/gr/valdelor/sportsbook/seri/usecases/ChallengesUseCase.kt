/*
 * Fetches challenges through the bonus service controller and turns the network result into a UI
 * state. A network error passes through as UiState.Error with the same exception. On success the
 * paging list is sorted by status hierarchy. Items of each non-ACTIVE status group then get a
 * section title, which is copied onto the item that starts that group.
 */
package gr.valdelor.sportsbook.seri.usecases

import arch.states.NetworkState
import arch.states.UiState

import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf

import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesPaginatedPayload
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest

import javax.inject.Inject

@OpenClassTesting
class ChallengesUseCase @Inject constructor(
	private val networkServiceController: BonusServiceControllerIf
) {
	suspend fun getChallengesData(
		request: SendLeaderboardRequest
	): UiState<ChallengesPaginatedPayload> =
		when (val state = networkServiceController.getSeriChallengesData(request)) {
			is NetworkState.Success -> {
				// A null response body becomes an empty PaginatedPayloadDto, so a success always
				// produces a payload rather than an error.
				val challengesPayload = ChallengesPaginatedPayload(
					state.data
						?: PaginatedPayloadDto()
				)
				// The copy keeps every other payload field and replaces only pagingList with the
				// ordered, titled list.
				UiState.Success(challengesPayload.copy(pagingList = challengesPayload.pagingList.filteringAndSortingChallenges()))
		
			}
			is NetworkState.Error -> UiState.Error(state.exception)
		}
	
	private fun List<ChallengesData>.filteringAndSortingChallenges(): List<ChallengesData> {
		// sortedBy is stable, so items of equal hierarchy keep their server order. Items of the
		// same status end up next to each other, which the previous-item comparison relies on.
		return sortedBy { it.status.hierarchy }
			.let { sortedList ->
				mutableListOf<ChallengesData>().apply {
					sortedList.forEachIndexed { index, challengesData ->
						if (challengesData.status == ChallengesData.ChallengeStatus.ACTIVE) {
							// ACTIVE items never carry a section title.
							add(challengesData)
						} else {
							// checking for the first item that is demanded to get the title or for the following items that are different by the previous one
							if (checkIfShouldAddTitleToTheSection(
									sortedList,
									index,
									challengesData.status
								)
							) {
								// For sorted statuses ACTIVE, ACTIVE, UPCOMING, UPCOMING, EXPIRED,
								// only index 2 and index 4 get their status title. Each of these
								// differs from the item before it.
								add(
									challengesData.copy(challengeTitleCategory = challengesData.status.title)
								)
							} else {
								add(challengesData)
							}
						}
					}
				}
			}
	}
	
	private fun checkIfShouldAddTitleToTheSection(
		sortedList: List<ChallengesData>,
		index: Int,
		challengeStatus: ChallengesData.ChallengeStatus,
	) = isFirstAndExpiredOrUpcoming(index, challengeStatus) ||
			hasDifferentStatusFromThePreviousOne(sortedList[index - 1].status, challengeStatus)
	
	/**
	 * This covers a list that starts with UPCOMING or EXPIRED, where there is no previous item to
	 * compare against.
	 */
	private fun isFirstAndExpiredOrUpcoming(
		index: Int,
		challengeStatus: ChallengesData.ChallengeStatus
	) = index == 0 &&
			(challengeStatus == ChallengesData.ChallengeStatus.UPCOMING || challengeStatus == ChallengesData.ChallengeStatus.EXPIRED)
	
	private fun hasDifferentStatusFromThePreviousOne(
		previousChallengeStatus: ChallengesData.ChallengeStatus,
		currentChallengeStatus: ChallengesData.ChallengeStatus
	) =
		previousChallengeStatus != currentChallengeStatus
}
