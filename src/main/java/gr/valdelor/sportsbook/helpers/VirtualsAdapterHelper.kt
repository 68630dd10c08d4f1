/*
 * Stateless helpers for the virtual-sports results list. They map result items to adapter
 * view-type numbers, build one match-day label per result, and collect the items that sit under an
 * event header. They also trim the adapter's element list from a position to its end and size the
 * embedded web view from the screen width. Callers pass in every list, and the companion object
 * holds only constants, so nothing is kept between calls.
 */
package gr.valdelor.sportsbook.helpers

import android.graphics.Point
import common.helpers.H
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResult

class VirtualsAdapterHelper {

    companion object {
        const val BUNDESLIGA_SELECTIONS_STATIC_HEIGHT = 184
        const val BUNDESLIGA_ASPECT_RATIO = 1.77f
        const val ITEM_NOT_FOUND = -1
        const val NEXT_ITEM_POSITION = 1

        /**
         * Clears every element from position to the end, in place. For example, with size 5 and
         * position 3, indices 0–2 remain. A null list does nothing, and a position outside 0..size
         * makes subList throw.
         */
        fun clearItemsBelowPosition(elements: ArrayList<VirtualsListAdapter.ListItem?>?, position: Int) {
            elements?.run {
                subList(position, size).clear()
            }
        }

        /**
         * Plain markets get 14 and placement markets 15. Headers get 7 when any score string is
         * non-empty and 8 otherwise. Any subtype not listed also falls back to 14, the same as a
         * plain market.
         */
        fun mapModelToAdapterType(model: VirtualResultItem): Int {
             return when (model) {
                is VirtualResultItem.Market -> {
                    if (isMarketPlacement(model)) {
                        15
                    } else {
                        14
                    }
                }
                is VirtualResultItem.Header -> {
                    if (model.scores.allScores.any { it.isNotEmpty() }) {
                        return 7
                    } else {
                        return 8
                    }
                }
                is VirtualResultItem.Title -> {
                    11
                }
                is VirtualResultItem.TitleMatchDay -> {
                    12
                }
                 is VirtualResultItem.TitlePlacement -> {
                     13
                 }
                 else -> {
                     14
                 }
             }
        }

        /**
         * A market counts as placement-style when it has a positive placement or a non-empty silk
         * icon group.
         */
        private fun isMarketPlacement(model: VirtualResultItem.Market) = model.placement > 0 || model.iconSilkGroup.isNotEmpty()

        /**
         * Returns one pair per result, in input order: resultId, then title time, six spaces and
         * title text. A result with no match-day title uses the fields of a default-constructed
         * TitleMatchDay.
         */
        fun getMatchDaysFromResults(allResultsList: List<VirtualResult>): List<Pair<String, String>> {
            return allResultsList.map { result ->
                val matchDayTitle = result.resultItemList.getTitleOfMatchDayEvent()
                val matchDayText = matchDayTitle.titleTime + "      " + matchDayTitle.titleText
                Pair(result.resultId, matchDayText)
            }
        }

        private fun List<VirtualResultItem>.getTitleOfMatchDayEvent(): VirtualResultItem.TitleMatchDay {
            // Takes the first item directly when it is already a match-day title. Otherwise it
            // scans for the first one, and falls back to a new default instance when none exists.
            if (isEmpty() || !(this[0] is VirtualResultItem.TitleMatchDay)) {
                 return firstOrNull { it is VirtualResultItem.TitleMatchDay } as VirtualResultItem.TitleMatchDay? ?: VirtualResultItem.TitleMatchDay()
            }

            return this[0] as VirtualResultItem.TitleMatchDay
        }

        /**
         * Collects the items after the header with this eventId, up to the next header or the end
         * of the list. For [H(a), M1, M2, H(b), M3] with "a" the result is [M1, M2]. An unknown
         * id, or a header followed directly by a header, gives an empty list.
         */
        fun getExpandedEventMarketsList(eventId: String, initialResultList: List<VirtualResultItem>): List<VirtualResultItem> {
            val eventIdPosition = initialResultList.indexOfFirst { (it is VirtualResultItem.Header) && it.eventId == eventId }
            val marketList = arrayListOf<VirtualResultItem>()

            if (eventIdPosition != ITEM_NOT_FOUND) {
                var nextPosition = eventIdPosition + NEXT_ITEM_POSITION
                while (isPositionWithinRangeAndItemNotHeader(nextPosition, initialResultList)) {
                    marketList.add(initialResultList[nextPosition])
                    nextPosition++
                }
            }

            return marketList
        }

        private fun isPositionWithinRangeAndItemNotHeader(nextPosition: Int, initialResultList: List<VirtualResultItem>): Boolean {
            return nextPosition >= 0 && nextPosition < initialResultList.size && initialResultList[nextPosition] !is VirtualResultItem.Header
        }

        /**
         * In match-day mode, clearing starts one row earlier, so the row just above the market
         * also goes. For example, position 5 clears from 4.
         */
        fun removeBeforeRefresh(
                marketItemPosition: Int,
                elements: ArrayList<VirtualsListAdapter.ListItem?>?,
                isMatchDay: Boolean
        ) {
            val actualPosition = if (isMatchDay) marketItemPosition - NEXT_ITEM_POSITION else marketItemPosition
            clearItemsBelowPosition(elements, actualPosition)
        }

        /**
         * For a width of 1080 the first term is about 610.2. H.getPx(184) is added to it, and only
         * the sum is truncated to Int.
         */
        fun calculateAdapterWebViewHeight(screen: Point): Int {
            return (screen.x / VirtualsAdapterHelper.BUNDESLIGA_ASPECT_RATIO + H.getPx(VirtualsAdapterHelper.BUNDESLIGA_SELECTIONS_STATIC_HEIGHT)).toInt()     // Calculate height * 16 : 9
        }

        /**
         * Gives 6 only for match-day mode with no result shown, and 3 in every other case.
         */
        fun getLastNonMarketTypeFromStart(isResultOnDisplay: Boolean, isMatchDay: Boolean): Int {
            return if (isMatchDay && !isResultOnDisplay) 6 else 3
        }
    }
}
