/*
 * Builds the analytics event sent when a league in the popular leagues list is clicked. The single
 * public factory fixes the label and hands off to a private builder. The builder creates a fresh
 * event, names it and fills four metadata entries from constants and the caller's nullable
 * arguments.
 */
package common.helpers.analytics.popularLeagues

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class PopularLeagueEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        private const val EVENT_NAME = "popularLeagues"
        private const val EVENT_CATEGORY = "popular leagues"
        private const val POPULAR_LEAGUES_LABEL = "popular leagues"

        fun getPopularLeagueClickedEventForPopularLeagues(
            leagueName: String?, sportId: String?
        ): AnalyticsEvent {
            // Through this path the label is always the popular leagues constant, so only league
            // name and sport id vary between events.
            return getPopularLeagueClickedEvent(
                leagueName, POPULAR_LEAGUES_LABEL, sportId
            )
        }

        private fun getPopularLeagueClickedEvent(
            leagueName: String?, pageType: String?, sportId: String?
        ): AnalyticsEvent {
            // Each call creates a new instance, so returned events never share metadata.
            val analyticsEvent: AnalyticsEvent = PopularLeagueEvent()

            analyticsEvent.name = EVENT_NAME
            analyticsEvent.metadata.putString(
                "event_category",
                EVENT_CATEGORY
            )
            // A null label, league name or sport id is stored as an empty string, so all four keys
            // are always present.
            analyticsEvent.metadata.putString(
                "event_label",
                pageType ?: ""
            )
            analyticsEvent.metadata.putString(
                "event_action",
                leagueName ?: ""
            )
            analyticsEvent.metadata.putString(
                "sportType",
                sportId ?: ""
            )
            return analyticsEvent
        }
    }
}
