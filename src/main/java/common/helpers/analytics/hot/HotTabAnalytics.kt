/*
 * Builds analytics events for two Hot tab clicks: view all and cross promotion. Both public
 * factories delegate to one private builder. The builder sets the event name and the category to
 * the same constant and fixes the label to League. It copies the four optional fields into
 * metadata only when they are non-null.
 */
package common.helpers.analytics.hot

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class HotTabAnalytics : AnalyticsEvent(
        LocalConfiguration.getInstance(),
        SbCasinoUserHelper.getInstance()
) {
    companion object {

        /**
         *  create Hot Tab AnalyticEvent
         */

        private fun hotTabAnalyticEvent(analyticName: String, eventCategory: String,
                                        eventAction: String, eventLabel: String,
                                        sportType: String?, clickOption: String?,
                                        eventName: String?, pageType: String?): AnalyticsEvent {
            // apply runs on the new instance and returns it, so every metadata write below lands
            // on the returned event. The name is assigned here because this class has no init
            // block of its own.
            return HotTabAnalytics().apply {
                name = analyticName
                metadata.putString("event_category", eventCategory)
                metadata.putString("event_action", eventAction)
                metadata.putString("event_label", eventLabel)

                // Null optional values are skipped rather than stored, so a missing field leaves
                // its key absent from the metadata.
                sportType?.let {
                    metadata.putString("sportType", it)
                }

                clickOption?.let {
                    metadata.putString("clickOption", it)
                }

                eventName?.let {
                    metadata.putString(PARAM_KEY_EVENT_NAME, it)
                }

                pageType?.let {
                    metadata.putString("pageType", it)
                }
            }
        }

        /**
         *  Hot Tab view All Analytic Event
         */

        fun hotTabViewAllAnalytic(sportType: String?, clickOption: String?,
                                  eventName: String?, pageType: String?): AnalyticsEvent {
            return hotTabAnalyticEvent(
                    SPORTSBOOK_VIEW_ALL_CATEGORY,
                    SPORTSBOOK_VIEW_ALL_CATEGORY,
                    SPORTSBOOK_VIEW_ALL_ACTION,
                    LEAGUE_EVENT_ACTION,
                    sportType,
                    clickOption,
                    eventName,
                    pageType)
        }

        /**
         *  Hot Tab Cross Promotional Analytic Event
         */

        fun hotTabCrossPromotionalAnalytic(sportType: String?, eventName: String?,
                                           clickOption: String?, pageType: String?): AnalyticsEvent {
            // This factory takes eventName before clickOption, the reverse of
            // hotTabViewAllAnalytic, and passes them to the builder in the builder's order.
            // Callers must follow each signature's own parameter order.
            return hotTabAnalyticEvent(
                    CROSS_PROMOTION_CATEGORY,
                    CROSS_PROMOTION_CATEGORY,
                    CROSS_PROMOTION_ACTION,
                    LEAGUE_EVENT_ACTION,
                    sportType,
                    clickOption,
                    eventName,
                    pageType)
        }

        /**
         * Metadata key for the event name. The builder writes the other metadata keys as literals.
         */
        private const val PARAM_KEY_EVENT_NAME = "eventName"

        private const val SPORTSBOOK_VIEW_ALL_ACTION = "View All"
        private const val SPORTSBOOK_VIEW_ALL_CATEGORY = "SportsbookViewAll"

        private const val CROSS_PROMOTION_ACTION = "CrossPromotionClick"
        private const val CROSS_PROMOTION_CATEGORY = "CrossPromotion"

        private const val LEAGUE_EVENT_ACTION = "League"
    }
}
