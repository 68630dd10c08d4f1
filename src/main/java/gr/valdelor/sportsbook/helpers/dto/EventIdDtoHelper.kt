/*
 * Maps a selected market tab id from one of an event's tab lists to the tab of the same type in
 * the other list, returning -1 when nothing matches.
 */
package gr.valdelor.sportsbook.helpers.dto

import gr.valdelor.sportsbook.models.EventIdDto
import gr.valdelor.sportsbook.models.MarketTabDto

object EventIdDtoHelper {

    fun EventIdDto?.findIdInBetBuilderTabs(currentId: Int?): Int {
        return findIn(
            currentId,
            currentTabs = this?.getNonBetBuilderTabs(),
            newTabs = this?.getBetBuilderTabs()
        )
    }

    fun EventIdDto?.findIdInNonBetBuilderTabs(currentId: Int?): Int {
        return findIn(
            currentId,
            currentTabs = this?.getBetBuilderTabs(),
            newTabs = this?.getNonBetBuilderTabs()
        )
    }

    private fun findIn(currentId: Int?, currentTabs: List<MarketTabDto>?, newTabs: List<MarketTabDto>?): Int {
        if (currentId == null) return -1

        // Tab ids are strings, so the Int is compared as text; an unknown id or a missing list
        // gives -1.
        val type = currentTabs?.find { it.id == "$currentId" }?.type ?: return -1
        val newTab = newTabs?.find { it.type == type }
        // For example, current id 5 whose tab has type X, and a tab "12" of type X in the other
        // list, gives 12; a non-numeric id gives -1.
        return newTab?.id?.toIntOrNull() ?: -1
    }
}
