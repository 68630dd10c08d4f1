/*
 * Maps each bet state to the flags, optional status icon and label styling a bet row needs, so a
 * view reads its presentation straight from the enum value.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

/**
 * Every parameter defaults to hidden, no icon and a hidden BetStatusLabel, so each entry lists
 * only what it shows.
 */
enum class BetStatus(
    val liveIndicatorVisible: Boolean = false,
    val scoreViewVisible: Boolean = false,
    val oddVisible: Boolean = false,
    @DrawableRes val statusIconResId: Int? = null,
    val statusLabel: BetStatusLabel = BetStatusLabel()
) {
    UPCOMING(
        liveIndicatorVisible = false,
        scoreViewVisible = false,
        oddVisible = true
    ),
    LIVE(
        liveIndicatorVisible = true,
        scoreViewVisible = false,
        oddVisible = true
    ),
    /**
     * The four settled entries from here on all show the score, hide the odd and make the label
     * visible, differing in color, background and icon.
     */
    WON(
        liveIndicatorVisible = false,
        scoreViewVisible = true,
        oddVisible = false,
        statusIconResId = R.drawable.ic_bet_won,
        statusLabel = BetStatusLabel(true, R.color.zeusDark, R.drawable.bg_rounded_16_zeus_stroke)
    ),
    LOST(
        liveIndicatorVisible = false,
        scoreViewVisible = true,
        oddVisible = false,
        statusIconResId = R.drawable.ic_bet_lost,
        statusLabel = BetStatusLabel(true, R.color.marsDark, R.drawable.bg_rounded_16_mars_stroke)
    ),
    /**
     * CASHOUT passes no icon, so statusIconResId stays null while its label still shows.
     */
    CASHOUT(
        liveIndicatorVisible = false,
        scoreViewVisible = true,
        oddVisible = false,
        statusIconResId = null,
        statusLabel = BetStatusLabel(true, R.color.moonDark, R.drawable.bg_rounded_16_moon_stroke)
    ),
    VOID(
        liveIndicatorVisible = false,
        scoreViewVisible = true,
        oddVisible = false,
        statusIconResId = R.drawable.ic_bet_void,
        statusLabel = BetStatusLabel(true, R.color.slate, R.drawable.bg_rounded_16_slate_stroke)
    );

    /**
     * True for WON, LOST, CASHOUT and VOID, the same entries that set scoreViewVisible.
     */
    val isSettled: Boolean
        get() = this != UPCOMING && this != LIVE

}
