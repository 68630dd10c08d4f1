/*
 * Names the screens tracked in analytics. Each constant carries a readable page label in
 * fragmentName. BETSLIP's label adds "Screen", while the others mirror their constant names.
 */
package gr.valdelor.sportsbook.enums

enum class AnalyticsPageType(val fragmentName: String) {
    LIVEOVERVIEW("Live Overview"),
    VIRTUALS("Virtuals"),
    COUPON("Coupon"),
    HOT_CONTENT("Hot Content"),
    LIVE_EVENT("Live Event"),
    PRE_EVENT("Pre Event"),
    UPCOMING_EVENTS("Upcoming Events"),
    BET_OF_DAY("Bet Of Day"),
    COMPETITION_WINNER("Competition Winner"),
    HUB("Hub"),
    LEAGUE("League"),
    MULTIBET("Multibet"),
    SPECIAL("Special"),
    SPORTS("Sports"),
    STORY("Story"),
    HOME("Home"),
    TEAM_PAGE("Team Page"),
    PLAYER_PAGE("Player Page"),
    BETSLIP("Betslip Screen")
}
