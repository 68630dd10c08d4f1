/*
 * Builds the analytics events for the sportsbook coupon screens: sports menu clicks, date picker
 * clicks, the extra markets toggle, and the three-dot options menu. A private helper creates each
 * event with a name and category, action and label entries. Three of the factories then add a
 * sportType entry on the returned event through apply. Null inputs are turned into empty strings
 * before they are stored.
 */
package common.helpers.analytics.coupon

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CouponAnalyticsEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        private const val DATE_PICKER_CLICK_ACTION_GREEK_COUPON = "Greek Coupon"

        /**
         * Shared base for every coupon event. Callers that need more metadata add it to the
         * returned object instead of passing it in here.
         */
        private fun getCouponAnalyticsEvent(
            eventName: String,
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
        ): AnalyticsEvent {
            return CouponAnalyticsEvent().apply {
                name = eventName
                metadata.putString("event_label", eventLabel)
                metadata.putString("event_action", eventAction)
                metadata.putString("event_category", eventCategory)
            }
        }

        /**
         * A null header or selection is stored as "", so the action and label entries are always
         * present.
         */
        fun getSportMenuClickEvent(headerName: String?, selection: String?): AnalyticsEvent =
            getCouponAnalyticsEvent(
                eventName = "Sports_Menu",
                eventCategory = "Sports Menu",
                eventAction = headerName.orEmpty(),
                eventLabel = selection.orEmpty()
            )

        /**
         * The action is always the fixed "Greek Coupon" text, whatever the selection. The event
         * ends up with four metadata entries once sportType is added.
         */
        fun getDateMenuClickEvent(selection: String?, sportType: String?): AnalyticsEvent {

            return getCouponAnalyticsEvent(
                eventName = "SportsbookDateClicks",
                eventCategory = "Sportsbook Date Clicks",
                eventAction = DATE_PICKER_CLICK_ACTION_GREEK_COUPON,
                eventLabel = selection.orEmpty()
            ).apply {
                metadata.putString("sportType", sportType.orEmpty())
            }
        }

        /**
         * The toggle state becomes the action, for example true gives "On" and false gives "Off",
         * while the selection stays in the label.
         */
        fun getExtraMarketToggleEvent(isToggled: Boolean, selection: String?, sportType: String?): AnalyticsEvent {

            return getCouponAnalyticsEvent(
                eventName = "SportsbookToggleClick",
                eventCategory = "Sportsbook Toggle Click",
                eventAction = if (isToggled) "On" else "Off",
                eventLabel = selection.orEmpty()
            ).apply {
                metadata.putString("sportType", sportType.orEmpty())
            }
        }

        fun getEventOptionsClickEvent(headerName: String?, selection: String?, sportType: String?): AnalyticsEvent =
            getCouponAnalyticsEvent(
                eventName = "SportsbookThreeDotsClicks",
                eventCategory = "Sportsbook Three Dots Clicks",
                eventAction = headerName.orEmpty(),
                eventLabel = selection.orEmpty()
            ).apply {
                metadata.putString("sportType", sportType.orEmpty())
            }
    }
}
