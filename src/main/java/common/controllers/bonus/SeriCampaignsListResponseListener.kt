/*
 * Routes a campaigns-list response to onError as a RewardsError when action metadata is present,
 * otherwise to onSuccess with the payload; a null response, or one with neither field, calls no
 * callback.
 */
package common.controllers.bonus

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.list.SeriCampaignsDto
import gr.valdelor.sportsbook.seri.domain.RewardsError

class SeriCampaignsListResponseListener(
	private val onError: (ServerErrorException) -> Unit,
	private val onSuccess: (SeriCampaignsDto) -> Unit
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<SeriCampaignsDto>>>() {

	override fun run(response: BaseResponse<RewardAndCommsResponse<SeriCampaignsDto>>?) {
		if (response == null) return

		// Metadata takes precedence, so a response holding both metadata and payload is reported
		// as an error.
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
