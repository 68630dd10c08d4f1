/*
 * Placeholder model carrying an image whose equalsContent returns true for any compared model.
 */
package gr.valdelor.sportsbook.seri.domain

import gr.valdelor.sportsbook.interfaces.KaizenComparableModel

data class EmptyCampaigns (
    val image: String = ""
) : KaizenComparableModel {

    override fun equalsContent(obj: KaizenComparableModel): Boolean {
        return true
    }
}
