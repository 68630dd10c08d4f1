/*
 * Leaderboard page request; page number and size travel as strings.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard

data class SendLeaderboardRequest(
    val campaignId: String = "",
    val pageNumber: String = "",
    val pageSize: String = ""
)
