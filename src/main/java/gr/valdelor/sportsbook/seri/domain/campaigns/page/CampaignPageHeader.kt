/*
 * Holds the page's title and subtitle as a diffable list model.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class CampaignPageHeader(
    val title: String = "",
    val subTitle: String = ""
) : DiffUtilModel {

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return obj is CampaignPageHeader &&
                obj.title == this.title &&
                obj.subTitle == this.subTitle
    }

    /**
     * Returns true for any model, so only equalsContent decides whether it changed.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return true
    }
}
