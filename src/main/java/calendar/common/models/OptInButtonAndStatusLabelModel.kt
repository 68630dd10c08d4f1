/*
 * Chooses title text, text colour, background colour and icon for an offer's opt-in status label
 * from a TimelineOfferStatus. Unlike the other models it is not Parcelable and keeps status
 * private, so only the derived resources are exposed.
 */
package calendar.common.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import calendar.offers.enums.TimelineOfferStatus
import gr.valdelor.sportsbook.R

data class OptInButtonAndStatusLabelModel(
    private val status: TimelineOfferStatus? = null
) {
    @StringRes
    val title: Int
    @DrawableRes
    val textColor: Int
    @DrawableRes
    val backgroundColor: Int
    @DrawableRes
    val icon: Int

    init {
        // WON, LOST and IN_PROGRESS each get their own style; null, which is the default, and any
        // other status fall to else, which shows the participating label with WON's green colours
        // and checkmark.
        when (status) {
            TimelineOfferStatus.WON -> {
                title = R.string.calendar_timeline_offer_status_won_caps
                textColor = R.color.missions_green
                backgroundColor = R.color.zeusa38
                icon = R.drawable.ic_checkmark_green
            }

            TimelineOfferStatus.LOST -> {
                title = R.string.calendar_timeline_offer_status_lost_caps
                textColor = R.color.mars
                backgroundColor = R.color.marsa38
                icon = R.drawable.ic_error_red
            }

            TimelineOfferStatus.IN_PROGRESS -> {
                title = R.string.calendar_timeline_offer_status_in_progress_caps
                textColor = R.color.pluto
                backgroundColor = R.color.plutoa38
                icon = R.drawable.ic_timer_yellow
            }

            else -> {
                title = R.string.calendar_participating_caps
                textColor = R.color.missions_green
                backgroundColor = R.color.zeusa38
                icon = R.drawable.ic_checkmark_green
            }
        }
    }
}
