/*
 * Builds analytics events for taps on the bottom navigation bar and on the product-switch chips.
 * Tab clicks and chip clicks share one event name and category, and differ only in the section put
 * under event_action and in the label. A separate generic chip event uses its own name as name,
 * action and category, and carries no label. Every function returns a new event instance.
 */
package common.helpers.analytics.bottomNavigation

import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class BottomNavigationAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_NAME = "bottomNavigationMenuClicks"
        private const val EVENT_NAME_FOR_CHIP_AB_TESTING = "ProductChipClicked"
        private const val EVENT_CATEGORY = "Bottom Navigation Menu Clicks"
        private const val SPORSTBOOK_SECTION = "Sportsbook Section"
        private const val CASINO_SECTION = "Casino Section"
        private const val UNKNOWN_TAB_LABEL = "Unknown"

        private const val SB_CHIP_CLICK_LABEL = "Sportsbook (switch product)"
        private const val CASINO_CHIP_CLICK_LABEL = "Casino (switch product)"

        /**
         * The label is the tapped tab's text, and any label that fails isNotEmptyOrBlank is sent
         * as Unknown instead.
         */
        fun sbBottomNavigationItemClicked(label: String): AnalyticsEvent {
            return BottomNavigationAnalytics().apply {
                name = EVENT_NAME
                metadata.apply {
                    putString("event_action", SPORSTBOOK_SECTION)
                    putString("event_category", EVENT_CATEGORY)
                    putString("event_label", if (!label.isNotEmptyOrBlank()) UNKNOWN_TAB_LABEL else label)
                }
            }
        }

        /**
         * Uses the same label fallback as the sportsbook variant; only event_action differs, set
         * to the casino section.
         */
        fun casinoBottomNavigationItemClicked(label: String): AnalyticsEvent {
            return BottomNavigationAnalytics().apply {
                name = EVENT_NAME
                metadata.apply {
                    putString("event_action", CASINO_SECTION)
                    putString("event_category", EVENT_CATEGORY)
                    putString("event_label", if (!label.isNotEmptyOrBlank()) UNKNOWN_TAB_LABEL else label)
                }
            }
        }

        /**
         * The sportsbook chip event is filed under the casino section as its action, and the
         * casino chip event below under the sportsbook section. Each carries a fixed
         * switch-product label.
         */
        fun sbChipClicked(): AnalyticsEvent {
            return BottomNavigationAnalytics().apply {
                name = EVENT_NAME
                metadata.apply {
                    putString("event_action", CASINO_SECTION)
                    putString("event_category", EVENT_CATEGORY)
                    putString("event_label", SB_CHIP_CLICK_LABEL)
                }
            }
        }

        fun casinoChipClicked(): AnalyticsEvent {
            return BottomNavigationAnalytics().apply {
                name = EVENT_NAME
                metadata.apply {
                    putString("event_action", SPORSTBOOK_SECTION)
                    putString("event_category", EVENT_CATEGORY)
                    putString("event_label", CASINO_CHIP_CLICK_LABEL)
                }
            }
        }

        /**
         * Unlike the other events here, this one carries no event_label.
         */
        fun genericChipClickEvent(): AnalyticsEvent {
            return BottomNavigationAnalytics().apply {
                name = EVENT_NAME_FOR_CHIP_AB_TESTING
                metadata.apply {
                    putString("event_action", EVENT_NAME_FOR_CHIP_AB_TESTING)
                    putString("event_category", EVENT_NAME_FOR_CHIP_AB_TESTING)
                }
            }
        }
    }
}
