/*
 * Supplies diffing for V2 search items, giving Unit as the change payload for every changed pair.
 */
package gr.valdelor.sportsbook.search

import gr.valdelor.sportsbook.BaseDiffUtilsClass

class SearchDiffCallback : BaseDiffUtilsClass<SearchV2ResultUIModel>() {

    override fun getChangePayload(
        oldItem: SearchV2ResultUIModel,
        newItem: SearchV2ResultUIModel
    ): Any {
        return Unit
    }

}
