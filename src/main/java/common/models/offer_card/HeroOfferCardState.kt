/*
 * Each constant holds the card's visibility flags and the string, drawable and colour resources of
 * its status label. Because the constructor defaults are false and null, a constant only sets what
 * it shows.
 */
package common.models.offer_card

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import gr.valdelor.sportsbook.R

/**
 * What the hero offer card shows in each state: an active offer shows its timer; a finished one
 * shows a status label instead.
 */
enum class HeroOfferCardState(
    val timerVisible: Boolean = false,
    val statusLabelVisible: Boolean = false,
    @StringRes val statusLabelText: Int? = null,
    @DrawableRes val statusLabelIconResId: Int? = null,
    @ColorRes val statusLabelBackgroundColor: Int? = null,
) {
    /**
     * No label resources are given here, so all three label ids stay null.
     */
    ACTIVE(timerVisible = true),
    COMPLETED(
        statusLabelVisible = true,
        statusLabelText = R.string.missions_home_page___completed,
        statusLabelIconResId = R.drawable.ic_tick_zeus,
        statusLabelBackgroundColor = R.color.zeus,
    ),
    /**
     * FAILED and FAILED_CASHOUT share the icon and the colour and differ only in the label text.
     */
    FAILED(
        statusLabelVisible = true,
        statusLabelText = R.string.missions_home_page___aborted,
        statusLabelIconResId = R.drawable.ic_x_mars,
        statusLabelBackgroundColor = R.color.mars,
    ),
    FAILED_CASHOUT(
        statusLabelVisible = true,
        statusLabelText = R.string.missions_home_page___aborted_cashout,
        statusLabelIconResId = R.drawable.ic_x_mars,
        statusLabelBackgroundColor = R.color.mars,
    ),
}
