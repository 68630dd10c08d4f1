/*
 * Maps a winner DTO into a stable UI model whose text fields default to empty strings.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

import androidx.compose.runtime.Stable
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto

@Stable
data class MasterUserWinner(
    val username: String = "",
    val correctAnswers: String = "",
    val uniqueKey: String = "",
) {
    /**
     * The uniqueKey joins the username, the answers and the page number: for example, "nick", "12"
     * and page 3 give "nick123".
     */
    constructor(
        dto: MasterUserWinnerDto,
        currentPage: Int,
    ) : this(
        username = dto.username.orEmpty(),
        correctAnswers = dto.correctAnswers.orEmpty(),
        uniqueKey = dto.username + dto.correctAnswers + currentPage
    )
}
