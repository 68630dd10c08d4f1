package gr.valdelor.sportsbook.models.missions.dto.details

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

/**
 * What a mission's participating item is, by the server's type code, and where its icon comes
 * from: a flag fetched for its icon code, the sport icon of its icon code, or a fixed drawable.
 */
enum class PlayableType(
    val value: Int,
    val fetchIconUrl: Boolean,
    val useSportIcon: Boolean,
    @DrawableRes val iconDrawableId: Int
) {
    UNDEFINED(0, false, false, R.drawable.ic_offers_sportsbook),
    EVENT(1, false, true, R.drawable.ic_offers_sportsbook),
    LEAGUE(2, true, false, R.drawable.ic_offers_sportsbook),
    CASINO_GAME(3, false, false, R.drawable.ic_offers_casino_chip),
    VIRTUAL(4, false, false, R.drawable.ic_offers_virtuals);

    companion object {
        private val map by lazy { values().associateBy(PlayableType::value) }

        /** Null or unknown codes fall back to UNDEFINED. */
        fun fromInt(type: Int?) = map[type] ?: UNDEFINED
    }
}
