/*
 * Pairs a page type with a casino type for free to play game events.
 */
package common.helpers.analytics.freeToPlayGames

enum class FreeToPlayAnalyticsGame(val pageType: String, val casinoType: String) {
    INCENTIVE_REVEAL("Incentive Games", "Reveal Game");
}
