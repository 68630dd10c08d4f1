/*
 * Holds one game session's duration, winnings, bets and total as a Parcelable value, built
 * directly or from a CasinoSummaryDto.
 */
package casino.viewModels

import android.os.Parcelable
import casino.models.CasinoSummaryDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GameSessionSummary(
        val duration: Long,
        val winnings: Float,
        val bets: Float,
        val totalAmount: Float): Parcelable {

    /**
     * Only sessionDuration is converted, with toLong; the other three values pass through
     * unchanged.
     */
    constructor(gameSessionSummaryDto: CasinoSummaryDto) : this(
            gameSessionSummaryDto.sessionDuration.toLong(),
            gameSessionSummaryDto.winnings,
            gameSessionSummaryDto.bets,
            gameSessionSummaryDto.total

    )
}
