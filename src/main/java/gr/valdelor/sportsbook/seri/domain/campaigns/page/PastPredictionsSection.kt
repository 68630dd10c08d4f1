/*
 * Carries a title and color; both comparisons return true for any model, so diffing never reports
 * a change.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class PastPredictionsSection(
    val title: String = "",
    val campaignColor: String = "#000"
) : DiffUtilModel {
    override fun equalsContent(obj: DiffUtilModel): Boolean = true
    override fun equalsItem(obj: DiffUtilModel): Boolean = true
}
