/*
 * Represents a completed phase row in the loyalty timeline; list diffing matches items by id and
 * contents by data equality.
 */
package loyalty.domain.model

import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyPhaseDto

// Data class for representing the completed phase item in the loyalty timeline list
data class LoyaltyCompletedPhaseHeader(
    val id: Int,
    val title: String,
    val logo: String,
    val logoBackground: String,
    val hasExpiredPhase: Boolean
) : DiffUtilModel {

    /**
     * Zero when hasExpiredPhase is true, otherwise the timeline phase spacing.
     */
    val bottomMargin =
        if (hasExpiredPhase) 0 else H.getInt(R.dimen.loyalty_timeline_phase_spacing)

    /**
     * Data-class equality covers constructor fields only, so bottomMargin is not compared.
     */
    override fun equalsContent(obj: DiffUtilModel) =
        (obj is LoyaltyCompletedPhaseHeader) && (this == obj)

    override fun equalsItem(obj: DiffUtilModel) =
        (obj is LoyaltyCompletedPhaseHeader) && (this.id == obj.id)

    companion object {

        // Logo background comes from the campaign's won background icon, not the phase.
        fun create(
            phase: LoyaltyPhaseDto,
            campaign: LoyaltyCampaignDto,
            hasExpiredPhase: Boolean
        ) = LoyaltyCompletedPhaseHeader(
            phase.id,
            phase.title,
            phase.logo,
            campaign.completedPhaseBackgroundIconWon,
            hasExpiredPhase
        )
    }
}
