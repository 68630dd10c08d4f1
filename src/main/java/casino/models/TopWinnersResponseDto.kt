/*
 * Wraps the object under key "topWinners"; a null reads as an empty TopWinnersDto.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class TopWinnersResponseDto(
    @SerializedName("topWinners")
    private val _topWinners: TopWinnersDto? = TopWinnersDto()
) {
    val topWinners: TopWinnersDto
        get() = _topWinners ?: TopWinnersDto()
}
