/*
 * Wraps one league block tab. It takes the tab's title and builds a LeagueBlockViewModel for each
 * block that has events, copying the extra-markets toggle and the collapse flag into it. Companion
 * extensions find the selected tab in a list.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.LeagueBlockTabDto

class LeagueBlockTabViewModel(val leagueBlockDto: LeagueBlockTabDto, private val isExtraMarketToggleChecked: Boolean, pushNotificationHelper: PushNotificationHelper) {
    val tabName = leagueBlockDto.getTitle()
    var isSelected = false
    /**
     * Blocks with null or empty events are dropped, so this list can be shorter than the dto's
     * blocks, or empty.
     */
    val leagueBlockList = leagueBlockDto.getLeagueBlocks().mapNotNull { leagueBlock ->
        leagueBlock.events?.takeIf { it.isNotEmpty() }
            ?.let {
                LeagueBlockViewModel(leagueBlock, pushNotificationHelper).apply {
                    isShowExtraMarketsEnabled = isExtraMarketToggleChecked
                    isExpanded = !leagueBlock.isCollapsed
                    isExpandable = true
                }
            }
    }

    companion object {
        fun List<LeagueBlockTabViewModel>.getSelected(): LeagueBlockTabViewModel? {
            return this.firstOrNull { it.isSelected }
        }

        /**
         * Gives the first selected index. With no selection or an empty list it falls back to 0,
         * whereas getSelected returns null.
         */
        fun List<LeagueBlockTabViewModel>.getSelectedIndex(): Int {
            this.forEachIndexed { index, leagueBlockTabViewModel ->
                if(leagueBlockTabViewModel.isSelected) return index
            }
            return 0
        }
    }
}
