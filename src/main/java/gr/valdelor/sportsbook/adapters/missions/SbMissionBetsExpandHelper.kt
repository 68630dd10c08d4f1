/*
 * Turns a chevron click on the flat bet list into a new list. Expanding inserts a header's legs or
 * a leg's selections right after the clicked row, and collapsing removes the run of child rows
 * that follows it. Every method returns a copy, but it sets isExpanded on item objects shared with
 * currentList.
 */
package gr.valdelor.sportsbook.adapters.missions

import common.constants.OpenClassTesting
import gr.valdelor.sportsbook.models.missions.ui.BetViewType
import gr.valdelor.sportsbook.models.missions.ui.ExpandableBetModel
import javax.inject.Inject

@OpenClassTesting
class SbMissionBetsExpandHelper @Inject constructor() {

    /**
     * position must be itemClicked's index in currentList, and the item's current isExpanded flag
     * picks collapse or expand.
     */
    fun getUpdatedList(
        itemClicked: ExpandableBetModel, position: Int, currentList: List<ExpandableBetModel>
    ): List<ExpandableBetModel> {
        return if (itemClicked.isExpanded) {
            getCollapsedList(itemClicked, position, currentList)
        } else {
            getExpandedList(itemClicked, position, currentList)
        }
    }

    fun getExpandedList(
        itemClicked: ExpandableBetModel, position: Int, currentList: List<ExpandableBetModel>
    ): List<ExpandableBetModel> {
        val newList = currentList.toMutableList()
        var currentIndex = position

        when (itemClicked.viewType) {
            BetViewType.HEADER -> {
                // Children go in order directly after the clicked row: a header at 2 with legs a
                // and b puts a at 3 and b at 4. The legs' own selections are not inserted.
                newList.getOrNull(position)?.isExpanded = true
                (itemClicked as ExpandableBetModel.HeaderModel).legs.forEach { leg ->
                    newList.add(++currentIndex, leg)
                }
            }

            BetViewType.LEG -> {
                newList.getOrNull(position)?.isExpanded = true
                (itemClicked as ExpandableBetModel.LegModel).selections.forEach { selection ->
                    newList.add(++currentIndex, selection)
                }
            }

            else -> {}
        }

        return newList
    }

    fun getCollapsedList(
        itemClicked: ExpandableBetModel, position: Int, currentList: List<ExpandableBetModel>
    ): List<ExpandableBetModel> {
        var firstDescendantIndex = position + 1
        val newList = currentList.toMutableList()

        when (itemClicked.viewType) {
            BetViewType.HEADER -> {
                newList.getOrNull(position)?.isExpanded = false
                // Removes following descendant rows until the first row that is not one, clearing
                // each flag so that a re-expanded header shows its legs collapsed.
                while (firstDescendantIndex < newList.size && newList[firstDescendantIndex].viewType.isDescendant) {
                    newList[firstDescendantIndex].isExpanded = false
                    newList.removeAt(firstDescendantIndex)
                }
            }

            BetViewType.LEG -> {
                newList.getOrNull(position)?.isExpanded = false
                // Only the run of selections goes: from [H, L1, S1, S2, L2], collapsing L1 at 1
                // gives [H, L1, L2].
                while (firstDescendantIndex < newList.size && newList[firstDescendantIndex].viewType == BetViewType.SELECTION) {
                    newList.removeAt(firstDescendantIndex)
                }
            }

            else -> {}
        }

        return newList
    }

    fun collapseAll(currentList: List<ExpandableBetModel>): List<ExpandableBetModel> {
        val newList = currentList.toMutableList()
        for (item in currentList) {
            item.isExpanded = false
            // The loop walks the original list while removing from the copy, so removals never
            // shift the iteration. remove drops the first equal element.
            if (item.viewType in listOf(BetViewType.LEG, BetViewType.SELECTION)) {
                newList.remove(item)
            }
        }
        return newList
    }
}
