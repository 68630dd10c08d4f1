/*
 * Describes each casino tab with its numeric id, tab and category icons, a view id used for
 * testing, whether it carries live content, and a story section id; fromTabId resolves a numeric
 * id to a tab.
 */
package casino.enums

import gr.valdelor.sportsbook.R

/**
 * Entries that omit storySectionId get 0; CASINO, VEGAS and SLOTS share 3, and the two live tabs
 * share 4.
 */
enum class CasinoTab(
    val tabId: Int,
    val tabIcon: Int,
    val categoryIcon: Int,
    val testingTabId: Int,
    val isLiveContentProvider: Boolean,
    val storySectionId: Int = 0
) {
    /**
     * Fallback for unmatched ids in fromTabId.
     */
    UNDEFINED(
        -1,
        R.drawable.ic_tab_casino,
        R.drawable.icon_casino_slot,
        R.id.casino_tab_undefined,
        false
    ),
    CASINO(
        5,
        R.drawable.ic_tab_casino,
        R.drawable.icon_casino_slot,
        R.id.casino_tab_casino,
        false,
        3
    ),
    /**
     * Only this entry and LIVE_VEGAS set isLiveContentProvider to true and use the live-casino tab
     * icon.
     */
    LIVE_CASINO(
        6,
        R.drawable.ic_tab_live_casino,
        R.drawable.icon_casino_slot,
        R.id.casino_tab_live_casino,
        true,
        4
    ),
    VEGAS(
        7,
        R.drawable.ic_tab_casino,
        R.drawable.icon_casino_slot,
        R.id.casino_tab_vegas,
        false,
        3
    ),
    LIVE_VEGAS(
        8,
        R.drawable.ic_tab_live_casino,
        R.drawable.icon_casino_slot,
        R.id.casino_tab_vegas,
        true,
        4
    ),
    LOTTO(
        20,
        R.drawable.ic_tab_lotto,
        R.drawable.icon_casino_slot,
        R.id.casino_tab_lotto,
        false
    ),
    HUB(
        102,
        R.drawable.ic_tab_explore,
        R.drawable.ic_search_new,
        R.id.casino_tab_hub,
        false
    ),
    TABLE_GAMES(
        14,
        R.drawable.ic_tab_table_games,
        R.drawable.icon_casino_table_games,
        R.id.casino_tab_table_games,
        false,
        6
    ),
    BINGO(
        15,
        R.drawable.ic_casino_bingo,
        R.drawable.icon_casino_bingo,
        R.id.casino_tab_bingo,
        false
    ),
    SLOTS(
        16,
        R.drawable.ic_tab_casino,
        R.drawable.icon_casino_slot,
        R.id.casino_tab_slots,
        false,
        3
    ),
    PLAY(
        17,
        R.drawable.ic_casino_play,
        R.drawable.icon_casino_play_scratch_and_win,
        R.id.casino_tab_play,
        false
    ),
    GAMING(
        18,
        R.drawable.ic_casino_gaming,
        R.drawable.icon_casino_slot,
        R.id.casino_tab_gaming,
        false
    ),
    CRASH_GAMES(
        22,
        R.drawable.ic_tab_crash_games,
        R.drawable.icon_casino_slot,
        R.id.casino_tab_crash_games,
        false,
        5
    ),
    /**
     * COPILOT uses one drawable for both icons.
     */
    COPILOT(
        632,
        R.drawable.ic_copilot,
        R.drawable.ic_copilot,
        R.id.copilot_tab,
        false
    );
    companion object {
        /**
         * Built on first use; associateBy keeps the last entry for a repeated key, so tabIds must
         * stay unique for each tab to be found.
         */
        private val map: Map<Int, CasinoTab> by lazy { values().associateBy({ it.tabId }, { it }) }
        /**
         * For example fromTabId(9) returns UNDEFINED, since no tab uses id 9, while fromTabId(632)
         * returns COPILOT.
         */
        fun fromTabId(tabId: Int) = map[tabId] ?: UNDEFINED
    }
}
