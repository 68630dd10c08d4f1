/*
 * Keeps which bets the user has collapsed, as two in-memory sets of bet ids (unsettled and
 * settled) loaded from shared preferences when the object is first used. Each add or remove
 * changes the in-memory set and then writes that whole set back under its key. The refresh methods
 * prune a set to the ids in a freshly fetched bet list. Ids that leave the unsettled list are
 * carried into the settled set.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.H
import common.helpers.SharedPreferencesHelper
import gr.valdelor.sportsbook.models.BetsDto

object BetsExpandCollapseHelper {

    private const val UNSETTLED_BETS_COLLAPSED_SET = "UNSETTLED_BETS_COLLAPSED_SET"
    private const val SETTLED_BETS_COLLAPSED_SET = "SETTLED_BETS_COLLAPSED_SET"

    private var unsettledCollapsed: MutableSet<String> =
        SharedPreferencesHelper.getStringSet(H.getContext(), UNSETTLED_BETS_COLLAPSED_SET, LinkedHashSet())?.toMutableSet() ?: LinkedHashSet<String>()
    private var settledCollapsed: MutableSet<String> =
        SharedPreferencesHelper.getStringSet(H.getContext(), SETTLED_BETS_COLLAPSED_SET, LinkedHashSet())?.toMutableSet() ?: LinkedHashSet<String>()

    private fun addCollapsed(betId: String, setName: String) {
        val set: MutableSet<String> = getCollapsedSet(setName)
        set.add(betId)
        SharedPreferencesHelper.addPreference(setName, set)
    }

    private fun addCollapsed(betIds: Set<String>, setName: String) {
        val set: MutableSet<String> = getCollapsedSet(setName)
        set.addAll(betIds)
        SharedPreferencesHelper.addPreference(setName, set)
    }

    private fun removeCollapsed(betId: String, setName: String) {
        val set: MutableSet<String> = getCollapsedSet(setName)
        set.remove(betId)
        SharedPreferencesHelper.addPreference(setName, set)
    }

    /**
     * Unknown set names fall back to the settled set.
     */
    private fun getCollapsedSet(setName: String): MutableSet<String> {
        return if (setName == UNSETTLED_BETS_COLLAPSED_SET) {
            unsettledCollapsed
        } else if (setName == SETTLED_BETS_COLLAPSED_SET) {
            settledCollapsed
        } else {
            settledCollapsed
        }
    }

    fun isCollapsedUnsettled(betId: String) = unsettledCollapsed.contains(betId)

    fun isCollapsedSettled(betId: String) = settledCollapsed.contains(betId)

    fun addCollapsedUnsettled(betId: String) = addCollapsed(betId, UNSETTLED_BETS_COLLAPSED_SET)

    fun removeCollapsedUnsettled(betId: String) =
        removeCollapsed(betId, UNSETTLED_BETS_COLLAPSED_SET)

    fun addCollapsedSettled(betId: String) = addCollapsed(betId, SETTLED_BETS_COLLAPSED_SET)
    private fun addCollapsedSettled(betIds: Set<String>) =
        addCollapsed(betIds, SETTLED_BETS_COLLAPSED_SET)

    fun removeCollapsedSettled(betId: String) = removeCollapsed(betId, SETTLED_BETS_COLLAPSED_SET)

    private fun findCommonElements(betsDto: BetsDto, collapsedSet: Set<String>) =
        betsDto.bets.map { it.betId }.toSet()
            .intersect(collapsedSet).toMutableSet()

    /**
     * Example: with collapsed {A, B} and fetched bets {A, C}, common is {A}, B moves to the
     * settled set, and the unsettled set becomes {A}.
     */
    fun refreshCollapsedUnsettled(unSettledBets: BetsDto) {
        val commonElements =
            findCommonElements(unSettledBets, getCollapsedSet(UNSETTLED_BETS_COLLAPSED_SET))
        // This is set equality, so nothing is written when the fetched bets still contain every
        // collapsed id.
        if (commonElements != unsettledCollapsed) {
            SharedPreferencesHelper.addPreference(UNSETTLED_BETS_COLLAPSED_SET, commonElements)
            // Order matters here. After the kept ids are removed, the old set holds only ids that
            // left the unsettled list. Those ids are added to the settled set before the reference
            // is replaced.
            unsettledCollapsed.removeAll(commonElements)
            addCollapsedSettled(unsettledCollapsed)
            unsettledCollapsed = commonElements
        }
    }

    fun refreshCollapsedSettled(settledBets: BetsDto?) {
        with(this) {
            // A null list leaves the settled set unchanged.
            settledBets ?: return
            val commonElements =
                findCommonElements(settledBets, getCollapsedSet(SETTLED_BETS_COLLAPSED_SET))
            if (commonElements != settledCollapsed) {
                SharedPreferencesHelper.addPreference(SETTLED_BETS_COLLAPSED_SET, commonElements)
                settledCollapsed = commonElements
            }
        }
    }

    /**
     * Clears only the in-memory sets. Saved preferences are not touched here.
     */
    internal fun reset() {
        unsettledCollapsed = LinkedHashSet()
        settledCollapsed = LinkedHashSet()
    }

}
