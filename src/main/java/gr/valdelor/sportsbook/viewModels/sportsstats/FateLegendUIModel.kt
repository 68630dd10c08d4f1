/*
 * Holds a legend's item list and live-icon flag for list diffing. Both checks compare the list and
 * the flag through data-class equality, which compares each item by its own equality; other types
 * never match.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class FateLegendUIModel(
    val fateLegendItemList: List<FateLegendItemUIModel>?,
    val showLiveIcon: Boolean? = false
) : DiffUtilModel {

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return if (obj is FateLegendUIModel) {
            obj == this
        } else {
            return false
        }
    }

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return if (obj is FateLegendUIModel) {
            obj == this
        } else {
            return false
        }
    }
}
