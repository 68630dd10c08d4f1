/*
 * Numeric ids for incentive game click events. get turns a possibly null or unknown id into an
 * entry, falling back to UNDEFINED.
 */
package common.helpers.analytics.freeToPlayGames

/**
 * free to play incentive games events enum
 */
enum class FreeToPlayGameAnalyticsEvent(val id: Int) {
    HOME_CLICK(1),
    GAME_CLICK(2),
    TERMS_CLICK(3),
    DEPOSIT_CLICK(4),
    TRY_AGAIN_CLICK(5),
    KYC_CLICK(6),
    UNDEFINED(-1);

    companion object {
        private val map = values().associateBy { it.id }

        fun get(id: Int?) = map[id] ?: UNDEFINED
    }
}
