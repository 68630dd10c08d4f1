/*
 * Maps each timer size to dimension resources for the indicator width and height, the primary and
 * secondary text sizes, and spacing. LARGE is the only size spaced with generic_margin_large; the
 * others use generic_margin.
 */
package loyalty.customviews.common.timer

import androidx.annotation.DimenRes
import gr.valdelor.sportsbook.R

enum class TimerSize(
    @DimenRes val indicatorWidth: Int,
    @DimenRes val indicatorHeight: Int,
    @DimenRes val textSizePrimary: Int,
    val textSizeSecondary: Int,
    val spacing: Int
) {

    X_SMALL(
        R.dimen.timer_view_indicator_width_xs,
        R.dimen.timer_view_indicator_height_xs,
        R.dimen.timer_view_text_size_primary_xs,
        R.dimen.timer_view_text_size_secondary_xs,
        R.dimen.generic_margin
    ),
    SMALL(
        R.dimen.timer_view_indicator_width_sm,
        R.dimen.timer_view_indicator_height_sm,
        R.dimen.timer_view_text_size_primary_sm,
        R.dimen.timer_view_text_size_secondary_sm,
        R.dimen.generic_margin
    ),
    MEDIUM(
        R.dimen.timer_view_indicator_width_md,
        R.dimen.timer_view_indicator_height_md,
        R.dimen.timer_view_text_size_primary_md,
        R.dimen.timer_view_text_size_secondary_md,
        R.dimen.generic_margin
    ),
    LARGE(
        R.dimen.timer_view_indicator_width_lg,
        R.dimen.timer_view_indicator_height_lg,
        R.dimen.timer_view_text_size_primary_lg,
        R.dimen.timer_view_text_size_secondary_lg,
        R.dimen.generic_margin_large
    );

    companion object {
        /**
         * Looks up a size by ordinal and falls back to SMALL when the ordinal is out of range:
         * get(2) gives MEDIUM, while get(4) or get(-1) gives SMALL.
         */
        fun get(ordinal: Int): TimerSize {
            return values().getOrNull(ordinal) ?: SMALL
        }
    }
}
