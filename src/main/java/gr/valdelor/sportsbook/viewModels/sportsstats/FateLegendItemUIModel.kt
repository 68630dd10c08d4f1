/*
 * Wraps a nullable legend item DTO for list diffing. Both checks use whole data-class equality, so
 * two wrappers match only when their DTOs are equal, and other types never match.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.sportsstats.FateLegendItemDto

data class FateLegendItemUIModel(
    val fateLegendItemDto: FateLegendItemDto?
) : DiffUtilModel {
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return if (obj is FateLegendItemUIModel) {
            obj == this
        } else {
            return false
        }
    }

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return if (obj is FateLegendItemUIModel) {
            obj == this
        } else {
            return false
        }
    }
}
