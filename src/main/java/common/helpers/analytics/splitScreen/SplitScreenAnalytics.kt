/*
 * Creates split-screen casino analytics events, each a new SplitScreenAnalytics that carries the
 * name and category "casinoSplitGames" plus an action and label describing the step. The started,
 * engaged and game-loaded events differ only in those two strings, which encode the container
 * count and, for loaded games, the position and title.
 */
package common.helpers.analytics.splitScreen

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class SplitScreenAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {
        private const val EVENT_NAME = "casinoSplitGames"
        private const val EVENT_CATEGORY = "casinoSplitGames"

        fun splitScreenStarted(): AnalyticsEvent =
                SplitScreenAnalytics().apply {
                    name = EVENT_NAME
                    metadata.putString("event_action", "2splittedItems")
                    metadata.putString("event_label", "started")
                    metadata.putString("event_category", EVENT_CATEGORY)
                }

        fun splitScreenEngaged(numOfContainers: Int): AnalyticsEvent =
                SplitScreenAnalytics().apply {
                    name = EVENT_NAME
                    // The action encodes the container count, so 3 gives "3splittedItems"; the
                    // started event always reports 2.
                    metadata.putString("event_action", String.format("%dsplittedItems", numOfContainers))
                    metadata.putString("event_label", "engaged")
                    metadata.putString("event_category", EVENT_CATEGORY)
                }

        fun splitScreenGameLoaded(numOfContainers: Int,
                                  containerWhereGameWasLoaded: Int,
                                  gameTitle: String?): AnalyticsEvent =
                SplitScreenAnalytics().apply {
                    name = EVENT_NAME
                    metadata.putString("event_action", String.format("%dsplittedItems", numOfContainers))
                    // The label joins position and title with an asterisk: container 1 and title
                    // "Roulette" give "positionOfGame1*Roulette", and a null title leaves
                    // "positionOfGame1*".
                    metadata.putString("event_label", String.format("positionOfGame%d*%s", containerWhereGameWasLoaded, gameTitle ?: ""))
                    metadata.putString("event_category", EVENT_CATEGORY)
                }
    }
}
