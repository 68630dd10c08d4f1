package common.models

import casino.models.GameDto
import com.google.gson.annotations.SerializedName
import common.helpers.analytics.freeToPlayGames.FreeToPlayAnalyticsGame

/**
 * An analytics event that a free-to-play game page reports: which event, from which game page,
 * and the casino game it concerns.
 */
data class FreeToPlayGameAnalyticsMetadataDto(
    @SerializedName("eventId") val eventId: Int? = null,
    @SerializedName("analyticsGame") private val _analyticsGame: FreeToPlayAnalyticsGame? = null,
    @SerializedName("game") val game: GameDto = GameDto(),
) {
    val analyticsGame: FreeToPlayAnalyticsGame get() = _analyticsGame ?: FreeToPlayAnalyticsGame.INCENTIVE_REVEAL
}
