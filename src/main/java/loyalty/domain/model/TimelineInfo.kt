/*
 * Holds the loyalty timeline state: list items plus an optional background, popup and sticky phase
 * info. Its flags are derived once at construction.
 */
package loyalty.domain.model

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class TimelineInfo(
    val background: String? = null,
    val popupInfo: LoyaltyPopupInfo? = null,
    val syncStatus: LoyaltySyncStatus = LoyaltySyncStatus.Synced,
    val stickyPhaseInfo: LoyaltyStickyPhaseInfo? = null,
    val items: List<DiffUtilModel>,
) {
    val allMilestonesCompleted: Boolean = items.areAllMilestonesCompletedOrCollected()
    val hasPopup = popupInfo != null
    /**
     * Any status other than Synced counts as out of sync.
     */
    val isOutOfSync: Boolean = syncStatus !is LoyaltySyncStatus.Synced

    /**
     * Only LoyaltyMilestone items count and other rows are ignored. A list with no milestones
     * gives false rather than true.
     */
    private fun List<DiffUtilModel>.areAllMilestonesCompletedOrCollected(): Boolean =
        filterIsInstance<LoyaltyMilestone>()
            .let { it.isNotEmpty() && it.none { milestone -> !milestone.status.isCompletedOrCollected() } }
}
