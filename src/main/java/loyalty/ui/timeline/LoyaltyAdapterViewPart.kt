/*
 * Wraps each loyalty timeline model in a sealed adapter item that pairs it with a
 * LoyaltyListItemViewType, so a list adapter can choose a row layout from the type and diff rows
 * through the DiffUtilModel contract. Each nested subclass fixes one view type for one model
 * class. The equality checks delegate to the wrapped model.
 */
package loyalty.ui.timeline

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import loyalty.domain.model.LoyaltyCompletedPhaseHeader
import loyalty.domain.model.LoyaltyExpiredPhaseHeader
import loyalty.domain.model.LoyaltyMainHeader
import loyalty.domain.model.LoyaltyMilestone
import loyalty.domain.model.LoyaltyPhaseFooter
import loyalty.domain.model.LoyaltyPhaseHeader

/**
 * data is nullable in the constructor, though every subclass here passes a non-null model.
 */
sealed class LoyaltyAdapterViewPart(val type: LoyaltyListItemViewType, val data: DiffUtilModel?) : DiffUtilModel {

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        // Only the wrapped models are compared, not type, so an ActiveMilestone and a Milestone
        // holding equal models match; a missing model on either side gives false.
        val otherData = (obj as? LoyaltyAdapterViewPart)?.data ?: return false
        return data?.equalsContent(otherData) ?: false
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        val otherData = (obj as? LoyaltyAdapterViewPart)?.data ?: return false
        return data?.equalsItem(otherData) ?: false
    }

    class Milestone(model: LoyaltyMilestone) : LoyaltyAdapterViewPart(LoyaltyListItemViewType.VIEW_TYPE_MILESTONE, model)
    class ActiveMilestone(model: LoyaltyMilestone) : LoyaltyAdapterViewPart(LoyaltyListItemViewType.VIEW_TYPE_MILESTONE_ACTIVE, model)
    class PhaseHeader(model: LoyaltyPhaseHeader) : LoyaltyAdapterViewPart(LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER, model)
    class ActivePhaseHeader(model: LoyaltyPhaseHeader) : LoyaltyAdapterViewPart(LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_ACTIVE, model)
    class PhaseFooter(model: LoyaltyPhaseFooter) : LoyaltyAdapterViewPart(LoyaltyListItemViewType.VIEW_TYPE_PHASE_FOOTER, model)
    class ExpiredPhaseHeader(model: LoyaltyExpiredPhaseHeader) : LoyaltyAdapterViewPart(LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_EXPIRED, model)
    class CompletedPhaseHeader(model: LoyaltyCompletedPhaseHeader) : LoyaltyAdapterViewPart(LoyaltyListItemViewType.VIEW_TYPE_PHASE_HEADER_COMPLETED, model)
    class MainHeader(model: LoyaltyMainHeader) : LoyaltyAdapterViewPart(LoyaltyListItemViewType.VIEW_TYPE_MAIN_HEADER, model)
}
