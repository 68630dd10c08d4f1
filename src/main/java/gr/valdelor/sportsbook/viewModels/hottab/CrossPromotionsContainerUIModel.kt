/*
 * Wraps the list of cross-promotion cards as one diffable item.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class CrossPromotionsContainerUIModel(
    val crossPromotionsList: List<CrossPromotionUIModel>?
) : DiffUtilModel {
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return if (obj is CrossPromotionsContainerUIModel) {
            obj == this
        } else {
            false
        }
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        // Any two containers count as the same item, so changes show only through equalsContent,
        // which compares the lists.
        return obj is CrossPromotionsContainerUIModel
    }
}
