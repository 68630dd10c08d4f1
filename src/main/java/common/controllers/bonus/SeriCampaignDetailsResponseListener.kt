/*
 * Routes a campaign-page response to onError when the server sent action metadata, or else to
 * onSuccess when a payload is present.
 */
package common.controllers.bonus

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import gr.valdelor.sportsbook.seri.domain.RewardsError

class SeriCampaignDetailsResponseListener(
	private val onError: (ServerErrorException) -> Unit,
	private val onSuccess: (SeriCampaignPageDto) -> Unit
) : RunnableWithObject<BaseResponse<RewardAndCommsResponse<SeriCampaignPageDto>>>() {

	override fun run(response: BaseResponse<RewardAndCommsResponse<SeriCampaignPageDto>>?) {
		// A null response calls neither callback, so the caller gets no result for it.
		if (response == null) return

		// Metadata is checked first and wins over any payload; data with neither field calls no
		// callback.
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
