/*
 * Models one knockout round as a list of match models with a title and a flag for the current
 * round. A list extension sets which rounds' matches are expanded, and the round answers lookups
 * on its matches and picks a title colour from the theme.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats.knockouts

import common.constants.EnumsCommon
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class KnockoutRoundUIModel(val matches: List<KnockoutEventUIModel> = listOf(),
                                val title: String = "",
                                val isCurrent: Boolean = false
) : DiffUtilModel {

    companion object {

        // Expands the matches of every round after the selected (or else the current) round
        fun List<KnockoutRoundUIModel>.updateExpandedState(selectedPosition: Int?) {
            if (isEmpty()) return
            val currentRoundIndex = selectedPosition
                    ?: indexOfFirst { it.isCurrent }
            // With no selection and no current round, indexOfFirst gives -1, which becomes 0, so
            // every round but the first is expanded; e.g. with four rounds and the current round
            // at index 2, only index 3 is expanded.
            val coercedCurrentRoundIndex = currentRoundIndex.coerceAtLeast(0)
            forEachIndexed { roundIndex, round ->
                round.matches.forEach { event ->
                    event.isExpanded = roundIndex > coercedCurrentRoundIndex
                }
            }
        }
    }

    fun getIsLiveEvent(eventId: String): Boolean {
        // False when no match has this id.
        return matches.find { it.eventId == eventId }?.isLive ?: false
    }

    fun checkIfEventIsEmpty(eventId: String, url: String): Boolean {
        // Uses only its arguments, not the round's matches.
        return eventId.isEmpty() || url.isEmpty()
    }

    /**
     * The theme only affects the current round; any other round gets NOT_CURRENT.
     */
    fun getTitleColor(theme: EnumsCommon.Theme): TITLE {
        return if (isCurrent) {
            when (theme) {
                EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> TITLE.CURRENT_WORLD_CUP
                else -> TITLE.CURRENT
            }
        } else {
            TITLE.NOT_CURRENT
        }
    }

    /**
     * Both checks use full data-class equality, so a round with any changed match or title is
     * never reported as the same item.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return obj is KnockoutRoundUIModel && obj == this
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is KnockoutRoundUIModel && obj == this
    }

    /**
     * colorId holds a colour resource id.
     */
    enum class TITLE(val colorId: Int){
        CURRENT(R.color.east_bay),
        CURRENT_WORLD_CUP(R.color.qatar_purple),
        NOT_CURRENT(R.color.smokey)
    }
}
