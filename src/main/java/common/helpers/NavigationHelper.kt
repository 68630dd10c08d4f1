/*
 * Finds list positions of navigation items and sport tabs by id, returning -1 for a null list, a
 * null or empty id, or no match. It also remembers the last sport chosen, so later calls without
 * one can reuse it.
 */
package common.helpers

import common.constants.OpenClassTesting
import gr.valdelor.sportsbook.models.NavItemDto
import gr.valdelor.sportsbook.models.SportDto
import javax.inject.Inject

@OpenClassTesting
class NavigationHelper @Inject constructor() {

    var latestSport = ""
    companion object {
        const val EMPTY_ID = ""
        const val INVALID_POSITION = -1
    }

    /**
     * Calculates and returns the input element item index
     */
    open fun getElementPositionFromNavigationItem(navigationItems: List<NavItemDto>?, elementId: String?): Int {
        val navigationItemsSafe = navigationItems ?: return INVALID_POSITION
        if (elementId.isNullOrEmpty()) return INVALID_POSITION
        for ((index, navigationItem) in navigationItemsSafe.withIndex()) {
            // Ids compare case-insensitively and the first match wins.
            if (elementId.equals(navigationItem.navItemId, ignoreCase = true)
                    ) {
                return index
            }
        }
        return INVALID_POSITION
    }

    /**
     * Calculates and returns the input sport tab item index
     */
    open fun getTabPositionById(
        sports: List<SportDto>?,
        sportId: String?
    ): Int {
        val sportItemsSafe = sports ?: return INVALID_POSITION
        if (sportId.isNullOrEmpty()) return INVALID_POSITION
        sportItemsSafe.forEachIndexed { index, sportItem ->
                if (sportId == sportItem.sportId)
                    return index
        }
        return INVALID_POSITION
    }

    /**
     * A non-empty sport wins and is remembered; otherwise a non-null action sport is stored and
     * returned; otherwise the last stored sport comes back. For example, ("x", null) stores and
     * returns "x", and a later (null, "") still returns "x".
     */
    fun resolveActionAndReturnCurrentSport(sportFromAction: String?, sport: String?): String {
        return if (sport.isNullOrEmpty()) {
            if (sportFromAction != null) {
                latestSport = sportFromAction
                latestSport
            } else {
                latestSport
            }
        } else {
            latestSport = sport
            sport
        }
    }
}
