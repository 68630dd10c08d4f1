/*
 * Wraps the hot-tab match list as one diffable row.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.EventViewModel

data class MatchesContainerUIModel(
    val eventViewModelList: List<EventViewModel>?
) : DiffUtilModel {
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return if (obj is MatchesContainerUIModel) {
            obj == this
        } else false
    }

    /**
     * Any two match containers count as the same item, so a diff updates this row in place rather
     * than replacing it.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is MatchesContainerUIModel
    }
}
