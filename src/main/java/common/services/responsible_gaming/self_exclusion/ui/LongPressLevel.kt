/*
 * Works out how much the long-press progress rises per display frame, so that it reaches 10000
 * after the configured hold time.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.content.Context

import common.extensions.getCurrentDisplayRefreshRate
import common.helpers.H
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration

import java.util.concurrent.TimeUnit

fun SelfExclusionConfiguration.calculateLongPressLevelIncrement(context: Context, layout: Layout.UI): Long {
    val refreshRate = context.getCurrentDisplayRefreshRate()
    // Integer division. With a 3000 ms delay (3 s) on a 60 Hz display, 10000 / (3 * 60) = 55 per
    // frame.
    return MAX_PROGRESS_LEVEL / (getLongPressDelayPerProductInSeconds(layout) * refreshRate)
}

private fun SelfExclusionConfiguration.getLongPressDelayPerProductInSeconds(layout: Layout.UI): Long {
    // toSeconds truncates, so any delay under 1000 ms becomes 0. coerceAtLeast(1) keeps the
    // divisor above zero.
    return TimeUnit.MILLISECONDS.toSeconds(
        when {
            layout == Layout.UI.Header -> longPressDelayInMillis
            // The Legacy placement, when H.getProduct() is "sportsbook", ignores the configured
            // delay and uses 1000 ms (1 s).
            layout == Layout.UI.Legacy && H.getProduct() == "sportsbook" -> SPORTSBOOK_HARDCODED_DURATION
            else -> longPressDelayInMillis
        }
    ).coerceAtLeast(1)
}

private const val MAX_PROGRESS_LEVEL = 10000
private const val SPORTSBOOK_HARDCODED_DURATION = 1000L
