/*
 * Holds the texts, image strings, points and optional reward shown in a loyalty popup, with
 * hasNudgeText computed once at construction.
 */
package loyalty.domain.model

import common.models.rewards.Reward

data class LoyaltyPopupInfo constructor(
    val type: LoyaltyPopupType,
    val title: String,
    val subtitle: String,
    val background: String,
    val myPointsIcon: String,
    val nudgeText: String,
    val points: Int,
    val reward: Reward?
) {
    val hasNudgeText: Boolean = nudgeText.isNotEmpty()
}
