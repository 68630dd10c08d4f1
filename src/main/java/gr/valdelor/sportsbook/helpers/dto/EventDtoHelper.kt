/*
 * Formats an event's start time and name for display, and decides whether a possibly null event
 * can take push-notification subscriptions, using helpers the caller passes in.
 */
package gr.valdelor.sportsbook.helpers.dto

import common.helpers.DateFormatHelper
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.events.EventDto

object EventDtoHelper {

    private const val DATE_WITHOUT_DAY = "d MMMM"
    fun EventDto.getEventNameTime(dateFormatHelper: DateFormatHelper): String {
        val sb = StringBuilder()

        // A start time of zero or less gets no time prefix, leaving just the event name.
        if (this.startTime > 0) {
            sb.append(dateFormatHelper.getShortTime(this.startTime))
            sb.append(" | ")
        }
        sb.append(this.eventName)
        return sb.toString()
    }

    fun EventDto.getEventDate(dateFormatHelper: DateFormatHelper): String {
        return dateFormatHelper.getDateWithoutYear(this.startTime, DATE_WITHOUT_DAY)
    }

    /**
     * Needs a non-null event, a logged-in user, sport notifications reported by the helper, and a
     * non-outright event.
     */
    fun EventDto?.isEligibleForSubscription(pushNotificationHelper: PushNotificationHelper): Boolean =
        this != null
                && SbCasinoUserHelper.getInstance().isLoggedIn()
                && pushNotificationHelper.hasSportNotifications(this.sportId)
                && !this.isOutrightEvent
}
