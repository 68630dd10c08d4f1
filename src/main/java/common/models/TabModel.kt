/*
 * Tab entry for list diffing: any two TabModel objects count as the same item, and their content
 * matches only when product and title are equal.
 */
package common.models

import common.enums.Product
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class TabModel(
    val product: Product,
    val title: String
) : DiffUtilModel {

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is TabModel
    }

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is TabModel)
            return false
        return obj == this
    }
}
