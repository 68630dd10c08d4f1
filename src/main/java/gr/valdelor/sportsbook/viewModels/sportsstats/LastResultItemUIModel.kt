/*
 * Wraps one last-match result for a list row, with a flag marking the current item and a lookup
 * that turns a result name into a color resource through ResultColor. isCurrentItem is declared in
 * the body, so it takes no part in equality or in either diff check.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.sportsstats.LastResultDto

data class LastResultItemUIModel(val lastResultDto: LastResultDto) : DiffUtilModel {

    var isCurrentItem: Boolean = false

    override fun equalsContent(obj: DiffUtilModel): Boolean = if (obj is LastResultItemUIModel) this == obj else false

    override fun equalsItem(obj: DiffUtilModel): Boolean = if (obj is LastResultItemUIModel) this == obj else false

    fun setCurrentItem() {
        isCurrentItem = true
    }

    @Suppress("TooGenericExceptionThrown")
    fun getResultColor(resultName: String): Int {
        // Matches the constant name exactly and case-sensitively; any name other than WIN, DRAW or
        // LOSS makes first throw NoSuchElementException.
        return ResultColor.values().first {  it.name == resultName }.value
    }
}
