/*
 * Builds the sticky header data for a loyalty phase from its response, converting the numeric
 * phase type through LoyaltyPhaseType.get.
 */
package loyalty.domain.model

import loyalty.data.response.LoyaltyPhaseDto

data class LoyaltyStickyPhaseInfo(
    val activePhaseId: Int,
    val phaseType: LoyaltyPhaseType,
    val title: String,
    val logo: String,
    val endTime: Long
) {

    /**
     * Only recurring phases show a remaining time, and endTime is 0 when create was told the
     * header hides it.
     */
    val remainingTimeVisible = phaseType == LoyaltyPhaseType.RECURRING

    companion object {
        fun create(phase: LoyaltyPhaseDto, remainingTimeVisibleInPhaseHeader: Boolean) = LoyaltyStickyPhaseInfo(
            phase.id,
            LoyaltyPhaseType.get(phase.phaseType),
            phase.title,
            phase.logo,
            if (remainingTimeVisibleInPhaseHeader) phase.endTime else 0L
        )
    }
}
