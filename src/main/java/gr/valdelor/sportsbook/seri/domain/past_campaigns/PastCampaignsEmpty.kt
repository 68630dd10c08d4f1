package gr.valdelor.sportsbook.seri.domain.past_campaigns

import gr.valdelor.sportsbook.interfaces.KaizenComparableModel

/**
 * Represents the empty state for past campaigns.
 */
class PastCampaignsEmpty: KaizenComparableModel {
    /**
     * Always true: any two compared instances count as the same content, since the class holds no
     * state.
     */
    override fun equalsContent(obj: KaizenComparableModel): Boolean {
            return true
    }
}
