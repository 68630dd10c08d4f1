/*
 * Wraps all special bets as a single diffable row: any two containers count as the same item, and
 * their content matches when the lists are equal.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class SpecialBetsContainerUIModel(
    val specialBetsList: List<SpecialBetUIModel>?
) : DiffUtilModel {

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return obj is SpecialBetsContainerUIModel && obj == this
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is SpecialBetsContainerUIModel
    }
}
