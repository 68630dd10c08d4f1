/*
 * Model with no fields whose equalsContent returns true for any other model.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.interfaces.KaizenComparableModel

class CampaignTitleSkeleton : KaizenComparableModel {
    override fun equalsContent(obj: KaizenComparableModel) = true
}
