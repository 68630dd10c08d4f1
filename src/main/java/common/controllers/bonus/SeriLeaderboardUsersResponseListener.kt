/*
 * Routes a leaderboard page response to onError as a RewardsError when action metadata is present,
 * or otherwise to onSuccess with the paginated payload.
 */
package common.controllers.bonus

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.leaderboard.LeaderboardDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.RewardsError

class SeriLeaderboardUsersResponseListener(
	private val onError: (ServerErrorException) -> Unit,
	private val onSuccess: (PaginatedPayloadDto<LeaderboardDataDto>) -> Unit
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<LeaderboardDataDto>>>>() {

	override fun run(response: BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<LeaderboardDataDto>>>?) {
		// A null response returns silently and calls neither callback.
		if (response == null) return

		// Metadata wins over payload, so a response carrying both is reported through onError;
		// data with neither field also calls no callback.
		if (response.data.actionMetadata != null) {
			response.data.actionMetadata?.let {
				onError(
					ServerErrorException(
						RewardsError(
							it
						)
					)
				)
			}
		} else if (response.data.payload != null) {
			response.data.payload?.let {
				onSuccess(it)
			}
		}
	}
}
