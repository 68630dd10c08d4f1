/*
 * Describes a sport entry by optional id, name and path, and checks a tab against a list of such
 * entries.
 */
package gr.valdelor.sportsbook.models

import common.constants.OpenClassTesting
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutBuilderInterface

@OpenClassTesting
class SportsTreeDto(
        val sportId: String? = null,
        val sportName: String? = null,
        val path: String? = null) {
    companion object {
        /**
         * Returns false for a null list or an out-of-range index; index 2 in a two-item list gives
         * null, so false.
         */
        fun List<SportsTreeDto>?.validateSportForTab(selectedTab: BadgeTabLayoutBuilderInterface, sportId: String): Boolean {
            val sportIndex = selectedTab.sportIndex
            // -1 means the tab has no sport assigned
            return sportIndex != -1 && this?.getOrNull(sportIndex)?.sportId == sportId
        }
    }
}
