/*
 * Holds a tooltip's text and icon, and builds the secured-reward tooltip for a campaign phase,
 * returning null when the phase's strategy is REWARD_ALL.
 */
package loyalty.domain.model

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyPhaseDto

data class TooltipInfo(
  val title: String,
  val subtitle: String = "",
  @DrawableRes val icon: Int = 0
) {

  companion object {
    fun createSecuredRewardTooltipOrNull(campaign: LoyaltyCampaignDto, phase: LoyaltyPhaseDto): TooltipInfo? {
      val strategy = LoyaltyPhaseRewardStrategy.get(phase.rewardStrategy)

      // The when has no else branch, so any new strategy value must be handled here for this to
      // compile.
      return when (strategy) {
        LoyaltyPhaseRewardStrategy.REWARD_ALL -> null
        LoyaltyPhaseRewardStrategy.REWARD_HIGHEST -> TooltipInfo(
          title = campaign.securedRewardTooltipTitle,
          subtitle = campaign.securedRewardTooltipSubtitle,
          icon = R.drawable.ic_secured_reward_tooltip_icon
        )
      }
    }
  }
}
