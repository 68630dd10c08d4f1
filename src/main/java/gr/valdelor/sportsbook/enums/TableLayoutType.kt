/*
 * Numbers the table layout kinds and, per kind and optional variation, picks the row-title width
 * dimension resource and the row-title text alignment.
 */
package gr.valdelor.sportsbook.enums

import android.view.View

import androidx.annotation.DimenRes

import gr.valdelor.sportsbook.R

enum class TableLayoutType(val type: Int) {
    DEFAULT(0),
    MULTI_MARKET(1),
    SINGLE_MARKET_SINGLE_OUTCOME(2),
    SINGLE_MARKET_MULTI_OUTCOME(3),
    SINGLE_MARKET_NO_GROUPING(4),
    LEAGUE_STANDINGS(5),
    RACE_MARKET_LAYOUT(6),
    STATS_MARKET(7);

    @DimenRes
    fun getRowTitleWidth(variation: Int? = null) = when (this) {
        DEFAULT,
        MULTI_MARKET,
        STATS_MARKET,
        SINGLE_MARKET_SINGLE_OUTCOME,
        SINGLE_MARKET_NO_GROUPING,
        LEAGUE_STANDINGS -> R.dimen.table_layout_row_title_width_default

        SINGLE_MARKET_MULTI_OUTCOME -> {
            when (variation) {
                4 -> R.dimen.table_layout_row_title_width_fast_market_multiple_outcome
                else -> R.dimen.table_layout_row_title_width_default
            }
        }

        RACE_MARKET_LAYOUT -> {
            when (variation) {
                4 -> R.dimen.table_layout_row_title_width_fast_market
                else -> R.dimen.table_layout_row_title_width_race_market_layout
            }
        }
    }

    /**
     * Only RACE_MARKET_LAYOUT centres titles, and with variation 4 it keeps TEXT_START like every
     * other kind.
     */
    fun getRowTitleTextAlignment(variation: Int? = null) = when (this) {
        DEFAULT,
        MULTI_MARKET,
        STATS_MARKET,
        SINGLE_MARKET_SINGLE_OUTCOME,
        SINGLE_MARKET_MULTI_OUTCOME,
        SINGLE_MARKET_NO_GROUPING,
        LEAGUE_STANDINGS -> View.TEXT_ALIGNMENT_TEXT_START

        RACE_MARKET_LAYOUT -> {
            when (variation) {
                4 -> View.TEXT_ALIGNMENT_TEXT_START
                else -> View.TEXT_ALIGNMENT_CENTER
            }
        }
    }
}
