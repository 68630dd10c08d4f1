/*
 * Builds the optional footer row shown under a loyalty phase from the phase and campaign
 * responses. Instances are compared through the DiffUtilModel item and content checks.
 * createOrNull gives completed-phase texts, unlock texts for a main phase, or no footer.
 */
package loyalty.domain.model

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyPhaseDto

data class LoyaltyPhaseFooter(
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val syncStatus: LoyaltySyncStatus
) : DiffUtilModel {
    companion object {
        fun createOrNull(
            phase: LoyaltyPhaseDto,
            campaign: LoyaltyCampaignDto,
            isPhaseCompleted: Boolean,
            syncStatus: LoyaltySyncStatus
        ): LoyaltyPhaseFooter? {
            // A phase counts as main only if its type resolves to MAIN.
            val isMain = LoyaltyPhaseType.get(phase.phaseType) == LoyaltyPhaseType.MAIN
            return when {
                // This check comes first, so a completed main phase shows completed texts but
                // keeps the campaign's recurring icon, not the phase's completed icon.
                isPhaseCompleted -> LoyaltyPhaseFooter(
                    title = phase.completedTitle,
                    subtitle = phase.completedSubTitle,
                    iconUrl = if (isMain) {
                        campaign.recurringPhaseIcon
                    } else {
                        phase.completedIconUrl
                    },
                    syncStatus
                )
                // An unfinished main phase shows the campaign's unlock texts. An unfinished phase
                // of any other type gets null, meaning no footer.
                isMain -> LoyaltyPhaseFooter(
                    title = campaign.unlockRecurringTitle,
                    subtitle = campaign.unlockRecurringSubTitle,
                    iconUrl = campaign.recurringPhaseIcon,
                    syncStatus
                )
                else -> null
            }
        }
    }

    /**
     * Any two footers count as the same item, whatever their fields hold.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is LoyaltyPhaseFooter
    }

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        // Data-class equality compares title, subtitle, iconUrl and syncStatus, so a change in any
        // of them counts as changed content.
        return obj is LoyaltyPhaseFooter && this == obj
    }
}
