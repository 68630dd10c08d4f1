/*
 * Holds a user's campaign progress as display-ready strings, built from a transfer object whose
 * null fields become empty strings, with the two colors supplied by the caller.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import gr.valdelor.sportsbook.seri.data.campaigns.page.UserProgressDataDto

data class UserProgressData(
    val currentSeri: String = "",
    val leaderboardRank: String = "",
    val maxSeri: String = "",
    var challengesCompleted: String = "",
    var challengesDescription: String = "",
    val campaignColor: String = "",
    val headerColor: String = ""
) {
    /**
     * Each nullable DTO field becomes an empty string, so readers never get null; the two colors
     * come from the arguments, not from the DTO.
     */
    constructor(
        userProgressDataDto: UserProgressDataDto,
        campaignColor: String,
        headerColor: String
    ) : this(
        currentSeri = userProgressDataDto.currentSeri ?: "",
        leaderboardRank = userProgressDataDto.leaderboardRank ?: "",
        maxSeri = userProgressDataDto.maxSeri ?: "",
        challengesCompleted = userProgressDataDto.challengesCompleted ?: "",
        challengesDescription = userProgressDataDto.challengesDescription ?: "",
        campaignColor,
        headerColor
    )
}
