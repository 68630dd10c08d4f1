/*
 * Picks the text colour, pulse drawable, background drawable and label for a virtual event's
 * status. Constructor defaults describe the upcoming-event look, so NEXT uses all of them and the
 * two other NEXT variants override only the label.
 */
package common.enums

import gr.valdelor.sportsbook.R

enum class VirtualLayoutStatus(
    val stateTextColor: Int = R.color.moon,
    val statePulseDrawable: Int = R.drawable.bg_upcoming_event_pulse,
    val stateDrawable: Int = R.drawable.bg_upcoming_event,
    val stateTextString: Int = R.string.virtuals___upcoming_event
) {
    IN_PROGRESS(
        R.color.jungleGreen,
        R.drawable.bg_running_event_pulse,
        R.drawable.bg_running_event,
        R.string.virtuals___running_event
    ),
    LIVE(
        R.color.saffron,
        R.drawable.bg_live_betting_event_pulse,
        R.drawable.bg_live_betting_event,
        R.string.virtuals___live_betting_event
    ),
    NEXT,
    MATCHDAY_NEXT(
        stateTextString = R.string.virtuals___next_matchday
    ),
    RACING_NEXT(
        stateTextString = R.string.virtuals___upcoming_event_racing
    );

    companion object {
        /**
         * isLive takes priority, so a live event ignores isMatchDay and isRacing, and isMatchDay
         * wins over isRacing when both are set.
         */
        fun getLayoutState(isLive: Boolean, willGoLive: Boolean, isMatchDay: Boolean, isRacing: Boolean): VirtualLayoutStatus {
            return if (isLive) {
                if (willGoLive) LIVE else IN_PROGRESS
            } else {
                if (isMatchDay) MATCHDAY_NEXT else if (isRacing) RACING_NEXT else NEXT
            }
        }
    }
}
