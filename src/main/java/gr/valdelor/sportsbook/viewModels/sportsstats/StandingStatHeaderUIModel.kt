/*
 * Stat column header that picks its width resource from useLargeDimen.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import gr.valdelor.sportsbook.R

data class StandingStatHeaderUIModel(
    val name: String,
    val shouldShow: Boolean,
    val useLargeDimen: Boolean?
) {
    /**
     * Returns a dimen resource id, not pixels; null picks the small width.
     */
    val itemsWidth: Int
        get() = if (useLargeDimen == true) R.dimen.standings_table_medium_item_width else R.dimen.standings_table_small_item_width
}
