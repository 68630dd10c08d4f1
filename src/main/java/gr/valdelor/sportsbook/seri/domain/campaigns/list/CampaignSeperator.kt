/*
 * Separator row model carrying an integer title; equalsContent returns true for any other model.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.interfaces.KaizenComparableModel

class CampaignSeperator(val title: Int) : KaizenComparableModel {
    override fun equalsContent(obj: KaizenComparableModel) = true
}
