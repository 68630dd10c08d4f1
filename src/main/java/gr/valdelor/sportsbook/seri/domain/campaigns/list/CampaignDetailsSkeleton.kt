/*
 * A model with no data whose content comparison always reports a match.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.interfaces.KaizenComparableModel

class CampaignDetailsSkeleton : KaizenComparableModel {
    override fun equalsContent(obj: KaizenComparableModel): Boolean {
        return true
    }
}
