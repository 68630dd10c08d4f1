/*
 * Leaderboard row built from a DTO with null fields defaulted, carrying a key and a rank-badge
 * lookup for list rendering.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard

import com.google.errorprone.annotations.Immutable
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.data.leaderboard.LeaderboardDataDto

@Immutable
data class LeaderboardData(
    val currentStreak: Int = 0,
    val hasRewards: Boolean = false,
    val losses: Int = 0,
    val maxStreak: Int = 0,
    val position: Int = 0,
    val totalWins: Int = 0,
    val user: String = "",
    val uniqueKey: String = ""
) : DiffUtilModel {

    /**
     * The key appends the page number to the customer id, e.g. id "c7" on page 2 gives "c72"; a
     * null id gives an empty key.
     */
    constructor(
        dto: LeaderboardDataDto,
        currentPage: Int
    ) : this(
        currentStreak = dto.currentStreak ?: 0,
        hasRewards = dto.hasRewards ?: false,
        losses = dto.losses ?: 0,
        maxStreak = dto.maxStreak ?: 0,
        position = dto.position ?: 0,
        totalWins = dto.totalWins ?: 0,
        user = dto.user ?: "",
        uniqueKey = dto.customerId?.plus(currentPage) ?: ""
    )

    /**
     * Positions 1 to 3 map to medal drawables; any other position, including the default 0,
     * returns 0, meaning no resource.
     */
    fun getRankBackground() = when (position) {
        1 -> R.drawable.ic_leaderboard_first
        2 -> R.drawable.ic_leaderboard_second
        3 -> R.drawable.ic_leaderboard_third
        else -> 0
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return true
    }

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return true
    }
}
