/*
 * Parcelable top-winner entry converted from its DTO.
 */
package casino.viewModels

import android.os.Parcelable

import casino.models.GameDto
import casino.models.TopWinnerDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class TopWinner(
    val userName: String,
    val amount: Double,
    val game: CasinoGameViewModel,
    val shareUrl: String
): Parcelable {
    constructor(topWinnerDto: TopWinnerDto) : this(
        topWinnerDto.userName,
        topWinnerDto.amount,
        CasinoGameViewModel(topWinnerDto.game ?: GameDto()),
        topWinnerDto.shareUrl
    )
}
