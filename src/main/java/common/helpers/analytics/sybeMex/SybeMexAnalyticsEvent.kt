/*
 * Builds analytics events for one menu, all with the same name, category and action, so only the
 * label tells them apart. Each public factory in the companion object passes its label to
 * sportsAnalyticsEvent. That helper creates a new instance, sets its name and writes the strings
 * into its metadata bundle. No state is kept between calls.
 */
package common.helpers.analytics.sybeMex

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.screenview.ScreenViewPage

/**
 * The no-argument constructor hands the parent the objects from LocalConfiguration.getInstance()
 * and SbCasinoUserHelper.getInstance(), so the factories below can build one instance per call.
 */
class SybeMexAnalyticsEvent : AnalyticsEvent(
        LocalConfiguration.getInstance(),
        SbCasinoUserHelper.getInstance()) {

    companion object {
        /**
         * The first three constants are shared by all five factories. Only the EVENT_LABEL_*
         * constant changes from one event to the next.
         */
        private const val EVENT_NAME_EVENT_MENU = "Live_Event_Menu"
        private const val EVENT_CATEGORY_EVENT_MENU = "Live Event Menu"
        private const val EVENT_ACTION_WATCH_PARTY_ENTRY_POINT_BUTTON = "Watch Party"
        private const val EVENT_LABEL_ENTRY_POINT_CLICK = "Entry Point Click"
        private const val EVENT_LABEL_CLOSE_WATCH_PARTY = "Close"
        private const val EVENT_LABEL_CANCEL_CLOSE_WATCH_PARTY = "Cancel Exit"
        private const val EVENT_LABEL_BACK_TO_WATCH_PARTY = "Back to watch Party"
        private const val EVENT_LABEL_CREATE_NEW_WATCH_PARTY = "Create New"

        fun sybeMexEntryPoint(): AnalyticsEvent {
            return sportsAnalyticsEvent(
                EVENT_NAME_EVENT_MENU,
                EVENT_CATEGORY_EVENT_MENU,
                EVENT_ACTION_WATCH_PARTY_ENTRY_POINT_BUTTON,
                EVENT_LABEL_ENTRY_POINT_CLICK)
        }

        fun closeSybeMex(): AnalyticsEvent {
            return sportsAnalyticsEvent(
                EVENT_NAME_EVENT_MENU,
                EVENT_CATEGORY_EVENT_MENU,
                EVENT_ACTION_WATCH_PARTY_ENTRY_POINT_BUTTON,
                EVENT_LABEL_CLOSE_WATCH_PARTY)
        }

        /**
         * This is the only factory that passes a page. Every other factory leaves pageType null,
         * so their events carry no pageType key.
         */
        fun cancelCloseSybeMex(screenViewPage: ScreenViewPage): AnalyticsEvent {
            return sportsAnalyticsEvent(
                EVENT_NAME_EVENT_MENU,
                EVENT_CATEGORY_EVENT_MENU,
                EVENT_ACTION_WATCH_PARTY_ENTRY_POINT_BUTTON,
                EVENT_LABEL_CANCEL_CLOSE_WATCH_PARTY,
                screenViewPage
            )
        }

        fun backToSybeMex(): AnalyticsEvent {
            return sportsAnalyticsEvent(
                EVENT_NAME_EVENT_MENU,
                EVENT_CATEGORY_EVENT_MENU,
                EVENT_ACTION_WATCH_PARTY_ENTRY_POINT_BUTTON,
                EVENT_LABEL_BACK_TO_WATCH_PARTY)
        }

        fun createNewSybeMex(): AnalyticsEvent {
            return sportsAnalyticsEvent(
                EVENT_NAME_EVENT_MENU,
                EVENT_CATEGORY_EVENT_MENU,
                EVENT_ACTION_WATCH_PARTY_ENTRY_POINT_BUTTON,
                EVENT_LABEL_CREATE_NEW_WATCH_PARTY)
        }

        /**
         * eventName is nullable, and orEmpty below turns null into an empty name instead of
         * failing.
         */
        private fun sportsAnalyticsEvent(
            eventName: String?,
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            pageType: ScreenViewPage? = null): AnalyticsEvent {
            // A new instance on each call keeps one event's metadata keys out of any other event.
            val sybeMexAnalyticsEvent = SybeMexAnalyticsEvent()
            sybeMexAnalyticsEvent.name = eventName.orEmpty()

            sybeMexAnalyticsEvent.metadata.run {
                putString("event_label", eventLabel)
                putString("event_action", eventAction)
                putString("event_category", eventCategory)
                // The page key is written only when a page is supplied. For example, closeSybeMex
                // yields three metadata entries, while cancelCloseSybeMex yields four, the extra
                // one being pageType set to the page's pageType value.
                if (pageType != null)
                    putString("pageType", pageType.pageType)
            }

            return sybeMexAnalyticsEvent
        }
    }
}
