/*
 * Holds the balance tab labels, defaulting to an empty list.
 */
package common.models.balance

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class BalanceTabModel(
    val tabNames: List<String> = emptyList<String>()
) : DiffUtilModel {

    override fun equalsItem(obj: DiffUtilModel) = obj is BalanceTabModel

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is BalanceTabModel) return false
        // Only tabNames is compared, so order and each label matter.
        return obj.tabNames == tabNames
    }

}
